/*
 * Runs one tick of the barrage and keeps its state in the caster's persistent data:
 * RoughBarageBool marks a running hold and RoughBarageNum counts calls. The first call of a hold
 * sets the flag, zeroes the counter and plays the grab pose. On every even count, while cursed
 * energy is above 0, it recomputes DamageValue, swings the main hand and damages each living
 * entity in a small box ahead of the caster's eyes. It spawns a hit effect on each target and
 * plays a hit sound. RoughEnergyBarrageEndProcedure clears both keys when the hold ends.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.entity.VFXRoughEnergyHitEntity;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.network.ZenmevioModVariables;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Iterator;
import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;
import java.util.Comparator;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Rough Energy Barrage (41): runs every tick while 41 is held and RoughBarageNum is below 40. The
 * caller pays Output / 6 + 1 per tick but calls even when that could not be paid, so the punches
 * only land while cursed energy is left.
 */
public class RoughEnergyBarrageProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Persistent data keeps the flag between ticks, so only the first call of a hold enters
		// here until the end procedure clears it.
		if (!entity.getPersistentData().m_128471_("RoughBarageBool")) {
			entity.getPersistentData().m_128379_("RoughBarageBool", true);
			entity.getPersistentData().m_128347_("RoughBarageNum", 0);
			// The tree has no barrage pose of its own; the grab pose is reused.
			playAnimation(world, entity, "grabanim");
		}
		// The first call makes the counter 1, so punches land on counts 2, 4, ... 40; a call with
		// energy at 0 still advances the counter.
		entity.getPersistentData().m_128347_("RoughBarageNum", (entity.getPersistentData().m_128459_("RoughBarageNum") + 1));
		// One punch every 2 ticks, 20 over the 40 counts.
		if (entity.getPersistentData().m_128459_("RoughBarageNum") % 2 == 0 && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry > 0) {
			{
				// DamageValue is a shared player variable written and synced here, so any other
				// code reading it afterwards sees this barrage's value; with InnateDamageBoost 3
				// it becomes 5.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 2;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DamageValue = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			// The box centre sits 1.5 blocks along the look direction from the eyes, so targets
			// behind the caster are out of reach.
			final Vec3 _center = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(1.5));
			// Every living entity in the box is collected, including the caster, and sorted
			// nearest first; the caster is skipped in the loop below.
			List<LivingEntity> _entfound = world.m_6443_(LivingEntity.class, AABB.m_165882_(_center, 2.5, 2.5, 2.5), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
			for (LivingEntity entityiterator : _entfound) {
				// The hit effects the barrage spawns are not punched again.
				if (entityiterator != entity && !(entityiterator instanceof VFXRoughEnergyHitEntity)) {
					// Damage uses the zenmevio:innate type with the caster as source, at
					// DamageValue / 1.3; for DamageValue 5 each punch deals about 3.85.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity),
							(float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DamageValue / 1.3));
					if (world instanceof ServerLevel _level) {
						// The hit effect is placed at the target's block position one block up,
						// and the spawn is done on the server level only.
						Entity entityToSpawn = ZenmevioModEntities.VFX_ROUGH_ENERGY_HIT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_()),
								MobSpawnType.MOB_SUMMONED, false, false);
						if (entityToSpawn != null) {
							// A random yaw from 0 to 360 degrees keeps repeated hit effects from
							// all facing the same way.
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// On the server a null player sends the sound to everyone near the caster's
					// position; the pitch varies between 1 and 1.4 so that rapid hits don't sound
					// identical.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:energyhit")), SoundSource.PLAYERS, (float) 0.5, (float) (1 + world.m_213780_().m_188501_() * 0.4));
				} else {
					// On the client the same sound is played locally at the given position, with
					// the same volume and pitch range.
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:energyhit")), SoundSource.PLAYERS, (float) 0.5, (float) (1 + world.m_213780_().m_188501_() * 0.4), false);
				}
			}
		}
	}

	/**
	 * Same helper as in RoughEnergyBarrageEndProcedure: the client sets the named pose on the
	 * local layer, and the server sends it to every connected client with the caster's id.
	 */
	private static void playAnimation(LevelAccessor world, Entity entity, String name) {
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("zenmevio", "player_animation"));
				if (animation != null) {
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", name))));
				}
			}
		}
		if (!world.m_5776_()) {
			if (entity instanceof Player) {
				if (world instanceof ServerLevel _level) {
					List<Connection> _cl = _level.m_7654_().m_129919_().m_184193_();
					synchronized (_cl) {
						for (Iterator<Connection> iterator = _cl.iterator(); iterator.hasNext();) {
							Connection _conn = iterator.next();
							if (!_conn.m_129537_())
								if (_conn.m_129536_()) {
									ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_(name), entity.m_19879_(), true), _conn,
											NetworkDirection.PLAY_TO_CLIENT);
								}
						}
					}
				}
			}
		}
	}
}
