/*
 * Ends a sword spin by clearing its four persistent-data keys and resetting the player's animation
 * to "emptyanimation". On the client it sets the player's own layer, and on the server it
 * broadcasts a packet. It then starts a cooldown of 20 through AbilityCooldownSetProcedure.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Iterator;
import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class SwordSpinEndProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("SwordSpinBool", false);
		entity.getPersistentData().m_128379_("SwordSpinChant", false);
		entity.getPersistentData().m_128347_("SwordSpinNum", (0));
		entity.getPersistentData().m_128347_("SwordSpinNum2", (0));
		if (world.m_5776_() && entity instanceof AbstractClientPlayer) {
			AbstractClientPlayer player = (AbstractClientPlayer) entity;
			ModifierLayer<IAnimation> animationLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess
					.getPlayerAssociatedData(player).get(new ResourceLocation("zenmevio", "player_animation"));
			// The layer lookup returns null for a player without the "player_animation" layer, so
			// the reset is skipped instead of failing.
			if (animationLayer != null) {
				animationLayer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
						.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
			}
		}
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _serverLevel) {
			// The entity id lets each receiving client find which player's animation to replace.
			Object message = new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"),
					entity.m_19879_(), true);
			List<Connection> _entConns = _serverLevel.m_7654_()
					.m_129919_().m_184193_();
			// The loop holds the list's monitor while iterating, and only sends to connections
			// whose m_129537_ is false and m_129536_ is true.
			synchronized (_entConns) {
				for (Iterator<Connection> _itPlay = _entConns.iterator(); _itPlay.hasNext();) {
					Connection _conn = _itPlay.next();
					if (!_conn.m_129537_() && _conn.m_129536_())
						ZenmevioMod.PACKET_HANDLER.sendTo(message, _conn, NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
		// The cooldown runs on both sides and for any non-null entity, not just players.
		AbilityCooldownSetProcedure.execute(world, entity, 20);
	}
}
