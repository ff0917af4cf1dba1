/*
 * Returns true only when the entity is a living entity that currently has the
 * DOMAIN_CLASH_MINI_GAME effect; null or non-living entities give false.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModMobEffects;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ReturnDomainClashProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof LivingEntity _entity && _entity.m_21023_(ZenmevioModMobEffects.DOMAIN_CLASH_MINI_GAME.get())) {
			return true;
		}
		return false;
	}
}
