/*
 * Unless the entity is living and already has MobEffects.f_19611_, applies MobEffects.f_216964_ on
 * the server side for 5 ticks at amplifier 90, with ambient and visible both false.
 */
package zenmevio.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ShinjukuShowdownGojoArmorHelmetTickEventProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((!(entity instanceof LivingEntity _livEnt0) || !_livEnt0.m_21023_(MobEffects.f_19611_))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 5, 90, false, false));
		}
	}
}
