package zenmevio.item;

import net.minecraft.world.item.Item;

public class MechamaruItemItem extends Item {
	public MechamaruItemItem() {
		super(new Item.Properties().m_41487_(64));
	}
}
