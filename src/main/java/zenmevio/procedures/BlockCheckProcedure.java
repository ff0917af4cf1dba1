package zenmevio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BlockCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Inferred from its callers (each runs it once terrain at the cast position has been changed): lifts the entity out of any block left at its feet or head there.
		double sy = y;
		// Climbs at most about 16 blocks. If no spot qualifies, the entity is still moved to the
		// first height at or above y+16. Example: y 64.5 ends at 81.
		while (sy < y + 16 && !(world.m_8055_(BlockPos.m_274561_(x, sy, z)).m_60795_() && world.m_8055_(BlockPos.m_274561_(x, sy + 1, z)).m_60795_()))
			sy = Math.floor(sy) + 1;
		if (sy != y)
			entity.m_6021_(x, sy, z);
	}
}
