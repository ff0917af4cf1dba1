package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

/**
 * True only when the Flow flag is on and the active preset's code for slot 4 is 2 to 5. Codes 3
 * and 4 also pass the chant check.
 */
public class ReturnAbilityFlow4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		double chantFlow = 0;
		// With PresetSwich set, slot 4 reads AbilityChantFlow11 (slot n maps to n + 7).
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).PresetSwich) {
			chantFlow = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityChantFlow11;
		} else {
			chantFlow = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityChantFlow4;
		}
		// Inferred: the slot's chant/flow code (from the menus' GuiAbilityFlowChant values and the techniques' Flow
		// branches) marks the abilities that can be flowed; codes 2, 3, 4 and 5.
		return (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow && (chantFlow == 2 || chantFlow == 3 || chantFlow == 4 || chantFlow == 5);
	}
}
