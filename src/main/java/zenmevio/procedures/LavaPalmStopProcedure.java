/*
 * Ends a Lava Palm grip. It acts only while the lavaparmgrab flag set by LavaPalmStartProcedure is
 * on, and clears it first, so repeated calls after one release do nothing. It then either spawns
 * the lava hand or flings the stored target, resets LavaNum, LavaNum2 and LavaTarget, switches to
 * the empty animation and starts the cooldown; playAnimation matches the Start procedure's helper.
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
import java.util.Comparator;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Releases Lava Palm once 78 is let go. Under Maximum Output the release raises the lava hand
 * (tagged with the caster's PlayerUUID, which LavaHandOnTick reads); otherwise the held target is
 * flung away. Then the flag and counters are cleared, the animation reset and the cooldown set.
 */
public class LavaPalmStopProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!entity.getPersistentData().m_128471_("lavaparmgrab"))
			return;
		entity.getPersistentData().m_128379_("lavaparmgrab", false);
		// The lava hand's own effect is named "lavapalmmaxoutputexplosion", so it is taken as the
		// Maximum Output release.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput) {
			// The hand is spawned only on a server level; on the client this branch does nothing,
			// and in either case the held target is left where it is rather than flung.
			if (world instanceof ServerLevel _level) {
				// The spot is four blocks along the caster's horizontal look at the caster's own
				// y; looking straight along +x from x = 0 puts it at x = 4.
				Entity entityToSpawn = ZenmevioModEntities.LAVA_HAND.get().m_262451_(_level, null, null,
						BlockPos.m_274561_(x + entity.m_20154_().f_82479_ * 4, y, z + entity.m_20154_().f_82481_ * 4), MobSpawnType.MOB_SUMMONED, false, false);
				// A null from the spawn call places nothing; the yaw copy and the PlayerUUID tag
				// are set before the entity is added.
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(entity.m_146908_());
					entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
					_level.m_7967_(entityToSpawn);
				}
			}
		} else {
			// This is the same box the Start procedure searched, so a target that has left it by
			// release time is not found and nobody is flung.
			final Vec3 _center = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(2));
			for (LivingEntity entityiterator : world.m_6443_(LivingEntity.class, AABB.m_165882_(_center, 3, 3, 3), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList()) {
				if (entity.getPersistentData().m_128461_("LavaTarget").equals(entityiterator.m_20149_())) {
					// Velocity is twice the look's x and z with a fixed 0.6 upward; looking along
					// +z gives (0, 0.6, 2).
					entityiterator.m_20334_(entity.m_20154_().f_82479_ * 2, 0.6, entity.m_20154_().f_82481_ * 2);
					entityiterator.m_20254_(5);
				}
			}
		}
		// These resets run after either branch, so nothing of this grip carries into the next.
		entity.getPersistentData().m_128347_("LavaNum", 0);
		entity.getPersistentData().m_128347_("LavaNum2", 0);
		entity.getPersistentData().m_128359_("LavaTarget", "");
		playAnimation(world, entity, "emptyanimation");
		// The tree gives no value for 78; the 12 of Molten Ground without Flow is taken.
		AbilityCooldownSetProcedure.execute(world, entity, 12);
	}

	/**
	 * As in LavaPalmStartProcedure: on the client it swaps the player's layer to the named
	 * animation, and on the server it sends the name to each passing connection under the list's
	 * lock.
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
