package zenmevio.potion;

import zenmevio.procedures.ShakeOnEffectActiveTickProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffect;

public class ShakeMobEffect extends MobEffect {
	public ShakeMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777216);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The shake only plays on the screen of the player who has the effect.
		if (entity.m_9236_().m_5776_() && entity == Minecraft.m_91087_().f_91074_)
			ShakeOnEffectActiveTickProcedure.execute();
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returning true runs the tick method on every tick the effect lasts, whatever the
		// duration or amplifier.
		return true;
	}
}
