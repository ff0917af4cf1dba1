/*
 * A block entity with no data or behaviour of its own, created by UnlimitedVoidBlockBlock; its
 * type comes from the UNLIMITED_VOID_BLOCK registry entry.
 */
package zenmevio.block.entity;

import zenmevio.init.ZenmevioModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class UnlimitedVoidBlockBlockEntity extends BlockEntity {
	public UnlimitedVoidBlockBlockEntity(BlockPos position, BlockState state) {
		super(ZenmevioModBlockEntities.UNLIMITED_VOID_BLOCK.get(), position, state);
	}
}
