// Stand-in for Minecraft's TieredItem (stubs/).
package net.minecraft.world.item;

public class TieredItem extends Item {
	private final float damage;

	public TieredItem(Tier tier, float damage, Item.Properties properties) {
		// This only sets the stack size to 1. Minecraft's TieredItem also sets the item's
		// durability from the tier's uses.
		super(properties.m_41487_(1));
		this.damage = damage + tier.m_6631_();
	}

	@Override
	public float attackDamage() {
		return damage;
	}
}
