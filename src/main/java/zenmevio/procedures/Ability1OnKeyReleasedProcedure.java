/*
 * Ends a hold on ability slot 1 when its key is released: it clears holdability1 and the shared
 * holdability flag and resets AbilityToCast to 0, syncing after each write.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class Ability1OnKeyReleasedProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Nothing changes unless CombatMode is on and slot 1 is held, so a release while a
		// different slot is held leaves that slot's state intact.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).CombatMode) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).holdability1) {
				{
					boolean _setval = false;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.holdability1 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					boolean _setval = false;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.holdability = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					// AbilityToCast is reset last, after both hold flags have been cleared and
					// synced.
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.AbilityToCast = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
	}
}
