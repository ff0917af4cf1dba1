/*
 * Carves a random ellipsoid of air around a point, but only while the world-wide WorldDestruction
 * map variable is on. It breaks only blocks whose destroy speed is above zero and no greater than
 * hardness, then passes the point to BlockCheckProcedure.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class DestructionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double hardness, double probability, double radiusy, double radiusz) {
		if (entity == null)
			return;
		if (ZenmevioModVariables.MapVariables.get(world).WorldDestruction) {
			// Each radius is reduced by one, and radiusz serves both horizontal axes. For example,
			// radiusy 3 and radiusz 4 give radiusY 2 and radiusZ 3; offset (3,0,0) scores 1 and is
			// inside, while (3,1,0) scores 1.25 and is skipped. A radius argument of 1 makes the
			// divisor 0, and the resulting 0/0.0 terms are NaN, so no block passes.
			int radiusZ = (int) radiusz - 1;
			int radiusY = (int) radiusy - 1;
			// Randomly breaks blocks no harder than the given hardness inside an ellipsoid around the position
			for (int yOffset = -radiusY; yOffset <= radiusY; yOffset++) {
				for (int xOffset = -radiusZ; xOffset <= radiusZ; xOffset++) {
					for (int zOffset = -radiusZ; zOffset <= radiusZ; zOffset++) {

						double distanceSquared = (xOffset * xOffset) / (double) (radiusZ * radiusZ) + (yOffset * yOffset) / (double) (radiusY * radiusY) + (zOffset * zOffset) / (double) (radiusZ * radiusZ);
						if (distanceSquared <= 1) {
							// Gives each block a 1 in probability chance; a probability of 1 or
							// less always yields 1, so every block in range is tried.
							if (Mth.m_216271_(RandomSource.m_216327_(), 1, (int) probability) == 1) {

								// Requires a destroy speed above 0, which excludes air and
								// unbreakable blocks that report -1, and no higher than hardness.
								if (hardness >= world.m_8055_(BlockPos.m_274561_(x + xOffset, y + yOffset, z + zOffset)).m_60800_(world, BlockPos.m_274561_(x + xOffset, y + yOffset, z + zOffset))
										&& 0 < world.m_8055_(BlockPos.m_274561_(x + xOffset, y + yOffset, z + zOffset)).m_60800_(world, BlockPos.m_274561_(x + xOffset, y + yOffset, z + zOffset))) {
									// Event 2001 plays the break effects for the current state
									// before flag 3 replaces it with air and updates neighbours
									// and clients.
									world.m_46796_(2001, BlockPos.m_274561_(x + xOffset, y + yOffset, z + zOffset), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x + xOffset, y + yOffset, z + zOffset))));
									world.m_7731_(BlockPos.m_274561_(x + xOffset, y + yOffset, z + zOffset), Blocks.f_50016_.m_49966_(), 3);
								}

							}
						}

					}

				}
			}
			// Runs once after the loop, even if no block was broken.
			BlockCheckProcedure.execute(world, x, y, z, entity);
		}
	}
}
