// Stand-in for Minecraft's LeapAtTargetGoal (stubs/): a mob on the ground, its target 2 to 4 blocks away,
// now and then leaps at it (upward by the given speed).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LeapAtTargetGoal extends Goal {
	private final Mob mob;
	private final float yd;

	public LeapAtTargetGoal(Mob mob, float yd) {
		this.mob = mob;
		this.yd = yd;
		m_7021_(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity target = mob.m_5448_();
		// Unlike the game's, a mob carrying a rider may still leap.
		if (target == null || !mob.m_20096_())
			return false;
		double d = mob.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
		return d >= 4 && d <= 16 && mob.m_9236_().m_213780_().m_188503_(5) == 0;
	}

	@Override
	public boolean m_8045_() {
		return !mob.m_20096_();
	}

	@Override
	public void m_8056_() {
		LivingEntity target = mob.m_5448_();
		Vec3 v = new Vec3(target.m_20185_() - mob.m_20185_(), 0, target.m_20189_() - mob.m_20189_());
		if (v.m_82556_() > 1.0E-7)
			v = v.m_82541_().m_82490_(0.4).m_82549_(mob.m_20184_().m_82490_(0.2));
		mob.m_20334_(v.f_82479_, yd, v.f_82481_);
	}
}
