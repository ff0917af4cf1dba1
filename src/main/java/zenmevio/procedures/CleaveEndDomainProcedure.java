/*
 * Ends the domain form of the Cleave ability for one entity. It clears the domain flag and both
 * domain counters in persistent data. It then switches the player's animation layer to the empty
 * animation: directly on the client, and from the server by message to remote clients. Finally it
 * passes a cooldown of 15 to AbilityCooldownSetProcedure.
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class CleaveEndDomainProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Clearing the flag and zeroing both counters puts the domain state back to its idle
		// values before the animation and cooldown steps run.
		entity.getPersistentData().putBoolean("CleaveDomainBool", false);
		entity.getPersistentData().putDouble("CleaveDomainNum", 0);
		entity.getPersistentData().putDouble("CleaveDomainNum2", 0);
		// This runs on the client only. The layer is looked up per player under player_animation,
		// and if that lookup returns null nothing changes.
		if (world.isClientSide() && entity instanceof AbstractClientPlayer player) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("zenmevio", "player_animation"));
			if (animation != null) {
				animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
			}
		}
		if (!world.isClientSide() && entity instanceof Player) {
			if (world instanceof ServerLevel _level) {
				// The server sends the animation message to each connection that is a real network
				// link and still open, skipping the integrated server's in-memory connection. The
				// list is locked while it is iterated, so connects and disconnects can't change it
				// mid-loop.
				List<Connection> _conns = _level.getServer().getConnection().getConnections();
				synchronized (_conns) {
					for (var it = _conns.iterator(); it.hasNext();) {
						var _conn = it.next();
						if (!_conn.isMemoryConnection() && _conn.isConnected())
							ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.literal("emptyanimation"), entity.getId(), true), _conn, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// This runs last, after the state reset and the animation change, on whichever side called
		// the procedure.
		AbilityCooldownSetProcedure.execute(world, entity, 15);
	}
}
