/*
 * Defines a pathfinding mob with one synchronized boolean flag, a fixed goal list and gradual
 * turning toward its target. The flag defaults to false in m_8097_ and is saved by m_7380_ and
 * reloaded by m_7378_ as DataAboutToHit. Each m_8119_ call rotates yaw and pitch toward a visible
 * target by up to 10 degrees through smoothLookAt. m_6075_ forwards level and coordinates to
 * NPCsCombatProcedure. Spawn rules and base attributes come from the static init and
 * createAttributes.
 */
package zenmevio.entity;

import zenmevio.init.ZenmevioModEntities;
import zenmevio.procedures.NPCsCombatProcedure;
import zenmevio.procedures.OnEntityKillProcedure;
import zenmevio.procedures.ReturnAttackerNullProcedure;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class ShinjukuShowdownSukunaEntity extends PathfinderMob {
	public static final EntityDataAccessor<Boolean> DATA_AboutToHit = SynchedEntityData.m_135353_(ShinjukuShowdownSukunaEntity.class, EntityDataSerializers.f_135035_);

	/**
	 * The packet argument is unused; the type is always taken from the SHINJUKU_SHOWDOWN_SUKUNA
	 * registry entry.
	 */
	public ShinjukuShowdownSukunaEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZenmevioModEntities.SHINJUKU_SHOWDOWN_SUKUNA.get(), world);
	}

	public ShinjukuShowdownSukunaEntity(EntityType<ShinjukuShowdownSukunaEntity> type, Level world) {
		super(type, world);
		this.m_274367_(0.6f);
		this.f_21364_ = 20;
		this.m_21557_(false);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Registering the default here creates the entry that m_7380_ reads and m_7378_
		// overwrites.
		this.f_19804_.m_135372_(DATA_AboutToHit, false);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Priority 1 makes melee win over the later goals. It runs at speed 2, and its m_6639_
		// override returns 4 whatever entity is passed.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return 4;
			}
		});
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 0.5));
		// Added to f_21346_, not f_21345_, so priority 3 competes only within that set.
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, (float) 12));
		// The leap goal here is given 0.5 as its float argument.
		this.f_21345_.m_25352_(5, new LeapAtTargetGoal(this, (float) 0.5));
		// Looking around idly requires the base condition and a true result from
		// ReturnAttackerNullProcedure for this entity. Either one failing keeps the goal off.
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this) {
			@Override
			public boolean m_8036_() {
				Entity ent = ShinjukuShowdownSukunaEntity.this;
				if (super.m_8036_()) {
					return ReturnAttackerNullProcedure.execute(ent);
				}
				return false;
			}
		});
		this.f_21345_.m_25352_(7, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128379_("DataAboutToHit", this.f_19804_.m_135370_(DATA_AboutToHit));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// If the key is absent, the flag keeps its default of false.
		if (compound.m_128441_("DataAboutToHit"))
			this.f_19804_.m_135381_(DATA_AboutToHit, compound.m_128471_("DataAboutToHit"));
	}

	@Override
	public void m_5993_(Entity entity, int score, DamageSource damageSource) {
		super.m_5993_(entity, score, damageSource);
		// The superclass runs first, then the entity argument goes to OnEntityKillProcedure.
		OnEntityKillProcedure.execute(entity);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The combat procedure receives this entity's level and exact position every time this
		// method runs, after the superclass step.
		NPCsCombatProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Logique pour regarder la cible en douceur
		LivingEntity target = this.m_5448_();
		// Requires a non-null target from m_5448_ that m_142582_ accepts; otherwise no turning
		// happens.
		if (target != null && this.m_142582_(target)) {
			this.smoothLookAt(target, 10.0F); // 10 degrés de tourne-nie par tick
		}
	}

	private void smoothLookAt(LivingEntity target, float maxRotationSpeed) {
		// Calcul de la direction vers la cible
		double dx = target.m_20185_() - this.m_20185_();
		// Vertical offset uses m_20188_ on both entities. The horizontal distance below comes only
		// from dx and dz.
		double dy = target.m_20188_() - this.m_20188_();
		double dz = target.m_20189_() - this.m_20189_();

		// Calcul des angles souhaités
		double distance = Math.sqrt(dx * dx + dz * dz);
		// Results are scaled by 180/PI from radians to degrees. Yaw is offset by -90 and pitch is
		// negated.
		float targetYaw = (float) (Mth.m_14136_(dz, dx) * (180D / Math.PI)) - 90.0F;
		float targetPitch = (float) -(Mth.m_14136_(dy, distance) * (180D / Math.PI));

		// Interpolation pour un mouvement plus doux
		this.m_146922_(this.lerpRotation(this.m_146908_(), targetYaw, maxRotationSpeed));
		this.m_146926_(this.lerpRotation(this.m_146909_(), targetPitch, maxRotationSpeed));

		// Mise à jour des rotations corporelles et de la tête
		this.f_20883_ = this.m_146908_();
		this.f_20885_ = this.m_146908_();
	}

	private float lerpRotation(float current, float target, float maxChange) {
		return net.minecraft.util.Mth.m_14148_(current, target, maxChange);
	}

	public static void init() {
		// Spawns only when the block below carries the BlockTags.f_184228_ tag and m_45524_(pos,
		// 0) is greater than 8. A value of 8 is rejected.
		SpawnPlacements.m_21754_(ZenmevioModEntities.SHINJUKU_SHOWDOWN_SUKUNA.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_8055_(pos.m_7495_()).m_204336_(BlockTags.f_184228_)) && (world.m_45524_(pos, 0) > 8));
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Begins with the Mob.m_21552_ defaults and overrides six attributes, reassigning the
		// builder that each m_22268_ call returns.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.35);
		builder = builder.m_22268_(Attributes.f_22276_, 120);
		builder = builder.m_22268_(Attributes.f_22284_, 42);
		builder = builder.m_22268_(Attributes.f_22281_, 16);
		builder = builder.m_22268_(Attributes.f_22277_, 37);
		builder = builder.m_22268_(Attributes.f_22282_, 1);
		return builder;
	}
}
