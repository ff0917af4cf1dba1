/*
 * Plain item with nothing but m_41487_(64) on its properties and no overrides.
 */
package zenmevio.item;

import net.minecraft.world.item.Item;

public class CursedAmethystBottleItem extends Item {
	public CursedAmethystBottleItem() {
		super(new Item.Properties().m_41487_(64));
	}
}
