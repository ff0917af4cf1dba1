/*
 * Declares a harmful MobEffect with color -16777216 whose m_6742_ passes the entity straight to
 * UnlimitedVoidEffectOnEffectActiveTickProcedure, ignoring the amplifier.
 */
package zenmevio.potion;

import zenmevio.procedures.UnlimitedVoidEffectOnEffectActiveTickProcedure;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffect;

public class UnlimitedVoidEffectMobEffect extends MobEffect {
	public UnlimitedVoidEffectMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777216);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		UnlimitedVoidEffectOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returns true whatever the duration and amplifier, checking neither.
		return true;
	}
}
