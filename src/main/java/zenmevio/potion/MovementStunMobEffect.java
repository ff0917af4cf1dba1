package zenmevio.potion;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffect;

public class MovementStunMobEffect extends MobEffect {
	public MovementStunMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777216);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Roots the holder: no horizontal motion and no upward motion, falling still allowed.
		Vec3 v = entity.m_20184_();
		// Velocity (0.3, 0.5, -0.2) becomes (0, 0, 0), and (0.3, -0.4, 0) becomes (0, -0.4, 0).
		entity.m_20334_(0, Math.min(0, v.f_82480_), 0);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
