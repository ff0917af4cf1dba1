/*
 * Formats the entity's CursedEnegry as a whole number, with half-even rounding and no grouping, or
 * returns an empty string for a null entity.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class CEReturnnumProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// For example, 1234.5 becomes "1234" and 1235.5 becomes "1236".
		return new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry);
	}
}
