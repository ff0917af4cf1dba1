/*
 * Starts and sustains Maximum Meteor while its key is held. Its state is split between the
 * caster's persistent data (maximummeteorbool, the count maximummeteorNum2 and the meteor's UUID)
 * and the synced player capability (CE, MaximumMeteorSize, MaximumMeteorDone). The first call of a
 * cast sets all of these, spawns the meteor and plays the cast pose and sound. Every call then
 * advances the count and grows the size on multiples of 12. On the server, each call also finds
 * the meteor by its stored UUID and pins it above the caster.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.ScreenShake;
import zenmevio.entity.MaximumMeteorEntity;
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
import com.mojang.util.UUIDTypeAdapter;

import net.minecraft.world.entity.TamableAnimal;

/**
 * Maximum Meteor (80 under Maximum Output, CE at least 100, maximummeteorNum2 below 84): the first
 * call pays 100 and raises the meteor, tamed to the caster (MaximumMeteorOnEntityTickUpdate reads
 * its owner), 15 blocks overhead; while the key is held the meteor follows the caster and
 * MaximumMeteorSize grows by 1 every 12 counts. MaximumMeteorStop lets it fall.
 */
public class MaximumMeteorStartProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The flag is set here and never cleared in this method, so this block runs only on the
		// first call until something else resets the flag.
		if (!entity.getPersistentData().m_128471_("maximummeteorbool")) {
			entity.getPersistentData().m_128379_("maximummeteorbool", true);
			// Resetting the count restarts the growth schedule for each new cast.
			entity.getPersistentData().m_128347_("maximummeteorNum2", 0);
			{
				// The cost is a flat 100 CE whatever the final size. Each of the three capability
				// writes here syncs separately, and an entity without the capability keeps its old
				// values.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - 100;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnegry = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Every cast starts at size 1 and marked not done, so nothing carries over from an
				// earlier meteor.
				double _setval = 1;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MaximumMeteorSize = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MaximumMeteorDone = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			playAnimation(world, entity, "dismantlecobweb");
			ScreenShake.triggerShake(1, 20);
			if (world instanceof ServerLevel _level) {
				// The meteor is created 15 blocks above the call position. Creation can return
				// null, and then no UUID is stored and later ticks find nothing to move.
				Entity entityToSpawn = ZenmevioModEntities.MAXIMUM_METEOR.get().m_262451_(_level, null, null, BlockPos.m_274561_(x, y + 15, z), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					// The meteor gets an owner only when it is a TamableAnimal and the caster is a
					// Player.
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					// Gravity is turned off so the meteor hovers instead of dropping while it is
					// held.
					entityToSpawn.m_20242_(true);
					// The UUID is stored on the caster so later calls can look the meteor up
					// again.
					entity.getPersistentData().m_128359_("MaximumMeteorUUID", entityToSpawn.m_20149_());
					_level.m_7967_(entityToSpawn);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The server plays the sound to nearby players; a client plays it only
					// locally.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.ambient")), SoundSource.PLAYERS, (float) 2, (float) 0.5);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.ambient")), SoundSource.PLAYERS, (float) 2, (float) 0.5, false);
				}
			}
		}
		// This count drives the growth below and also the cap the caller checks.
		entity.getPersistentData().m_128347_("maximummeteorNum2", (entity.getPersistentData().m_128459_("maximummeteorNum2") + 1));
		// The size grows whenever the count is a multiple of 12. The first call makes the count 1,
		// so the size reaches 2 at call 12, 3 at call 24 and 4 at call 36.
		if (entity.getPersistentData().m_128459_("maximummeteorNum2") % 12 == 0) {
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumMeteorSize + 1;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MaximumMeteorSize = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (world instanceof ServerLevel _level) {
			Entity meteor = null;
			try {
				// The lookup searches only this level. A stored id that does not parse throws
				// IllegalArgumentException, which is caught and treated as no meteor.
				meteor = _level.m_8791_(UUIDTypeAdapter.fromString(entity.getPersistentData().m_128461_("MaximumMeteorUUID")));
			} catch (IllegalArgumentException e) {
				meteor = null;
			}
			if (meteor != null) {
				// Each tick the meteor is teleported 15 blocks above the caster's current position
				// and its velocity is zeroed, so it follows the caster without drifting from
				// pushes.
				meteor.m_6021_(entity.m_20185_(), entity.m_20186_() + 15, entity.m_20189_());
				meteor.m_20256_(Vec3.f_82478_);
			}
		}
	}

	/**
	 * Same pose helper as the Fuga procedures: on the client it sets the local player's layer, and
	 * on the server it sends the pose name and entity id to each connection that passes both
	 * checks.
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
