/*
 * Runs the Divine Flame charge on each tick the key is held, and keeps its state in the caster's
 * persistent data: FugaBool marks a charge in progress and FugaNum counts its ticks. The first
 * call of a charge resets the count, takes CE through the player capability, starts the cast pose,
 * plays the ignition sound and spawns the start effect. Every call then advances the count, and
 * the twentieth call spawns the hand flame. FugaShoot later reads FugaNum and clears both keys, so
 * the next press starts a fresh charge.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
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
 * Divine Flame (29) charging: runs every tick while 29 is held. The first call pays
 * Output / 5 + 100 (the caller only checks it) and lights the flame; later calls charge it.
 * FugaShoot fires it when the key is let go.
 */
public class FugaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// FugaBool stays set after this block and is not cleared in this method, so the block runs
		// only on the first tick of a charge even though execute runs every tick.
		if (!entity.getPersistentData().m_128471_("FugaBool")) {
			entity.getPersistentData().m_128379_("FugaBool", true);
			// The count starts at 0, and this same call raises it to 1 further down.
			entity.getPersistentData().m_128347_("FugaNum", 0);
			{
				// The cost grows with Output. At Output 100 it is 100 / 5 + 100 = 120 CE. The new
				// value is written through ifPresent, which also syncs it; an entity without the
				// capability is left unchanged.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
						- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 5 + 100);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnegry = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The tree has no divine flame pose of its own; the cobweb cast pose is reused.
			playAnimation(world, entity, "dismantlecobweb");
			if (world instanceof ServerLevel _level) {
				// The start effect is created at the call position, turned to the caster's facing
				// and tagged with the caster's UUID so it can be tied to them. If creation returns
				// null, nothing is added.
				Entity entityToSpawn = ZenmevioModEntities.VF_XFUGASTART.get().m_262451_(_level, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(entity.m_146908_());
					entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
					_level.m_7967_(entityToSpawn);
				}
			}
			// On the server the sound is played to nearby players; on the client it is played only
			// locally.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.PLAYERS, 1, (float) 0.6);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.PLAYERS, 1, (float) 0.6, false);
				}
			}
		}
		// FugaNum is stored as a double, so FugaShoot's division by 4 keeps fractions.
		entity.getPersistentData().m_128347_("FugaNum", (entity.getPersistentData().m_128459_("FugaNum") + 1));
		// After 20 ticks of charging the flame is drawn in the caster's hand.
		if (entity.getPersistentData().m_128459_("FugaNum") == 20) {
			if (world instanceof ServerLevel _level) {
				// The check is for equality, so the hand flame spawns once per charge. It appears
				// at the caster's current position, not at the call coordinates.
				Entity entityToSpawn = ZenmevioModEntities.VF_XFUGAPLAYER.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED,
						false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(entity.m_146908_());
					entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}

	/**
	 * Plays the named pose. On the client it is set directly on the local player's animation
	 * layer, if that layer is registered. On the server, the name and entity id are sent as a
	 * packet over each connection that passes both checks, so other clients show the pose too.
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
