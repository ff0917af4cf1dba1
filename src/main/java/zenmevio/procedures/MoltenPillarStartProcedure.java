/*
 * Handles one call per held tick. The first call that finds MoltenPillarBool clear sets up the run
 * and pays the chant costs, and every call advances MoltenPillarNum. On each multiple of 8, the
 * caster pays 5 cursed energy, DamageValue is rebuilt, a fire pillar entity spawns at the next
 * point along the look, and living entities around it are hurt and set alight. The flag and
 * counter live in persistent data shared with MoltenPillarStop, which clears them; the resource
 * values live in the player-variables capability.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.ScreenShake;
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
 * Molten Ground held (76, CE at least 5, MoltenPillarNum below 40): the pressed cast is refused
 * while chanting, so the held form is the chanted one: pillars of fire march out along the look
 * direction, one every 8 ticks, each paying its own 5 energy and burning what stands on it.
 */
public class MoltenPillarStartProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// With neither the flag nor Chant set, the call returns, so a new run can only begin while
		// chanting. A run already under way continues whatever Chant becomes.
		if (!entity.getPersistentData().m_128471_("MoltenPillarBool") && !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant)
			return;
		// The flag is read again unchanged after the guard, so reaching this block means Chant was
		// true, and the Chant branch below always runs on a first call.
		if (!entity.getPersistentData().m_128471_("MoltenPillarBool")) {
			entity.getPersistentData().m_128379_("MoltenPillarBool", true);
			entity.getPersistentData().m_128347_("MoltenPillarNum", 0);
			playAnimation(world, entity, "dismantlecobweb");
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
				ChantTextProcedure.execute(entity);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.6, 2);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.6, 2, false);
					}
				}
				{
					// The chant cost is paid once per run, not per pillar: ChantTickDown is set to
					// 5, ChantNum rises by 6 and Focus drops by 1.
					double _setval = 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChantTickDown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNum + 6;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChantNum = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Focus - 1;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Focus = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				ScreenShake.triggerShake(1, 20);
			}
		}
		// The counter starts at 0 and is raised before the test, so pillars fire on calls 8, 16,
		// 24 and so on, with seven empty calls between them.
		entity.getPersistentData().m_128347_("MoltenPillarNum", (entity.getPersistentData().m_128459_("MoltenPillarNum") + 1));
		if (entity.getPersistentData().m_128459_("MoltenPillarNum") % 8 == 0) {
			{
				// Each pillar takes 5 from CursedEnegry, before the pillar spawns or anything is
				// hit.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - 5;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnegry = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// DamageValue is reset from InnateDamageBoost for every pillar. A boost of 2 gives
				// 6, and each hit deals 6 / 1.3, about 4.6.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 4;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DamageValue = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The n-th pillar rises 3n blocks out along the flattened look direction.
			double _dist = entity.getPersistentData().m_128459_("MoltenPillarNum") / 8 * 3;
			// The counter is a double, so 16 / 8 * 3 is 6.0 blocks. The look's x and z are used
			// without renormalising, so pitching down shortens the reach: a look of (0.6, -0.8, 0)
			// puts the first pillar 1.8 blocks out. The pillar keeps the caster's feet height.
			final Vec3 _center = new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ * _dist, entity.m_20186_(), entity.m_20189_() + entity.m_20154_().f_82481_ * _dist);
			// The pillar entity spawns only on a server level, and it is tagged with the caster's
			// UUID under PlayerUUID.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = ZenmevioModEntities.DISASTER_FLAME_PILLAR_FIRE_PROJ.get().m_262451_(_level, null, null, BlockPos.m_274561_(_center.f_82479_, _center.f_82480_, _center.f_82481_), MobSpawnType.MOB_SUMMONED,
						false, false);
				if (entityToSpawn != null) {
					entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
					_level.m_7967_(entityToSpawn);
				}
			}
			// Targets come from a box 4 wide and 6 tall around the pillar point, sorted nearest
			// first. The search runs whether or not the spawn succeeded.
			List<LivingEntity> _entfound = world.m_6443_(LivingEntity.class, AABB.m_165882_(_center, 4, 6, 4), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
			for (LivingEntity entityiterator : _entfound) {
				if (entityiterator != entity) {
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity),
							(float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DamageValue / 1.3));
					// Each target other than the caster is set alight for 3 seconds after its
					// damage is applied.
					entityiterator.m_20254_(3);
				}
			}
			// The lava-pop sound plays at the pillar point rather than at the caster.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(_center.f_82479_, _center.f_82480_, _center.f_82481_), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop")), SoundSource.PLAYERS, (float) 0.8, (float) 0.6);
				} else {
					_level.m_7785_(_center.f_82479_, _center.f_82480_, _center.f_82481_, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop")), SoundSource.PLAYERS, (float) 0.8, (float) 0.6, false);
				}
			}
		}
	}

	/**
	 * The client plays the named pose on the player's animation layer if one is registered. The
	 * server forwards the name and entity id to qualifying connections, and only for a Player.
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
