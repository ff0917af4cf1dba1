/*
 * A block entity with no data or behaviour of its own, created by CelestialOperaDomainBlockBlock;
 * its type comes from the CELESTIAL_OPERA_DOMAIN_BLOCK registry entry.
 */
package zenmevio.block.entity;

import zenmevio.init.ZenmevioModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class CelestialOperaDomainBlockBlockEntity extends BlockEntity {
	public CelestialOperaDomainBlockBlockEntity(BlockPos position, BlockState state) {
		super(ZenmevioModBlockEntities.CELESTIAL_OPERA_DOMAIN_BLOCK.get(), position, state);
	}
}
