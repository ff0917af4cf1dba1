/*
 * Tests whether CursedEnegry, rounded half-even to a whole number with no grouping, prints as
 * exactly four characters.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class CEReturnLength4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Positive values from 999.5 up to just under 9999.5 qualify, because 9999.5 rounds up to
		// 10000.
		return new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry).length() == 4;
	}
}
