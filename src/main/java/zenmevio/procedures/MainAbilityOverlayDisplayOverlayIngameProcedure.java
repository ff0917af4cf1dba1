/*
 * Returns true only when the entity's CombatMode capability flag is set and it is not a living
 * entity under the CUTSCENE effect; a null entity gives false, and a non-living one skips the
 * effect check.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MainAbilityOverlayDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CombatMode
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(ZenmevioModMobEffects.CUTSCENE.get()) : false) == false)) {
			return true;
		}
		return false;
	}
}
