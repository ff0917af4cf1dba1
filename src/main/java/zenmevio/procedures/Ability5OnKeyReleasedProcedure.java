/*
 * Handles release of the slot 5 key. When CombatMode is on and holdability5 is set, it clears
 * holdability5 and the shared holdability flag and resets AbilityToCast to 0, syncing after each
 * of the three writes.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Ends the hold started by the slot 5 key press, and only if slot 5 is the one currently held.
 */
public class Ability5OnKeyReleasedProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// If CombatMode is off when the key is released, no flag is cleared, so the press flags
		// remain.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).CombatMode) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).holdability5) {
				{
					boolean _setval = false;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.holdability5 = _setval;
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
					// AbilityToCast is reset last, once both hold flags are false.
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
