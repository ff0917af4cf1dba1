// Stand-in for Minecraft's PickaxeItem (stubs/).
package net.minecraft.world.item;

public class PickaxeItem extends TieredItem {
	public PickaxeItem(Tier tier, float damage, float speed, Item.Properties properties) {
		// The attack speed is ignored here.
		super(tier, damage, properties);
	}
}
