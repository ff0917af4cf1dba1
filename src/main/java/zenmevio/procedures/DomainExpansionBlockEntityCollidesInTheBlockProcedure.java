package zenmevio.procedures;

import net.minecraft.world.entity.Entity;

public class DomainExpansionBlockEntityCollidesInTheBlockProcedure {
	/**
	 * Horizontal position is kept. Only the height changes, to the block's y plus 1.
	 */
	public static void execute(double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Inferred from the solid domain blocks that call it (only an entity embedded in one reaches it): puts the entity on top of the block.
		entity.m_6021_((entity.m_20185_()), (y + 1), (entity.m_20189_()));
	}
}
