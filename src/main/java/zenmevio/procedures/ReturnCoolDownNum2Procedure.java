/*
 * Turns the cooldown of ability slot 2 into text drawn over that slot. When PresetSwich selects
 * the second preset, slot 9's cooldown is read instead. A missing capability falls back to default
 * PlayerVariables values.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class ReturnCoolDownNum2Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		double cooldown = 0;
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).PresetSwich) {
			cooldown = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown9;
		} else {
			cooldown = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown2;
		}
		// The seconds left, drawn over the slot; nothing is drawn once the slot is ready.
		if (cooldown > 0) {
			// Pattern "#" rounds half-even to a whole number with no grouping: 2.5 gives "2", 3.5
			// gives "4", and 0.3 still gives "0".
			return new DecimalFormat("#").format(cooldown);
		}
		return "";
	}
}
