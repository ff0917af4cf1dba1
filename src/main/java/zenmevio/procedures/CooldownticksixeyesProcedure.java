/*
 * Slows ability cooldowns down per entity. Each call bumps a tick counter stored in the entity's
 * player-variables capability. Only the call that pushes the counter to 17 lowers the fourteen
 * cooldown fields, so a cooldown value counts cycles of calls rather than single calls.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class CooldownticksixeyesProcedure {
	/**
	 * Advances the player's cooldown tick counter. When the counter reaches 17 it
	 * resets to 1 and every ability cooldown above zero is lowered by one. Player
	 * variables are synced only if any cooldown changed.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Without the player-variables capability, ifPresent skips the body and nothing changes.
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariables -> {
			// _vars and playerVariables refer to the same object, so the check below sees this
			// increment.
			ZenmevioModVariables.PlayerVariables _vars = playerVariables;
			_vars.CooldownTicks += 1;

			// After a reset the counter runs 2 to 17, so a cycle is sixteen calls: from 1, the
			// sixteenth call reaches 17. The >= test also catches a counter already past 17.
			if (playerVariables.CooldownTicks >= 17) {
				playerVariables.CooldownTicks = 1;

				boolean changed = false;

				// Lower each positive cooldown by one
				if (playerVariables.abilitycooldown1 > 0) {
					// The > 0 guard keeps cooldowns from going negative: a cooldown of 3 reaches 0
					// after three cycles and then stays there.
					playerVariables.abilitycooldown1 -= 1;
					changed = true;
				}
				if (playerVariables.abilitycooldown2 > 0) {
					playerVariables.abilitycooldown2 -= 1;
					changed = true;
				}
				if (playerVariables.abilitycooldown3 > 0) {
					playerVariables.abilitycooldown3 -= 1;
					changed = true;
				}
				if (playerVariables.abilitycooldown4 > 0) {
					playerVariables.abilitycooldown4 -= 1;
					changed = true;
				}
				if (playerVariables.abilitycooldown5 > 0) {
					playerVariables.abilitycooldown5 -= 1;
					changed = true;
				}
				if (playerVariables.abilitycooldown6 > 0) {
					playerVariables.abilitycooldown6 -= 1;
					changed = true;
				}
				if (playerVariables.abilitycooldown7 > 0) {
					playerVariables.abilitycooldown7 -= 1;
					changed = true;
				}
				if (playerVariables.abilitycooldown8 > 0) {
					playerVariables.abilitycooldown8 -= 1;
					changed = true;
				}
				if (playerVariables.abilitycooldown9 > 0) {
					playerVariables.abilitycooldown9 -= 1;
					changed = true;
				}
				if (playerVariables.abilitycooldown10 > 0) {
					playerVariables.abilitycooldown10 -= 1;
					changed = true;
				}
				if (playerVariables.abilitycooldown11 > 0) {
					playerVariables.abilitycooldown11 -= 1;
					changed = true;
				}
				if (playerVariables.abilitycooldown12 > 0) {
					playerVariables.abilitycooldown12 -= 1;
					changed = true;
				}
				if (playerVariables.abilitycooldown13 > 0) {
					playerVariables.abilitycooldown13 -= 1;
					changed = true;
				}
				if (playerVariables.abilitycooldown14 > 0) {
					playerVariables.abilitycooldown14 -= 1;
					changed = true;
				}

				// Sync once, only if a cooldown changed
				if (changed) {
					// When every cooldown is already zero, the counter change alone is not synced
					// here.
					playerVariables.syncPlayerVariables(entity);
				}
			}
		});
	}
}
