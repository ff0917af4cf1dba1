/*
 * Stops an ability. It clears the ability's flag and counter in the entity's persistent data and
 * swaps the player to the "emptyanimation" animation. On the client this is done locally; on the
 * server, every connected client is told to do the same for this entity. A cooldown of 25 is then
 * set through AbilityCooldownSetProcedure.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class CutsofathousandmilesStopProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("cutsofathousandmilesBool", false);
		entity.getPersistentData().m_128347_("cutsofathousandmilesNum", 0.0);
		// Client path: replaces whatever is playing in the player's "player_animation" layer; the
		// null check skips players who have no such layer.
		if (world.m_5776_() && entity instanceof AbstractClientPlayer _player) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player).get(new ResourceLocation("zenmevio", "player_animation"));
			if (animation != null)
				animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
		}
		// Server path, for players only. The message carries this entity's id so that every client
		// can reset the animation on the right player.
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
			// The connection list stays locked for the whole loop, so it cannot change while it is
			// being iterated.
			synchronized (server.m_7654_().m_129919_().m_184193_()) {
				for (Connection c : server.m_7654_().m_129919_().m_184193_()) {
					// Skips connections that are still connecting or no longer connected.
					if (!c.m_129537_() && c.m_129536_()) {
						ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"), entity.m_19879_(), true), c, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// Runs on both sides, after all of the ability state has been cleared.
		AbilityCooldownSetProcedure.execute(world, entity, 25);
	}
}
