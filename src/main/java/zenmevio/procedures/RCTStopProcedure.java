/*
 * Ends the RCT state. If RCTAnimNum is below 101, it starts a 50 cooldown via
 * AbilityCooldownSetProcedure. It then zeroes RCTAnimNum, clears RCTBool and RCTBool2, and turns
 * RCT off, syncing each capability change.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RCTStopProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The counter must be read before the reset below; otherwise this check would always see 0
		// and always apply the cooldown.
		if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RCTAnimNum < 101) {
			AbilityCooldownSetProcedure.execute(world, entity, 50);
		}
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.RCTAnimNum = 0;
			capability.syncPlayerVariables(entity);
		});
		entity.getPersistentData().m_128379_("RCTBool", false);
		entity.getPersistentData().m_128379_("RCTBool2", false);
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.RCT = false;
			capability.syncPlayerVariables(entity);
		});
	}
}
