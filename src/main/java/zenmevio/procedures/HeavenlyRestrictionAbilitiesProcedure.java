package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Heavenly Restriction abilities on the key press. Quick Slash (59), Cuts of a Thousand Miles (62),
 * Heavy Endurance (65) and Slash Run (67) run while held in AbilityTicks4. CE is pinned at 0 for this
 * technique (StatTicks), so nothing here costs CE. Nothing shows these moves beyond their names and the
 * unused VFX_IMMENSE_PUNCH, VFX_BLOODSLASH, HEAVY_EFFECT, BLITZ_EFFECT, LEAPING_CRUSH_EFFECT and
 * KILLING_SLASH: the hits (InnateDamageBoost + n, / 1.3 as CleaveRush), reaches and cooldowns are inferred.
 */
public class HeavenlyRestrictionAbilitiesProcedure {
	/**
	 * Without the capability a default PlayerVariables is read.
	 */
	private static double damageBoost(Entity entity) {
		return (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost;
	}

	/** Hurts every living entity within radius of the centre but the caster and what is its own (PlayerUUID); returns them, nearest first. */
	private static List<Entity> hit(LevelAccessor world, Entity entity, Vec3 center, double radius, double damage) {
		// The search area is a box reaching radius in each direction, not a sphere. The caster and
		// anything tagged with the caster's UUID are skipped.
		List<Entity> found = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(radius), e -> e != entity && e instanceof LivingEntity && !entity.m_20149_().equals(e.getPersistentData().m_128461_("PlayerUUID"))).stream()
				.sorted(Comparator.comparingDouble(_e -> _e.m_20238_(center))).toList();
		for (Entity entityiterator : found)
			entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:normal_damage"))), entity), (float) (damage / 1.3));
		// Every living entity found is returned, so callers can push or affect all of them.
		return found;
	}

	private static Vec3 ahead(Entity entity, double distance) {
		// This is a point distance blocks along the look vector, taken from half a block below the
		// eyes.
		return new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ * distance, entity.m_20188_() - 0.5 + entity.m_20154_().f_82480_ * distance, entity.m_20189_() + entity.m_20154_().f_82481_ * distance);
	}

	private static void spawnVfx(LevelAccessor world, Entity entity, EntityType<?> type, Vec3 pos) {
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = type.m_262451_(_level, null, null, BlockPos.m_274561_(pos.f_82479_, pos.f_82480_, pos.f_82481_), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(entity.m_146908_());
				entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
				_level.m_7967_(entityToSpawn);
				// Each effect entity is removed 20 ticks after it spawns.
				ZenmevioMod.queueServerWork(20, () -> entityToSpawn.m_146870_());
			}
		}
	}

	private static void playSound(LevelAccessor world, double x, double y, double z, String name, float volume, float pitch) {
		if (world instanceof Level _level) {
			// The server plays the sound for nearby players, while a client plays it only locally.
			if (!_level.m_5776_())
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(name)), SoundSource.PLAYERS, volume, pitch);
			else
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(name)), SoundSource.PLAYERS, volume, pitch, false);
		}
	}

	private static void effect(Entity entity, MobEffectInstance instance) {
		// Effects are applied only on the server.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(instance);
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double ability = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast;
		// The held moves (59, 62, 65, 67) skip the swing. Any other value swings even if no branch
		// below matches it.
		if (entity instanceof LivingEntity _entity && ability != 59 && ability != 62 && ability != 65 && ability != 67)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (ability == 57) {
			// Immense Punch: one heavy blow ahead that knocks the target away and weighs it down.
			for (Entity target : hit(world, entity, ahead(entity, 1.5), 1.5, damageBoost(entity) + 8)) {
				// This replaces the target's motion rather than adding to it.
				target.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 2, 0.4, entity.m_20154_().f_82481_ * 2));
				effect(target, new MobEffectInstance(ZenmevioModMobEffects.HEAVY_EFFECT.get(), 40, 0, false, false));
			}
			spawnVfx(world, entity, ZenmevioModEntities.VFX_IMMENSE_PUNCH.get(), ahead(entity, 1.5));
			playSound(world, x, y, z, "entity.generic.explode", 0.6f, 1.4f);
			AbilityCooldownSetProcedure.execute(world, entity, 8);
		}
		if (ability == 58) {
			// Blood Slices: a wide slash ahead.
			hit(world, entity, ahead(entity, 2), 2.5, damageBoost(entity) + 5);
			spawnVfx(world, entity, ZenmevioModEntities.VFX_BLOODSLASH.get(), ahead(entity, 2));
			playSound(world, x, y, z, "zenmevio:metalsweep", 0.7f, 1.1f);
			AbilityCooldownSetProcedure.execute(world, entity, 6);
		}
		if (ability == 60) {
			// Blitz: a burst of speed forward.
			effect(entity, new MobEffectInstance(ZenmevioModMobEffects.BLITZ_EFFECT.get(), 60, 0, false, false));
			// Amplifier 2 is level III, lasting 60 ticks.
			effect(entity, new MobEffectInstance(MobEffects.f_19596_, 60, 2, false, false));
			entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 2, 0.2, entity.m_20154_().f_82481_ * 2));
			playSound(world, x, y, z, "entity.player.attack.sweep", 0.7f, 0.6f);
			AbilityCooldownSetProcedure.execute(world, entity, 10);
		}
		if (ability == 61) {
			// Backslash Uppercut: hits ahead and launches the target upward.
			for (Entity target : hit(world, entity, ahead(entity, 1.5), 1.5, damageBoost(entity) + 6))
				target.m_20256_(new Vec3(0, 1.2, 0));
			playSound(world, x, y, z, "zenmevio:metalsweep", 0.7f, 0.8f);
			AbilityCooldownSetProcedure.execute(world, entity, 8);
		}
		if (ability == 63) {
			// Leaping Crush: a leap forward, then a crush around the landing 15 ticks later.
			effect(entity, new MobEffectInstance(ZenmevioModMobEffects.LEAPING_CRUSH_EFFECT.get(), 20, 0, false, false));
			entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 1.2, 1.2, entity.m_20154_().f_82481_ * 1.2));
			// The crush lands wherever the caster is 15 ticks later, and it reads
			// InnateDamageBoost at that moment.
			ZenmevioMod.queueServerWork(15, () -> {
				hit(world, entity, entity.m_20182_(), 4, damageBoost(entity) + 7);
				playSound(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), "entity.generic.explode", 0.8f, 0.8f);
			});
			AbilityCooldownSetProcedure.execute(world, entity, 12);
		}
		if (ability == 64) {
			// Killing Slash: the strongest single slash.
			effect(entity, new MobEffectInstance(ZenmevioModMobEffects.KILLING_SLASH.get(), 20, 0, false, false));
			hit(world, entity, ahead(entity, 2), 1.5, damageBoost(entity) + 12);
			playSound(world, x, y, z, "zenmevio:metalsweep", 1, 0.6f);
			AbilityCooldownSetProcedure.execute(world, entity, 15);
		}
		if (ability == 66) {
			// Surprise Attack: appears behind the nearest living entity within 10 blocks and strikes.
			Vec3 _center = new Vec3(x, y, z);
			// The search is a box reaching 10 blocks from x, y, z, and it returns the nearest
			// living entity that is neither the caster nor tagged with the caster's UUID.
			Entity target = world.m_6443_(LivingEntity.class, new AABB(_center, _center).m_82400_(10), e -> e != entity && !entity.m_20149_().equals(e.getPersistentData().m_128461_("PlayerUUID"))).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).findFirst().orElse(null);
			// With no target there is no teleport, no hit and no cooldown.
			if (target != null) {
				// The caster lands 1.5 blocks behind the target along the target's look, at the
				// target's height, and takes its yaw.
				entity.m_6021_(target.m_20185_() - target.m_20154_().f_82479_ * 1.5, target.m_20186_(), target.m_20189_() - target.m_20154_().f_82481_ * 1.5);
				entity.m_146922_(target.m_146908_());
				hit(world, entity, target.m_20182_(), 1, damageBoost(entity) + 6);
				playSound(world, target.m_20185_(), target.m_20186_(), target.m_20189_(), "entity.player.attack.crit", 0.6f, 1.5f);
				AbilityCooldownSetProcedure.execute(world, entity, 12);
			}
		}
		if (ability == 68) {
			// Divine Slashes: three slashes around the caster, 5 ticks apart.
			for (int i = 0; i < 3; i++) {
				// The slashes fall at delays 1, 6 and 11 ticks. Each one re-reads the caster's
				// position and boost.
				ZenmevioMod.queueServerWork(1 + i * 5, () -> {
					hit(world, entity, entity.m_20182_(), 3.5, damageBoost(entity) + 4);
					playSound(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), "entity.player.attack.sweep", 0.8f, 1.2f);
				});
			}
			// The cooldown starts now, before the slashes land.
			AbilityCooldownSetProcedure.execute(world, entity, 18);
		}
	}
}
