/*
 * Ends the Cleave ability for one entity. It clears the Cleave flag, the chant flag and both
 * counters in persistent data. It also turns off ArmRenderBool in the player-variables capability
 * and syncs that change to the client. The empty animation is then applied the same way the domain
 * end applies it: locally on the client, and by message from the server to open remote
 * connections. A cooldown of 15 is passed on last.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.network.ZenmevioModVariables;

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

public class CleaveEndProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// CleaveChant is cleared here as well. CleaveRushProcedure writes this same key from the
		// player's Chant value, so resetting it stops a chanted cast's flag from lingering.
		entity.getPersistentData().putBoolean("CleaveBool", false);
		entity.getPersistentData().putBoolean("CleaveChant", false);
		entity.getPersistentData().putDouble("CleaveNum", 0);
		{
			boolean _setval = false;
			// ArmRenderBool is held in the capability rather than in persistent data, so it is
			// synced to the client right after the write. An entity without the capability skips
			// this block entirely.
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ArmRenderBool = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		entity.getPersistentData().putDouble("CleaveNum2", 0);
		// The animation reset matches the domain end procedure: the client clears its own layer,
		// and the server notifies every open non-memory connection.
		if (world.isClientSide() && entity instanceof AbstractClientPlayer player) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("zenmevio", "player_animation"));
			if (animation != null) {
				animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
			}
		}
		if (!world.isClientSide() && entity instanceof Player) {
			if (world instanceof ServerLevel _level) {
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
		// This passes the same cooldown value of 15 that the domain end procedure uses.
		AbilityCooldownSetProcedure.execute(world, entity, 15);
	}
}
