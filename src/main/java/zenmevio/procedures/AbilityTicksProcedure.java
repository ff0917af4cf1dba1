/*
 * Runs the per-tick ability handlers that match the player's current cast, and keeps them running
 * for a short tail after the cast ends. AbilityToCast picks among AbilityTicks2 to AbilityTicks5
 * by id range, while AbilityTickPerformanceFix forces all four to run. While a cast is active the
 * flag is set and AbilityTickCount is reset to 1. Once AbilityToCast returns to 0, the count
 * climbs on each call and the flag clears when the count reaches 3, which ends the tail. The code
 * expects one call per tick for the same entity.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class AbilityTicksProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Vec3 data = Vec3.f_82478_;
		Vec3 localizeddata = Vec3.f_82478_;
		// Nothing runs when no ability is being cast and the tail flag is off, so SimpleDomainTry
		// alone does not get past this guard. Without the capability, every read falls back to a
		// fresh default and the writes below are skipped.
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast != 0
				|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityTickPerformanceFix == true)) {
			// The ranges 1-9, 10-28, 29-68 and 76-100 do not overlap, so during a cast at most one
			// handler is picked by id, while the flag makes each of them run.
			if ((1 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast <= 9)
					|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityTickPerformanceFix == true) {
				AbilityTicks2Procedure.execute(world, x, y, z, entity);
			}
			if ((10 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast <= 28)
					|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityTickPerformanceFix == true
					|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).SimpleDomainTry) {
				AbilityTicks3Procedure.execute(world, x, y, z, entity);
			}
			if ((29 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast <= 68)
					|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityTickPerformanceFix == true) {
				AbilityTicks4Procedure.execute(world, x, y, z, entity);
			}
			if ((76 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast <= 100)
					|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityTickPerformanceFix == true) {
				AbilityTicks5Procedure.execute(world, x, y, z, entity);
			}
			// The state update comes after the handlers, so a handler on this tick still sees the
			// flag and count left by the previous tick.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast != 0) {
				{
					boolean _setval = (true);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AbilityTickPerformanceFix = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 1;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AbilityTickCount = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// Trace after a cast ends with count 1: the ticks at count 1, 2 and 3 all run the
				// handlers, the third tick also clears the flag and leaves the count at 4, and
				// from the next tick the outer guard stops everything.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityTickCount >= 3) {
					{
						boolean _setval = (false);
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AbilityTickPerformanceFix = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityTickCount + 1;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AbilityTickCount = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
