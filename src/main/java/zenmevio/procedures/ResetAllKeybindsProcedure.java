/*
 * Clears a player's ability setup in the player-variables capability. It zeroes the fourteen
 * chant-flow, cooldown, ability-number and toggle-number slots and the held, bind, cast and toggle
 * selectors. It sets the eight hold flags and fourteen toggled flags to false, then calls
 * syncPlayerVariables. Afterwards it calls ResetAbiltiesProcedure with the entity's level and
 * position.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ResetAllKeybindsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// With no capability on the entity the lambda never runs, so no field changes and no sync
		// happens.
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.AbilityChantFlow1 = 0;
			capability.AbilityChantFlow2 = 0;
			capability.AbilityChantFlow3 = 0;
			capability.AbilityChantFlow4 = 0;
			capability.AbilityChantFlow5 = 0;
			capability.AbilityChantFlow6 = 0;
			capability.AbilityChantFlow7 = 0;
			capability.AbilityChantFlow8 = 0;
			capability.AbilityChantFlow9 = 0;
			capability.AbilityChantFlow10 = 0;
			capability.AbilityChantFlow11 = 0;
			capability.AbilityChantFlow12 = 0;
			capability.AbilityChantFlow13 = 0;
			capability.AbilityChantFlow14 = 0;
			capability.abilitycooldown1 = 0;
			capability.abilitycooldown2 = 0;
			capability.abilitycooldown3 = 0;
			capability.abilitycooldown4 = 0;
			capability.abilitycooldown5 = 0;
			capability.abilitycooldown6 = 0;
			capability.abilitycooldown7 = 0;
			capability.abilitycooldown8 = 0;
			capability.abilitycooldown9 = 0;
			capability.abilitycooldown10 = 0;
			capability.abilitycooldown11 = 0;
			capability.abilitycooldown12 = 0;
			capability.abilitycooldown13 = 0;
			capability.abilitycooldown14 = 0;
			capability.AbilityNum1 = 0;
			capability.AbilityNum2 = 0;
			capability.AbilityNum3 = 0;
			capability.AbilityNum4 = 0;
			capability.AbilityNum5 = 0;
			capability.AbilityNum6 = 0;
			capability.AbilityNum7 = 0;
			capability.AbilityNum8 = 0;
			capability.AbilityNum9 = 0;
			capability.AbilityNum10 = 0;
			capability.AbilityNum11 = 0;
			capability.AbilityNum12 = 0;
			capability.AbilityNum13 = 0;
			capability.AbilityNum14 = 0;
			// These single selectors sit outside the numbered slots and are cleared along with
			// them, so no half-made binding or pending cast is left behind.
			capability.AbilityNumHeld = 0;
			capability.AbilityToBind = 0;
			capability.AbilityToBindChantFlow = 0;
			capability.AbilityToCast = 0;
			capability.AbilityToggleNum = 0;
			capability.AbilityToggleNum1 = 0;
			capability.AbilityToggleNum2 = 0;
			capability.AbilityToggleNum3 = 0;
			capability.AbilityToggleNum4 = 0;
			capability.AbilityToggleNum5 = 0;
			capability.AbilityToggleNum6 = 0;
			capability.AbilityToggleNum7 = 0;
			capability.AbilityToggleNum8 = 0;
			capability.AbilityToggleNum9 = 0;
			capability.AbilityToggleNum10 = 0;
			capability.AbilityToggleNum11 = 0;
			capability.AbilityToggleNum12 = 0;
			capability.AbilityToggleNum13 = 0;
			capability.AbilityToggleNum14 = 0;
			capability.holdability = false;
			capability.holdability1 = false;
			capability.holdability2 = false;
			capability.holdability3 = false;
			capability.holdability4 = false;
			capability.holdability5 = false;
			capability.holdability6 = false;
			capability.holdability7 = false;
			capability.toggledability1 = false;
			capability.toggledability2 = false;
			capability.toggledability3 = false;
			capability.toggledability4 = false;
			capability.toggledability5 = false;
			capability.toggledability6 = false;
			capability.toggledability7 = false;
			capability.toggledability8 = false;
			capability.toggledability9 = false;
			capability.toggledability10 = false;
			capability.toggledability11 = false;
			capability.toggledability12 = false;
			capability.toggledability13 = false;
			capability.toggledability14 = false;
			// The sync is called once, after every assignment, so a single update carries all the
			// cleared values.
			capability.syncPlayerVariables(entity);
		});
		// This call runs whether or not the capability was present, after the capability fields
		// have been cleared.
		ResetAbiltiesProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}
}
