/*
 * Advances a dash-style move by one call. The first call sets QuickSlashBool, plays the
 * quickslashrun animation on the client player, sends it from the server to connected clients, and
 * resets the counter. Every call increments QuickSlashNum in persistent data. While the counter is
 * below 70, each call pushes the entity along its look direction and sets its step-height base to
 * 0.5.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.network.NetworkDirection;

public class QuickSlashStartProcedure {
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		// This method only ever sets QuickSlashBool, so the setup runs on the first call and again
		// only after the flag has been cleared to false.
		if (!(entity.getPersistentData().m_128471_("QuickSlashBool"))) {
			entity.getPersistentData().m_128379_("QuickSlashBool", true);
			// On the client, the animation goes into the player's zenmevio:player_animation layer.
			// If that layer is null, nothing plays.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer _plr) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_plr).get(new ResourceLocation("zenmevio", "player_animation"));
				if (animation != null)
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "quickslashrun"))));
			}
			// On the server, the connection list is locked while iterating. Each connection that
			// passes both checks receives the animation name, the entity id and true.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (Connection netCon : connections) {
						if (!netCon.m_129537_() && netCon.m_129536_()) {
							ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("quickslashrun"), entity.m_19879_(), true), netCon,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			// Resetting to 0 makes the increment below start the counter at 1.
			entity.getPersistentData().m_128347_("QuickSlashNum", 0);
		}
		entity.getPersistentData().m_128347_("QuickSlashNum", entity.getPersistentData().m_128459_("QuickSlashNum") + 1);
		// Counts 1 to 69 apply the push. From 70 on, the push stops but the counter keeps rising
		// each call.
		if (70 > entity.getPersistentData().m_128459_("QuickSlashNum")) {
			// Adds motion of (X + 0.2·lookX − x, −1, Z + 0.2·lookZ − z). For example, when x and z
			// equal the entity's position and it looks along +X, the push is (0.2, −1, 0).
			entity.m_5997_((entity.m_20185_() + entity.m_20154_().f_82479_ * 0.2) - x, 0 - 1, (entity.m_20189_() + entity.m_20154_().f_82481_ * 0.2) - z);
			((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22100_(0.5);
		}
	}
}
