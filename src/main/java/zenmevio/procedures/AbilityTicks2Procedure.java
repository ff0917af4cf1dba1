/*
 * Runs the held Limitless pieces as small per-tick state machines. Each piece keys on the
 * AbilityToCast read at the start of the tick and keeps its own flag in the caster's persistent
 * data. A spawned VFX entity is remembered only as a UUID string and is looked up again on each
 * tick through getEntity. The four pieces run one after another on every call, independently.
 * Costs are only paid on the server, and the shared helpers re-read the capability on each call,
 * so a value written by one helper is seen by the next.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.ScreenShake;
import zenmevio.ZenmevioMod;
import zenmevio.entity.HollowPurpleBigProjectileEntity;
import zenmevio.entity.HollowPurpleProjectileEntity;
import zenmevio.entity.ImaginaryPurpleProjectileEntity;
import zenmevio.entity.ReversalRedProjectileEntity;
import zenmevio.entity.RevesalRedProjectileBurstEntity;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The held part of Limitless (ids 1 to 4), run every tick from AbilityTicksProcedure. Each piece keeps
 * a persistent Bool while its id is held and ends when AbilityToCast changes, as in AbilityTicks3/4.
 * 1 under Maximum Output: Max Blue, a VFX_MAX_BLUE kept 6 blocks ahead while held; on release the
 * owner's MaxBlueTurnOff lets it fade (VFXMaxBlue1). 2: Infinity on (LimitLessAbilites turns it off).
 * 3 without Maximum Output: Reversal Red, fired on the first held tick. 4: Hollow Purple, blue and red
 * balls charged for 30 ticks, then fired. The costs (Max Blue 200, Red Output/2+15, Purple Output+50 or
 * 500 under Maximum Output), damages and cooldowns are inferred from LimitLessAbilites' Blue and Max Red.
 */
public class AbilityTicks2Procedure {
	/**
	 * Each call fetches the capability again. When it is absent, reads come from a fresh
	 * PlayerVariables, while every ifPresent write in this file is skipped.
	 */
	private static ZenmevioModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables());
	}

	/**
	 * Callers pass a negative amount to spend. This method does not check for a floor, so each
	 * caller tests the balance first.
	 */
	private static void addEnergy(Entity entity, double amount) {
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.CursedEnegry = capability.CursedEnegry + amount;
			capability.syncPlayerVariables(entity);
		});
	}

	/** The cooldown of the held slot, the one AbilityCooldownSet writes. */
	private static double heldCooldown(Entity entity) {
		ZenmevioModVariables.PlayerVariables pv = vars(entity);
		// The (int) cast truncates. An id outside 1 to 14 returns 0, which the Infinity check
		// treats as being off cooldown.
		switch ((int) pv.AbilityNumHeld) {
			case 1 : return pv.abilitycooldown1;
			case 2 : return pv.abilitycooldown2;
			case 3 : return pv.abilitycooldown3;
			case 4 : return pv.abilitycooldown4;
			case 5 : return pv.abilitycooldown5;
			case 6 : return pv.abilitycooldown6;
			case 7 : return pv.abilitycooldown7;
			case 8 : return pv.abilitycooldown8;
			case 9 : return pv.abilitycooldown9;
			case 10 : return pv.abilitycooldown10;
			case 11 : return pv.abilitycooldown11;
			case 12 : return pv.abilitycooldown12;
			case 13 : return pv.abilitycooldown13;
			case 14 : return pv.abilitycooldown14;
			default : return 0;
		}
	}

	private static Entity getEntity(LevelAccessor world, String uuid) {
		// Lookups only happen on a server level. On the client, or when a stored string makes the
		// UUID parse throw IllegalArgumentException, the result is null, and every caller
		// null-checks it.
		if (world instanceof ServerLevel _server) {
			try {
				return _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
			} catch (IllegalArgumentException e) {
			}
		}
		return null;
	}

	/**
	 * Moves distance along the look vector and side along the horizontal perpendicular (-look.z,
	 * look.x). For example, looking along +z with distance 1.5 and side 1.5 gives x-1.5 and z+1.5.
	 * That perpendicular is not normalized, so the sideways offset shrinks as the caster looks up
	 * or down.
	 */
	private static Vec3 ahead(Entity entity, double distance, double side) {
		Vec3 look = entity.m_20154_();
		return new Vec3(entity.m_20185_() + look.f_82479_ * distance - look.f_82481_ * side, entity.m_20188_() - 0.3 + look.f_82480_ * distance, entity.m_20189_() + look.f_82481_ * distance + look.f_82479_ * side);
	}

	/** Spawns a VFX entity of the caster's; it is removed after the given ticks, or kept when 0. The flashes stand at the caster's feet, out of the projectile's way. */
	private static Entity spawnVfx(LevelAccessor world, Entity entity, EntityType<?> type, Vec3 pos, int life) {
		// Returns null off the server or when the spawn fails. With life 0 no removal is queued,
		// so the caller must remove the entity itself: Purple's balls are removed at firing or
		// release, and Max Blue ends through MaxBlueTurnOff.
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = type.m_262451_(_level, null, null, BlockPos.m_274561_(pos.f_82479_, pos.f_82480_, pos.f_82481_), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				entityToSpawn.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
				entityToSpawn.m_146922_(entity.m_146908_());
				entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
				_level.m_7967_(entityToSpawn);
				if (life > 0)
					ZenmevioMod.queueServerWork(life, () -> entityToSpawn.m_146870_());
				return entityToSpawn;
			}
		}
		return null;
	}

	/** Fires the arrow from the caster's eyes along the look direction turned by yawOffset degrees. */
	private static void shoot(LevelAccessor world, Entity entity, AbstractArrow arrow, double damage, byte piercing, float speed, double yawOffset) {
		// Rotates only the horizontal look components by yawOffset and leaves the vertical one
		// unchanged. For example, with look (1, 0, 0) and 12 degrees, the direction is about
		// (0.978, 0, 0.208).
		arrow.m_5602_(entity);
		arrow.m_36781_(damage);
		arrow.m_36735_(1);
		arrow.m_20225_(true);
		arrow.m_36767_(piercing);
		arrow.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
		Vec3 look = entity.m_20154_();
		double cos = Math.cos(Math.toRadians(yawOffset)), sin = Math.sin(Math.toRadians(yawOffset));
		arrow.m_6686_(look.f_82479_ * cos - look.f_82481_ * sin, look.f_82480_, look.f_82481_ * cos + look.f_82479_ * sin, speed, 0);
		entity.m_9236_().m_7967_(arrow);
	}

	/**
	 * On the server the sound is played for everyone nearby. On the client it is played locally
	 * only.
	 */
	private static void playSound(LevelAccessor world, double x, double y, double z, String name, float volume, float pitch) {
		if (world instanceof Level _level) {
			if (!_level.m_5776_())
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(name)), SoundSource.PLAYERS, volume, pitch);
			else
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(name)), SoundSource.PLAYERS, volume, pitch, false);
		}
	}

	/**
	 * chant is the one place that spends Focus (1) and adds 6 to ChantNum. It sets ChantTickDown
	 * to 5 and triggers a screen shake.
	 */
	private static void chant(LevelAccessor world, double x, double y, double z, Entity entity) {
		ChantTextProcedure.execute(entity);
		playSound(world, x, y, z, "block.anvil.land", 0.6f, 2);
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.ChantTickDown = 5;
			capability.ChantNum = capability.ChantNum + 6;
			capability.Focus = capability.Focus - 1;
			capability.syncPlayerVariables(entity);
		});
		ScreenShake.triggerShake(1, 20);
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The id is read once, so a change during this tick takes effect on the next call.
		double ability = vars(entity).AbilityToCast;
		// Max Blue (1 with Maximum Output)
		if (ability == 1 && vars(entity).MaximumOutput) {
			// The flag is set only once the 200 is paid. With too little energy, the start is
			// retried on every held tick. MaxBlueTurnOff is reset so that a new orb does not begin
			// in the fading state.
			if (!entity.getPersistentData().m_128471_("MaxBlueBool")) {
				if (vars(entity).CursedEnegry >= 200 && !world.m_5776_()) {
					addEnergy(entity, -200);
					entity.getPersistentData().m_128379_("MaxBlueBool", true);
					entity.getPersistentData().m_128379_("MaxBlueTurnOff", false);
					Entity blue = spawnVfx(world, entity, ZenmevioModEntities.VFX_MAX_BLUE.get(), ahead(entity, 6, 0), 0);
					if (blue != null)
						entity.getPersistentData().m_128359_("MaxBlueUUID", blue.m_20149_());
					playSound(world, x, y, z, "zenmevio:lapseblue", 1, 0.7f);
				}
			} else {
				// While the flag is on, the orb is moved to 6 blocks ahead on every tick, as long
				// as its UUID still resolves.
				Entity blue = getEntity(world, entity.getPersistentData().m_128461_("MaxBlueUUID"));
				if (blue != null) {
					Vec3 pos = ahead(entity, 6, 0);
					blue.m_6021_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
				}
			}
		} else if (entity.getPersistentData().m_128471_("MaxBlueBool")) {
			// This branch also runs when Maximum Output is turned off while slot 1 is still held.
			// The 40 cooldown goes to whatever AbilityNumHeld is at that moment.
			entity.getPersistentData().m_128379_("MaxBlueBool", false);
			entity.getPersistentData().m_128379_("MaxBlueTurnOff", true);
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MaxBlueTurnOff = true;
				capability.syncPlayerVariables(entity);
			});
			AbilityCooldownSetProcedure.execute(world, entity, 40);
		}
		// Infinity (2): the first held tick turns it on, unless this press has just turned it off
		// (LimitLessAbilites then put the slot on cooldown).
		if (ability == 2) {
			// InfinityBool latches on the first held tick, so one press toggles at most once, even
			// though the key stays down.
			if (!entity.getPersistentData().m_128471_("InfinityBool")) {
				entity.getPersistentData().m_128379_("InfinityBool", true);
				if (!vars(entity).InfinityToggled && heldCooldown(entity) <= 0 && !world.m_5776_()) {
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.InfinityToggled = true;
						capability.syncPlayerVariables(entity);
					});
					ToggleAbilityProcedure.execute(entity, 2);
				}
			}
		} else if (entity.getPersistentData().m_128471_("InfinityBool")) {
			entity.getPersistentData().m_128379_("InfinityBool", false);
		}
		// This block is gated on InfinityToggled, not on the held id, so the stopping runs every
		// tick while Infinity is on.
		if (vars(entity).InfinityToggled && !world.m_5776_()) {
			// Infinity: whatever comes within 2.5 blocks stops there, but the caster's own projectiles.
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
			// m_82400_(2.5) makes a cube reaching 2.5 along each axis, so corners reach about 4.3
			// blocks. Velocity is zeroed on each tick while inside.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5),
					e -> e != entity && (e instanceof LivingEntity || e instanceof AbstractArrow _arrow && _arrow.m_19749_() != entity));
			for (Entity entityiterator : _entfound)
				entityiterator.m_20256_(Vec3.f_82478_);
		}
		// Reversal Red (3 without Maximum Output), fired once per press
		if (ability == 3 && !vars(entity).MaximumOutput) {
			if (!entity.getPersistentData().m_128471_("ReversalRedBool")) {
				// The flag is set before the cost test, so a press that cannot pay is still used
				// up and waits for release. For example, with Output 40 the cost is 35, and
				// CursedEnegry must be at least 36.
				entity.getPersistentData().m_128379_("ReversalRedBool", true);
				double cost = vars(entity).Output / 2 + 15;
				if (vars(entity).CursedEnegry - cost >= 1 && !world.m_5776_()) {
					addEnergy(entity, -cost);
					// Chant and Flow are read before chant() runs. Damage example:
					// InnateDamageBoost 4 gives (4+6)/2 = 5, or 7.5 when chanted.
					boolean chanted = vars(entity).Chant;
					boolean flow = vars(entity).Flow;
					if (chanted)
						chant(world, x, y, z, entity);
					double damage = (vars(entity).InnateDamageBoost + 6) / 2 * (chanted ? 1.5 : 1);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
					if (flow) {
						// Flow fires three bursts at -12, 0 and 12 degrees, each with half the
						// damage, no piercing and speed 1.5.
						for (int i = -1; i <= 1; i++)
							shoot(world, entity, new RevesalRedProjectileBurstEntity((EntityType<? extends RevesalRedProjectileBurstEntity>) ZenmevioModEntities.REVESAL_RED_PROJECTILE_BURST.get(), entity.m_9236_()), damage / 2, (byte) 0, 1.5f, i * 12);
						spawnVfx(world, entity, chanted ? ZenmevioModEntities.VF_XREVERSALREDCHANTFLOW.get() : ZenmevioModEntities.VF_XREVERSALREDFLOW.get(), entity.m_20182_(), 20);
					} else {
						// Without Flow, a single projectile is fired with piercing 5 and speed 2.
						shoot(world, entity, new ReversalRedProjectileEntity((EntityType<? extends ReversalRedProjectileEntity>) ZenmevioModEntities.REVERSAL_RED_PROJECTILE.get(), entity.m_9236_()), damage, (byte) 5, 2, 0);
						spawnVfx(world, entity, chanted ? ZenmevioModEntities.VF_XREVERSALREDCHANTS.get() : ZenmevioModEntities.VFX_REVERSAL_RED.get(), entity.m_20182_(), 20);
					}
					playSound(world, x, y, z, "entity.generic.explode", 0.3f, 1.5f);
					playSound(world, x, y, z, "entity.warden.attack_impact", 0.6f, 1.2f);
					AbilityCooldownSetProcedure.execute(world, entity, 10);
				}
			}
		} else if (entity.getPersistentData().m_128471_("ReversalRedBool")) {
			entity.getPersistentData().m_128379_("ReversalRedBool", false);
		}
		// Hollow Purple (4): 30 ticks of charge while held, then fired
		if (ability == 4) {
			boolean max = vars(entity).MaximumOutput;
			if (!entity.getPersistentData().m_128471_("HollowPurpleBool")) {
				// Unlike Red, the flag is set only after paying, so an unpaid start is retried
				// while held. For example, with Output 40 the cost is 90, or a flat 500 under
				// Maximum Output.
				double cost = max ? 500 : vars(entity).Output + 50;
				if (vars(entity).CursedEnegry >= cost && !world.m_5776_()) {
					addEnergy(entity, -cost);
					entity.getPersistentData().m_128379_("HollowPurpleBool", true);
					entity.getPersistentData().m_128347_("HollowPurpleNum", 0);
					Entity blue = spawnVfx(world, entity, max ? ZenmevioModEntities.VFX_BIG_BLUE_BALL.get() : ZenmevioModEntities.VF_XBLUEBALL.get(), ahead(entity, 1.5, -1.5), 0);
					Entity red = spawnVfx(world, entity, max ? ZenmevioModEntities.VFX_BIG_RED_BALL.get() : ZenmevioModEntities.VF_XREVERSALREDBALL.get(), ahead(entity, 1.5, 1.5), 0);
					// A failed spawn stores an empty string in place of a UUID, and the lookup
					// then yields null.
					entity.getPersistentData().m_128359_("HollowPurpleBlue", blue == null ? "" : blue.m_20149_());
					entity.getPersistentData().m_128359_("HollowPurpleRed", red == null ? "" : red.m_20149_());
					playSound(world, x, y, z, "zenmevio:lapseblue", 0.8f, 0.8f);
				}
			} else {
				// The counter is raised before it is read, so the first tick after the start sees
				// 1, and the fire comes on tick 30 after the start tick.
				entity.getPersistentData().m_128347_("HollowPurpleNum", entity.getPersistentData().m_128459_("HollowPurpleNum") + 1);
				double num = entity.getPersistentData().m_128459_("HollowPurpleNum");
				Entity blue = getEntity(world, entity.getPersistentData().m_128461_("HollowPurpleBlue"));
				Entity red = getEntity(world, entity.getPersistentData().m_128461_("HollowPurpleRed"));
				if (num < 30) {
					// The two balls close in on the point ahead of the caster.
					double side = 1.5 * (1 - num / 30);
					Vec3 pos = ahead(entity, 1.5, -side);
					if (blue != null)
						blue.m_6021_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
					pos = ahead(entity, 1.5, side);
					if (red != null)
						red.m_6021_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
					// Horizontal velocity is quartered on every charge tick, and vertical velocity
					// is kept.
					entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() / 4, entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_() / 4));
				} else if (num == 30) {
					if (blue != null)
						blue.m_146870_();
					if (red != null)
						red.m_146870_();
					// For example, with InnateDamageBoost 4: (4+20)/2 = 12, or (4+40)/2 = 22 under
					// Maximum Output. All three projectiles use piercing 99.
					double damage = (vars(entity).InnateDamageBoost + (max ? 40 : 20)) / 2;
					if (max) {
						shoot(world, entity, new HollowPurpleBigProjectileEntity((EntityType<? extends HollowPurpleBigProjectileEntity>) ZenmevioModEntities.HOLLOW_PURPLE_BIG_PROJECTILE.get(), entity.m_9236_()), damage, (byte) 99, 1.5f, 0);
						spawnVfx(world, entity, ZenmevioModEntities.VFX_BIG_PURPLE_BALL.get(), entity.m_20182_(), 20);
					} else if (vars(entity).Flow) {
						shoot(world, entity, new ImaginaryPurpleProjectileEntity((EntityType<? extends ImaginaryPurpleProjectileEntity>) ZenmevioModEntities.IMAGINARY_PURPLE_PROJECTILE.get(), entity.m_9236_()), damage, (byte) 99, 2, 0);
						spawnVfx(world, entity, ZenmevioModEntities.VF_XIMAGINARYPURPLE.get(), entity.m_20182_(), 20);
					} else {
						shoot(world, entity, new HollowPurpleProjectileEntity((EntityType<? extends HollowPurpleProjectileEntity>) ZenmevioModEntities.HOLLOW_PURPLE_PROJECTILE.get(), entity.m_9236_()), damage, (byte) 99, 2, 0);
						spawnVfx(world, entity, ZenmevioModEntities.VF_XPURPLEBALL.get(), entity.m_20182_(), 20);
					}
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SHAKE.get(), 20, 1, false, false));
					playSound(world, x, y, z, "entity.generic.explode", 0.5f, 0.8f);
					playSound(world, x, y, z, "entity.warden.sonic_boom", 0.8f, 1);
					AbilityCooldownSetProcedure.execute(world, entity, max ? 60 : 30);
				}
			}
		} else if (entity.getPersistentData().m_128471_("HollowPurpleBool")) {
			// Let go before it fired: the charge is lost.
			if (entity.getPersistentData().m_128459_("HollowPurpleNum") < 30) {
				Entity blue = getEntity(world, entity.getPersistentData().m_128461_("HollowPurpleBlue"));
				Entity red = getEntity(world, entity.getPersistentData().m_128461_("HollowPurpleRed"));
				if (blue != null)
					blue.m_146870_();
				if (red != null)
					red.m_146870_();
				AbilityCooldownSetProcedure.execute(world, entity, 10);
			}
			// Both keys are reset on every release, so the next press starts a fresh charge.
			entity.getPersistentData().m_128379_("HollowPurpleBool", false);
			entity.getPersistentData().m_128347_("HollowPurpleNum", 0);
		}
	}
}
