// Stand-in for Minecraft's AbstractArrow (stubs/): flies by its motion each tick (drag, gravity unless
// no-gravity); the first living entity its path crosses is hit (hurt by speed x base damage, pushed by its
// knockback) and the arrow is removed unless it pierces; reaching the floor puts it in the ground.
package net.minecraft.world.entity.projectile;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	public boolean f_36703_;
	private double baseDamage = 2.0;
	private int knockback;
	private byte pierceLevel;
	private Set<Integer> piercedIds;
	private boolean noGravity;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		m_6034_(x, y, z);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
		m_5602_(shooter);
	}

	public void m_36781_(double damage) {
		baseDamage = damage;
	}

	public void setBaseDamage(double damage) {
		m_36781_(damage);
	}

	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	public void setKnockback(int knockback) {
		m_36735_(knockback);
	}

	public void m_36767_(byte level) {
		pierceLevel = level;
	}

	public void setPierceLevel(byte level) {
		m_36767_(level);
	}

	public byte m_36796_() {
		return pierceLevel;
	}

	@Override
	public void m_20242_(boolean b) {
		super.m_20242_(b);
		noGravity = b;
	}

	protected abstract ItemStack m_7941_();

	@Override
	public void m_8119_() {
		// Unlike the game's arrow, no life counter runs here, so an arrow stuck in the ground is
		// never despawned.
		super.m_8119_();
	}

	/** The arrow's own flight replaces the stand-in entity's walk-and-fall. */
	@Override
	protected void move() {
		if (f_36703_ || m_213877_())
			return;
		Vec3 from = m_20182_(), motion = m_20184_(), to = from.m_82549_(motion);
		double ground = m_9236_().groundBelow(from.f_82479_, from.f_82480_, from.f_82481_);
		BlockHitResult block = null;
		if (to.f_82480_ <= ground && motion.f_82480_ < 0) {
			double t = (from.f_82480_ - ground) / -motion.f_82480_;
			to = from.m_82549_(motion.m_82490_(Math.max(0, Math.min(1, t))));
			block = new BlockHitResult(to, Direction.UP, BlockPos.m_274561_(to.f_82479_, ground - 1, to.f_82481_), false);
		}
		// As the game's clip counts only entries, an entity whose box the path starts inside is not hit.
		while (!m_213877_()) {
			EntityHitResult hit = ProjectileUtil.m_37287_(this, from, to, m_20191_().m_82369_(motion).m_82400_(1.0),
					e -> m_5603_(e) && e.m_20191_().m_82400_(0.3).m_82371_(from, from).isEmpty(), Double.MAX_VALUE);
			if (hit == null)
				break;
			// Unlike the game, no Forge projectile impact event is posted and no
			// player-versus-player check can cancel the hit.
			m_6532_(hit);
			if (pierceLevel <= 0)
				break;
		}
		if (m_213877_())
			return;
		motion = m_20184_();
		if (block != null) {
			m_6532_(block);
			return;
		}
		to = from.m_82549_(motion);
		m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
		m_20256_(motion.m_82490_(0.99).m_82520_(0, noGravity ? 0 : -0.05, 0));
	}

	@Override
	protected boolean m_5603_(Entity entity) {
		return super.m_5603_(entity) && (piercedIds == null || !piercedIds.contains(entity.m_19879_()));
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		super.m_5790_(result);
		Entity entity = result.m_82443_();
		// The game adds a random bonus for critical arrows; this stub has no critical flag.
		int damage = (int) Math.ceil(Math.max(0, m_20184_().m_82553_() * baseDamage));
		if (pierceLevel > 0) {
			if (piercedIds == null)
				piercedIds = new HashSet<>();
			if (piercedIds.size() >= pierceLevel + 1) {
				m_146870_();
				return;
			}
			piercedIds.add(entity.m_19879_());
		}
		Entity owner = m_19749_();
		DamageSource source = m_9236_().m_269111_().m_269418_(this, owner == null ? this : owner);
		if (entity.m_6469_(source, damage)) {
			if (entity instanceof LivingEntity living) {
				if (!m_9236_().m_5776_() && pierceLevel <= 0)
					living.m_21317_(living.m_21234_() + 1);
				if (knockback > 0) {
					// The game scales this push by the target's knockback resistance; this stub
					// does not.
					Vec3 push = new Vec3(m_20184_().f_82479_, 0, m_20184_().f_82481_).m_82541_().m_82490_(knockback * 0.6);
					living.m_5997_(push.f_82479_, 0.1, push.f_82481_);
				}
				m_7761_(living);
			}
			if (pierceLevel <= 0)
				m_146870_();
		} else {
			m_20256_(m_20184_().m_82490_(-0.1));
			// The game also turns the arrow round and may drop its pickup item here; this stub
			// only removes it.
			if (!m_9236_().m_5776_() && m_20184_().m_82556_() < 1.0E-7)
				m_146870_();
		}
	}

	@Override
	protected void m_8060_(BlockHitResult result) {
		super.m_8060_(result);
		Vec3 at = result.m_82450_();
		m_6034_(at.f_82479_, at.f_82480_, at.f_82481_);
		m_20256_(Vec3.f_82478_);
		f_36703_ = true;
		m_36767_((byte) 0);
		piercedIds = null;
	}

	protected void m_7761_(LivingEntity entity) {
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128347_("damage", baseDamage);
		tag.m_128379_("inGround", f_36703_);
		tag.m_128405_("PierceLevel", pierceLevel);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.m_128441_("damage"))
			baseDamage = tag.m_128459_("damage");
		f_36703_ = tag.m_128471_("inGround");
		pierceLevel = (byte) tag.m_128451_("PierceLevel");
	}
}
