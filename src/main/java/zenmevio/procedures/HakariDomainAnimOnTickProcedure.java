/*
 * Counts calls in the entity's numtick value and removes the entity on the server at the 13th
 * call.
 */
package zenmevio.procedures;

import net.minecraft.world.entity.Entity;

public class HakariDomainAnimOnTickProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = entity.getPersistentData().getDouble("numtick") + 1;
			entity.getPersistentData().putDouble("numtick", _setval);
		}
		// A missing numtick reads as 0, so the entity is discarded on the 13th call.
		if (13 <= entity.getPersistentData().getDouble("numtick")) {
			if (!entity.level().isClientSide()) {
				entity.discard();
			}
		}
	}
}
