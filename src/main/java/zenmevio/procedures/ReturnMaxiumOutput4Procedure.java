package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnMaxiumOutput4Procedure {
	/**
	 * Menu slot 4: with PresetSwich on it reads AbilityChantFlow11 (4 + 7), otherwise
	 * AbilityChantFlow4. A null entity gives false. True needs MaximumOutput set and the code
	 * equal to exactly 4 or 5.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		double chantFlow = 0;
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).PresetSwich) {
			chantFlow = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityChantFlow11;
		} else {
			chantFlow = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityChantFlow4;
		}
		// Inferred: the slot's chant/flow code (from the menus' GuiAbilityFlowChant values and the techniques' MaximumOutput
		// branches) marks the abilities that can be boosted by Maximum Output; codes 4 and 5.
		return (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput && (chantFlow == 4 || chantFlow == 5);
	}
}
