/*
 * True only for a living entity that has the ABILITY_DISABLE effect; a null or non-living entity
 * gives false.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModMobEffects;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ReturnAbilityDisableProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ZenmevioModMobEffects.ABILITY_DISABLE.get());
	}
}
