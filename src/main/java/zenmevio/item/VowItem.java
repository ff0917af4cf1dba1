/*
 * A plain item that stacks to 64 and adds no behavior.
 */
package zenmevio.item;

import net.minecraft.world.item.Item;

public class VowItem extends Item {
	public VowItem() {
		super(new Item.Properties().m_41487_(64));
	}
}
