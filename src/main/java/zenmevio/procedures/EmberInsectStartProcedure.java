/*
 * Runs one call of the held Ember Insects stream. A call does nothing unless the stream has
 * already started or Flow is on. The first call that passes sets the flag, zeros both counters and
 * plays dismantlecobweb, with the same one-time chant setup as the Dismantle stream when Chant is
 * on. Every call after the guard raises both counters. When emberinsectNum reaches 3, it resets, 3
 * CursedEnegry is spent, an ember projectile is fired, the caster swings and an arrow sound plays.
 * emberinsectNum2 is raised on every call but is not compared in this method.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.ScreenShake;
import zenmevio.entity.EmberInsectProjectileEntity;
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
import net.minecraft.world.entity.EntityType;

/**
 * Ember Insects held (75): the press cast (DisasterFlamesAbilties) only fires without Flow, so the
 * held stream is the Flow form: an ember insect every 3 ticks while emberinsectNum2 is below 60,
 * each paying its own 3 energy.
 */
public class EmberInsectStartProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Once the flag is set, the stream goes on even if Flow is turned off later. Only a call
		// with the flag clear and Flow off returns here.
		if (!entity.getPersistentData().m_128471_("emberinsect") && !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow)
			return;
		// Because of the guard above, reaching this setup means Flow is on.
		if (!entity.getPersistentData().m_128471_("emberinsect")) {
			entity.getPersistentData().m_128379_("emberinsect", true);
			entity.getPersistentData().m_128347_("emberinsectNum", 0);
			entity.getPersistentData().m_128347_("emberinsectNum2", 0);
			// The tree has no ember pose of its own; the cobweb cast pose (used by Molten Ground too) is reused.
			playAnimation(world, entity, "dismantlecobweb");
			// On a chanted start, the method shows chant text, plays an anvil sound, sets
			// ChantTickDown to 5, raises ChantNum by 6, lowers Focus by 1 and shakes the screen,
			// all once per cast.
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
		// The counters rise only after the guard, so calls that return early leave them untouched.
		entity.getPersistentData().m_128347_("emberinsectNum", (entity.getPersistentData().m_128459_("emberinsectNum") + 1));
		entity.getPersistentData().m_128347_("emberinsectNum2", (entity.getPersistentData().m_128459_("emberinsectNum2") + 1));
		// The counter runs 1, 2, 3 and then resets, so projectiles come on calls 3, 6 and 9.
		// Twenty calls therefore give 6 shots and cost 18 energy.
		if (entity.getPersistentData().m_128459_("emberinsectNum") >= 3) {
			entity.getPersistentData().m_128347_("emberinsectNum", 0);
			{
				// The cost is a flat 3 per shot, unlike the Dismantle stream's cost, which scales
				// with Output.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - 3;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnegry = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				Entity _shootFrom = entity;
				Level projectileLevel = _shootFrom.m_9236_();
				// Only a run where the caster's level is not client-side spawns the projectile.
				// The energy step above and the swing and sound below run on either side.
				if (!projectileLevel.m_5776_()) {
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
							// The registered type is cast to the type the
							// EmberInsectProjectileEntity constructor takes. getArrow then
							// receives damage 5 and knockback 1.
							AbstractArrow entityToSpawn = new EmberInsectProjectileEntity((EntityType<? extends EmberInsectProjectileEntity>) ZenmevioModEntities.EMBER_INSECT_PROJECTILE.get(), level);
							entityToSpawn.m_5602_(shooter);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, entity, (float) 5, 1);
					_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
					// The last two launch arguments are 1.5 and 18, against 3 and 4 in the plain
					// Dismantle stream. The start point and direction match.
					_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 1.5, (float) 18);
					projectileLevel.m_7967_(_entityToSpawn);
				}
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.PLAYERS, (float) 0.5, (float) 2);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.PLAYERS, (float) 0.5, (float) 2, false);
				}
			}
		}
	}

	/**
	 * The client branch sets zenmevio:name on the player's zenmevio:player_animation layer. The
	 * server branch sends the name and the entity id to each connection that passes both state
	 * checks, for Player entities only.
	 */
	private static void playAnimation(LevelAccessor world, Entity entity, String name) {
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("zenmevio", "player_animation"));
				// A player without the layer keeps whatever animation it has.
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
