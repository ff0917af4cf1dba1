/*
 * Plain item with no behaviour of its own; its properties only get m_41487_(64).
 */
package zenmevio.item;

import net.minecraft.world.item.Item;

public class AmethystBottleItem extends Item {
	public AmethystBottleItem() {
		super(new Item.Properties().m_41487_(64));
	}
}
