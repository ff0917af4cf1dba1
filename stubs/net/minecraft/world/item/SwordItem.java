// Stand-in for Minecraft's SwordItem (stubs/).
package net.minecraft.world.item;

public class SwordItem extends TieredItem {
	public SwordItem(Tier tier, int damage, float speed, Item.Properties properties) {
		// The attack speed is ignored here.
		super(tier, damage, properties);
	}
}
