/*
 * When the world-wide WorldDestruction flag is on, sets to air each block in an 11 by 7 by 11 box
 * whose destroy speed lies in (0, 3]. It then queues the entity's discard after 500 on every call,
 * whether or not any blocks were cleared.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.network.ZenmevioModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ShrineOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((ZenmevioModVariables.MapVariables.get(world).WorldDestruction) == true) {
			int horizontalRadiusSquare = 5;
			int verticalRadiusSquare = 3;
			int yIterationsSquare = verticalRadiusSquare;
			// i runs from -3 to 3 and the block y is y + i + 3, so the layers cover y to y + 6 and
			// never go below the given y.
			for (int i = -yIterationsSquare; i <= yIterationsSquare; i++) {
				for (int xi = -horizontalRadiusSquare; xi <= horizontalRadiusSquare; xi++) {
					for (int zi = -horizontalRadiusSquare; zi <= horizontalRadiusSquare; zi++) {
						// Blocks with destroy speed 0, and unbreakable ones with -1, fail this
						// range test and stay in place.
						if ((3.0F >= (world.m_8055_(BlockPos.m_274561_(x + xi, (y + i + 3), z + zi)).m_60800_(world,
								BlockPos.m_274561_(x + xi, (y + i + 3), z + zi)))
								&& (0.0F < (world.m_8055_(BlockPos.m_274561_(x + xi, (y + i + 3), z + zi))
										.m_60800_(world, BlockPos.m_274561_(x + xi, (y + i + 3), z + zi)))))) {
							{
								BlockPos _bp = BlockPos.m_274561_(x + xi, (y + i + 3), z + zi);
								BlockState _bs = Blocks.f_50016_.m_49966_();
								world.m_7731_(_bp, _bs, 3);
							}
						}
					}
				}
			}
		}
		ZenmevioMod.queueServerWork(500, () -> {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		});
	}
}
