package zenmevio.item;

import net.minecraft.world.item.Item;

public class TomeOfBindingItem extends Item {
	public TomeOfBindingItem() {
		super(new Item.Properties().m_41487_(64));
	}
}
