// Stand-in for Minecraft's AxeItem (stubs/).
package net.minecraft.world.item;

public class AxeItem extends TieredItem {
	public AxeItem(Tier tier, float damage, float speed, Item.Properties properties) {
		// Attack speed is dropped, unlike the game's.
		super(tier, damage, properties);
	}
}
