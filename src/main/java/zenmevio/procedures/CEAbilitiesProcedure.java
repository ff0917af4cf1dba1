/*
 * Handles the key press for cursed-energy abilities by reading AbilityToCast once and testing it
 * against ids 14, 15, 16, 18 and 19. Id 17 has no branch here. The two toggles pair with
 * ToggleAbilityProcedure in a fixed order: turning off sets the cooldown before toggling, while
 * turning on toggles before setting the flag. Black Flash and Chant set a cooldown only when they
 * take effect.
 */
package zenmevio.procedures;

import zenmevio.Veil;
import zenmevio.ZenmevioMod;
import zenmevio.entity.DomainEntityEntity;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import java.util.Comparator;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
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
 * Cursed-energy abilities 14 to 19 on the key press. Simple Domain (14) and RCT (17) run while held in
 * AbilityTicks3 (SimpleDomainProcedure, RCTProcedure); here 14 only raises or drops SimpleDomainTry,
 * the simple domain that stays up without the key. Inferred, as nothing shows their rules: 14 sustains
 * only inside another's domain (DomainEntity within 40, what a simple domain is for); Chant needs 1
 * Focus and opens a 200-tick chant; Black Flash costs Output/2+10 like Lapse Blue and hits the nearest
 * living entity within 2 blocks ahead for (MeleeDamageBoost + 4) * 2.5; Veil costs 50 and has radius
 * 10; cooldowns 5/20/10/10 as the neighbouring toggles (Maximum Output sets one when turned off).
 */
public class CEAbilitiesProcedure {
	/**
	 * Reads fall back to a fresh PlayerVariables when the capability is missing, and the ifPresent
	 * writes are then skipped.
	 */
	private static ZenmevioModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables());
	}

	private static void playSound(LevelAccessor world, double x, double y, double z, String name, float volume, float pitch) {
		if (world instanceof Level _level) {
			if (!_level.m_5776_())
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(name)), SoundSource.PLAYERS, volume, pitch);
			else
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(name)), SoundSource.PLAYERS, volume, pitch, false);
		}
	}

	/**
	 * x, y and z serve as the sound position, the centre of the domain search and the base of the
	 * Black Flash aim point.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double ability = vars(entity).AbilityToCast;
		if (ability == 14) {
			// Turning the simple domain off only clears SimpleDomainTry. Turning it on needs a
			// DomainEntity whose PlayerUUID is not the caster's inside an 80-wide box around x, y,
			// z. Without one, the press does nothing.
			if (vars(entity).SimpleDomainTry) {
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SimpleDomainTry = false;
					capability.syncPlayerVariables(entity);
				});
			} else if (world.m_6443_(DomainEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 80, 80, 80), e -> !entity.m_20149_().equals(e.getPersistentData().m_128461_("PlayerUUID"))).size() > 0) {
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SimpleDomainTry = true;
					capability.syncPlayerVariables(entity);
				});
				// So that AbilityTicks3 tears the domain down once SimpleDomainTry drops (this key, or out of CE).
				entity.getPersistentData().m_128379_("SimpleDomainDisable", true);
			}
		}
		if (ability == 15) {
			// Focus is checked here but not spent. chant() in AbilityTicks2 takes the 1 when a
			// chanted ability fires.
			if (vars(entity).Focus >= 1) {
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Chant = true;
					capability.ChantTickDown = 200;
					capability.syncPlayerVariables(entity);
				});
				playSound(world, x, y, z, "block.anvil.land", 0.6f, 2);
				AbilityCooldownSetProcedure.execute(world, entity, 5);
			}
		}
		if (ability == 16) {
			// For example, with Output 20 the cost is 20, and CursedEnegry 21 is enough. The swing
			// plays even when nothing is hit, but energy and cooldown are only taken on a hit, so
			// a miss can be retried at once.
			if (vars(entity).CursedEnegry - (vars(entity).Output / 2 + 10) >= 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// The aim point is 2 blocks along the look vector. Candidates lie within a cube of
				// ±2 around it, exclude the caster and anything tagged with the caster's UUID, and
				// the nearest by squared distance is chosen.
				final Vec3 _center = new Vec3(x + entity.m_20154_().f_82479_ * 2, entity.m_20188_() - 0.5 + entity.m_20154_().f_82480_ * 2, z + entity.m_20154_().f_82481_ * 2);
				Entity target = world.m_6443_(LivingEntity.class, new AABB(_center, _center).m_82400_(2), e -> e != entity && !entity.m_20149_().equals(e.getPersistentData().m_128461_("PlayerUUID"))).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).findFirst().orElse(null);
				if (target != null) {
					{
						// The new balance is computed from a fresh read before the lambda, which
						// writes the value and the Black Flash flags together.
						double _setval = vars(entity).CursedEnegry - (vars(entity).Output / 2 + 10);
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CursedEnegry = _setval;
							capability.BlackFlashBool = true;
							capability.BlackFlashScreenNum = 1;
							capability.syncPlayerVariables(entity);
						});
					}
					// For example, MeleeDamageBoost 6 gives (6 + 4) × 2.5 = 25.
					target.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:normal_damage"))), entity),
							(float) ((vars(entity).MeleeDamageBoost + 4) * 2.5));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.BLACK_FLASH.get(), 100, 0, false, false));
						_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.FLASH.get(), 10, 0, false, false));
					}
					if (world instanceof ServerLevel _level) {
						// One VFX is placed at the target, 1 above its feet, and one at the
						// caster. Each is tagged with the caster's UUID and removed after 20
						// ticks.
						Entity flash = ((EntityType<?>) ZenmevioModEntities.VFX_BLACK_FLASH.get()).m_262451_(_level, null, null, BlockPos.m_274561_(target.m_20185_(), target.m_20186_() + 1, target.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
						Entity effect = ((EntityType<?>) ZenmevioModEntities.VFX_BLACKFLASHEFFECT.get()).m_262451_(_level, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
						for (Entity vfx : new Entity[]{flash, effect}) {
							if (vfx != null) {
								vfx.m_146922_(entity.m_146908_());
								vfx.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
								_level.m_7967_(vfx);
								ZenmevioMod.queueServerWork(20, () -> vfx.m_146870_());
							}
						}
					}
					playSound(world, x, y, z, "entity.generic.explode", 0.6f, 1.6f);
					playSound(world, x, y, z, "entity.lightning_bolt.thunder", 0.5f, 2);
					// After 10 ticks, BlackFlashBool and the screen number are cleared.
					ZenmevioMod.queueServerWork(10, () -> {
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.BlackFlashBool = false;
							capability.BlackFlashScreenNum = 0;
							capability.syncPlayerVariables(entity);
						});
					});
					AbilityCooldownSetProcedure.execute(world, entity, 20);
				}
			}
		}
		if (ability == 18) {
			// Flow has no cost. Turning it off sets a 10 cooldown.
			if (vars(entity).Flow) {
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Flow = false;
					capability.syncPlayerVariables(entity);
				});
				AbilityCooldownSetProcedure.execute(world, entity, 10);
				ToggleAbilityProcedure.execute(entity, 18);
			} else {
				ToggleAbilityProcedure.execute(entity, 18);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Flow = true;
					capability.syncPlayerVariables(entity);
				});
				playSound(world, x, y, z, "block.beacon.power_select", 0.6f, 1.5f);
			}
		}
		// Only a ServerPlayer can toggle the veil. toggleVeil is called with radius 10 in both
		// directions. Only turning it on costs 50, and the check is ≥ 50, so exactly 50 leaves 0.
		if (ability == 19 && entity instanceof ServerPlayer _player) {
			if (vars(entity).Veil) {
				Veil.toggleVeil(_player, 10);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Veil = false;
					capability.syncPlayerVariables(entity);
				});
				AbilityCooldownSetProcedure.execute(world, entity, 10);
				ToggleAbilityProcedure.execute(entity, 19);
			} else if (vars(entity).CursedEnegry >= 50) {
				ToggleAbilityProcedure.execute(entity, 19);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnegry = capability.CursedEnegry - 50;
					capability.Veil = true;
					capability.syncPlayerVariables(entity);
				});
				Veil.toggleVeil(_player, 10);
				playSound(world, x, y, z, "block.beacon.power_select", 0.8f, 0.6f);
			}
		}
	}
}
