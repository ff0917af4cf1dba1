/*
 * Runs one call of the held Dismantle stream. The first call with DismantleFlowBool clear sets it,
 * zeros both counters and plays dismantle2. If Chant is on, that first call also shows chant text,
 * plays an anvil sound, adjusts the chant values and Focus, and shakes the screen. Every call
 * raises both counters. When DismantleFlowNum reaches 3, it resets, energy is paid, the caster
 * swings, a projectile of the chant kind or the plain kind (chosen by Chant at that moment) is
 * fired, and a metalsweep sound plays. DismantleFlowNum2 is raised on every call but is not
 * compared in this method.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.ScreenShake;
import zenmevio.entity.DismantleFlowChantEntity;
import zenmevio.entity.DismantleFlowEntity;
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

/**
 * Dismantle in Flow (26 held with Flow on, no shrine of the caster's own near): a stream of
 * dismantle slashes while DismantleFlowNum2 is below 70, one every 3 ticks; chanted, the stream
 * uses the chant slash.
 */
public class DismantleFlowProcedureProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The flag doubles as the start marker: while it stays true, later calls skip this setup
		// and only count and shoot.
		if (!entity.getPersistentData().m_128471_("DismantleFlowBool")) {
			entity.getPersistentData().m_128379_("DismantleFlowBool", true);
			entity.getPersistentData().m_128347_("DismantleFlowNum", 0);
			entity.getPersistentData().m_128347_("DismantleFlowNum2", 0);
			playAnimation(world, entity, "dismantle2");
			// The chant setup runs only on the first call of a cast. Turning Chant on mid-stream
			// switches the projectile kind but never pays this Focus cost.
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
					// ChantTickDown is set to 5 outright, while ChantNum grows by 6 on each
					// chanted start.
					double _setval = 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChantTickDown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// These writes go through ifPresent, so an entity without the capability pays
					// no chant cost at all.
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
				// The screen shake is triggered on whichever side runs this call, with no side
				// check around it.
				ScreenShake.triggerShake(1, 20);
			}
		}
		entity.getPersistentData().m_128347_("DismantleFlowNum", (entity.getPersistentData().m_128459_("DismantleFlowNum") + 1));
		entity.getPersistentData().m_128347_("DismantleFlowNum2", (entity.getPersistentData().m_128459_("DismantleFlowNum2") + 1));
		// Both counters rise before this check. Counting 1, 2, 3 and then resetting puts the first
		// shot on the third call and the next ones on calls 6, 9 and so on.
		if (entity.getPersistentData().m_128459_("DismantleFlowNum") >= 3) {
			entity.getPersistentData().m_128347_("DismantleFlowNum", 0);
			{
				// Each slash of the stream costs a quarter of a pressed Dismantle (Output / 2 + 10).
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
						- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 10) / 4;
				// Worked example: Output 20 gives (20 / 2 + 10) / 4 = 5 energy per shot. The
				// values are doubles, so Output 25 gives 5.625.
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnegry = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The swing happens only on shot calls, once every third call.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
				{
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.m_9236_();
					// Projectiles are spawned only when the caster's level is not client-side, so
					// a client-side run spawns nothing but still swings and plays the sound.
					if (!projectileLevel.m_5776_()) {
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn = new DismantleFlowChantEntity(ZenmevioModEntities.DISMANTLE_FLOW_CHANT.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, (float) 5, 1);
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
						// The launch call passes 3.5 and 4 here, against 3 and 4 in the plain
						// branch. The start point and direction are the same in both branches.
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 3.5, (float) 4);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
			} else {
				{
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.m_9236_();
					if (!projectileLevel.m_5776_()) {
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								// The plain stream uses the DismantleFlowEntity type in place of
								// DismantleFlowChantEntity, and that type is the other difference
								// between the branches.
								AbstractArrow entityToSpawn = new DismantleFlowEntity(ZenmevioModEntities.DISMANTLE_FLOW.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, (float) 3, 1);
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 3, (float) 4);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
			}
			// The metalsweep sound is tied to the passed x, y and z, on whichever side runs the
			// call.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.6, (float) 1.6);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.6, (float) 1.6, false);
				}
			}
		}
	}

	/**
	 * Uses the same lookup and broadcast as the shrine procedure's helper. The client branch sets
	 * zenmevio:name on the player's layer. The server branch sends the name and the entity id to
	 * each connection that passes both state checks, for Player entities only.
	 */
	private static void playAnimation(LevelAccessor world, Entity entity, String name) {
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("zenmevio", "player_animation"));
				// A player without the layer keeps its current animation.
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
