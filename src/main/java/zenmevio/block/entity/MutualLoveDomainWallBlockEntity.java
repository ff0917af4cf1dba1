/*
 * A block entity with no data or behaviour of its own, created by MutualLoveDomainWallBlock; its
 * type comes from the MUTUAL_LOVE_DOMAIN_WALL registry entry.
 */
package zenmevio.block.entity;

import zenmevio.init.ZenmevioModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class MutualLoveDomainWallBlockEntity extends BlockEntity {
	public MutualLoveDomainWallBlockEntity(BlockPos position, BlockState state) {
		super(ZenmevioModBlockEntities.MUTUAL_LOVE_DOMAIN_WALL.get(), position, state);
	}
}
