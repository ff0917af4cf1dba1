/*
 * A plain item, stacking to 64, with no behavior of its own.
 */
package zenmevio.item;

import net.minecraft.world.item.Item;

public class TestItemItem extends Item {
	public TestItemItem() {
		super(new Item.Properties().m_41487_(64));
	}
}
