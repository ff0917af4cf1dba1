package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class FocusSpriteReturnProcedure {
	public static double execute(Entity entity) {
		// A null entity shows frame 0. For example, an Output of 140 gives frame 7.
		if (entity == null)
			return 0;
		// The output bar's frame: OutputMessage steps Output by 20 from 0 to 220, one frame of the 12 a step.
		return (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 20;
	}
}
