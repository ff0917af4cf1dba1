// Stand-in for Minecraft's Mob (stubs/): a target; goals and target goals that run on the server each tick
// unless it has no AI; it walks straight to where a goal sends it (no pathfinding); melee through doHurtTarget.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Mob extends LivingEntity {
	private LivingEntity target;
	private boolean noAi;
	protected int f_21364_;
	public final GoalSelector f_21345_ = new GoalSelector();
	public final GoalSelector f_21346_ = new GoalSelector();
	private Vec3 wantedPosition;
	private double wantedSpeed;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		if (level != null && !level.m_5776_())
			m_8099_();
	}

	protected void m_8099_() {
	}

	public void m_6710_(LivingEntity target) {
		// Set directly; Forge's Mob first posts LivingChangeTargetEvent, which can change or
		// cancel it.
		this.target = target;
	}

	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	/** Melee: the target takes this mob's attack damage as a mob attack and is pushed by its attack knockback. */
	public boolean m_7327_(Entity target) {
		// No enchantment bonus or fire aspect here, unlike Minecraft.
		float damage = (float) m_21133_(net.minecraft.world.entity.ai.attributes.Attributes.f_22281_);
		float knockback = (float) m_21133_(net.minecraft.world.entity.ai.attributes.Attributes.f_22282_);
		boolean hurt = target.m_6469_(m_269291_().m_269333_(this), damage);
		if (hurt && knockback > 0) {
			Vec3 push = new Vec3(target.m_20185_() - m_20185_(), 0, target.m_20189_() - m_20189_()).m_82541_().m_82490_(knockback * 0.5);
			target.m_5997_(push.f_82479_, 0.1, push.f_82481_);
		}
		return hurt;
	}

	/** The stand-in's own (its navigation): walk straight toward the position at speed x movement speed. */
	public void moveTowards(double x, double y, double z, double speed) {
		wantedPosition = new Vec3(x, y, z);
		wantedSpeed = speed;
	}

	/** The stand-in's own: stop walking. */
	public void stopMoving() {
		wantedPosition = null;
	}

	/** The stand-in's own: the goals and the walk of one server tick. */
	protected void serverAiStep() {
		f_21346_.tick();
		f_21345_.tick();
		if (wantedPosition != null) {
			Vec3 to = new Vec3(wantedPosition.f_82479_ - m_20185_(), 0, wantedPosition.f_82481_ - m_20189_());
			double step = Math.min(to.m_82553_(), wantedSpeed * m_21133_(net.minecraft.world.entity.ai.attributes.Attributes.f_22279_));
			if (step < 1.0E-4) {
				wantedPosition = null;
			} else {
				Vec3 v = to.m_82541_().m_82490_(step);
				m_20334_(v.f_82479_, m_20184_().f_82480_, v.f_82481_);
				m_146922_((float) (Math.atan2(-v.f_82479_, v.f_82481_) * (180F / Math.PI)));
				f_20883_ = m_146908_();
			}
		}
	}

	@Override
	public void m_8107_() {
		if (!m_9236_().m_5776_() && !noAi && m_6084_())
			serverAiStep();
		super.m_8107_();
	}

	public LivingEntity m_5448_() {
		return target;
	}

	public void m_21557_(boolean b) {
		noAi = b;
	}

	public static AttributeSupplier.Builder m_21552_() {
		return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, Attributes.f_22276_.m_22082_()).m_22268_(Attributes.f_22279_, Attributes.f_22279_.m_22082_())
				.m_22268_(Attributes.f_22284_, Attributes.f_22284_.m_22082_()).m_22268_(Attributes.f_22277_, 16);
	}
}
