package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class CEReturnLength1Procedure {
	/**
	 * DecimalFormat("#") rounds half-even to a whole number, so 99.6 prints "100", which has
	 * length 3. A minus sign counts toward the length.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The number as CEReturnnum writes it, so exactly one of the six lengths matches it.
		return new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry).length() == 1;
	}
}
