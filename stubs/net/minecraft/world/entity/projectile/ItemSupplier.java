// Stand-in for Minecraft's ItemSupplier (stubs/): the item a ThrownItemRenderer draws for an entity.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.item.ItemStack;

public interface ItemSupplier {
	ItemStack m_7846_();
}
