/*
 * Releases a charged Divine Flame. It turns the tick count that FugaProcedure stored into bonus
 * damage, resets the charge keys and swings the main hand. On the server only, it launches a
 * FugaProjectileEntity along the caster's look direction. It then plays the release sound, clears
 * the cast pose with an empty animation and starts a cooldown.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.entity.FugaProjectileEntity;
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
 * Fires the Divine Flame once 29 is let go while FugaBool is set. The caller sets FugaBool just
 * before the call, so it is cleared here, or the flame would fire every tick.
 */
public class FugaShootProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The charge adds 1 damage per 4 ticks held, at most 15 on top of InnateDamageBoost + 10.
		double charge = Math.min(entity.getPersistentData().m_128459_("FugaNum") / 4, 15);
		// charge must be read before FugaNum is zeroed on the next line, or every shot would get
		// no bonus. For example, 30 ticks held gives 30 / 4 = 7.5, and 60 or more ticks gives the
		// cap of 15.
		entity.getPersistentData().m_128379_("FugaBool", false);
		entity.getPersistentData().m_128347_("FugaNum", 0);
		// The swing happens on both sides, whether or not this side spawns the projectile.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		{
			Entity _shootFrom = entity;
			Level projectileLevel = _shootFrom.m_9236_();
			// Only the server creates the projectile.
			if (!projectileLevel.m_5776_()) {
				// An anonymous helper builds the arrow-type projectile. Its owner is the caster,
				// so hits are credited to them. Base damage is InnateDamageBoost + 10 + charge;
				// with a boost of 5 and 30 ticks held, that is 5 + 10 + 7.5 = 22.5. It has
				// knockback 1 and is silent.
				Projectile _entityToSpawn = new Object() {
					public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
						AbstractArrow entityToSpawn = new FugaProjectileEntity(ZenmevioModEntities.FUGA_PROJECTILE.get(), level);
						entityToSpawn.m_5602_(shooter);
						entityToSpawn.m_36781_(damage);
						entityToSpawn.m_36735_(knockback);
						entityToSpawn.m_20225_(true);
						return entityToSpawn;
					}
				}.getArrow(projectileLevel, entity, (float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 10 + charge), 1);
				// The projectile starts 0.1 below eye height, so it leaves from the face rather
				// than the feet.
				_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
				// It is shot along the look vector at speed 2 with zero inaccuracy.
				_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 2, (float) 0);
				projectileLevel.m_7967_(_entityToSpawn);
			}
		}
		// The server plays the sound to nearby players, while a client plays it only for itself.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.PLAYERS, 1, (float) 0.5);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.PLAYERS, 1, (float) 0.5, false);
			}
		}
		// Replaces the charge pose with the empty animation, which ends the pose.
		playAnimation(world, entity, "emptyanimation");
		// The cooldown of the other big Shrine cast, the World Cutting Slash (65), is taken for
		// Fuga too; the tree sets none for it.
		AbilityCooldownSetProcedure.execute(world, entity, 65);
	}

	/**
	 * Same pose helper as in FugaProcedure: on the client it sets the layer directly, and on the
	 * server it sends the name and entity id to each connection that passes both checks.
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
