package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

/**
 * The lowest threshold. It ignores CursedEnegryMax, and zero or negative energy returns false.
 */
public class CEReturn1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Inferred from the 13 cebar textures: segment k lights once CursedEnegry passes (k - 1) / 13 of
		// CursedEnegryMax, so no energy lights none and a full bar lights all 13.
		return (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry > 0;
	}
}
