package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnAbilityChant1Procedure {
	/**
	 * Reads AbilityChantFlow8 when PresetSwich is on, otherwise AbilityChantFlow1. With Chant off,
	 * the slot's code does not matter. Returns false for a null entity.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		double chantFlow = 0;
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).PresetSwich) {
			chantFlow = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityChantFlow8;
		} else {
			chantFlow = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityChantFlow1;
		}
		// Inferred: the slot's chant/flow code (from the menus' GuiAbilityFlowChant values and the techniques' Chant
		// branches) marks the abilities that can be chanted; codes 1, 3 and 4.
		return (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant && (chantFlow == 1 || chantFlow == 3 || chantFlow == 4);
	}
}
