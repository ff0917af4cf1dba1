/*
 * Ends the drill move for an entity. It clears the MechDrillBarageBool tag and the
 * MechamaruDrilMoveActive player variable, zeroes both drill counters, and returns the player to
 * emptyanimation. The client sets that animation on its local layer, while the server broadcasts
 * it as an animation message. BlockCheckProcedure and then AbilityCooldownSetProcedure with 15 run
 * last.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.network.ZenmevioModVariables;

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

public class MechDrillStopProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("MechDrillBarageBool", false);
		{
			boolean _setval = false;
			// Does nothing when the entity lacks the capability, but the persistent tags are
			// written regardless.
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MechamaruDrilMoveActive = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		entity.getPersistentData().m_128347_("MechDrillNum", 0);
		entity.getPersistentData().m_128347_("MechDrillNum2", 0);
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer player) {
				// The layer registered under zenmevio:player_animation may be absent, hence the
				// null check before the empty animation is swapped in.
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("zenmevio", "player_animation"));
				if (animation != null) {
					animation.setAnimation(
							new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
				}
			}
		}
		if (!world.m_5776_()) {
			if (entity instanceof Player) {
				if (world instanceof ServerLevel _level) {
					List<Connection> _cl = _level.m_7654_().m_129919_().m_184193_();
					// The connection list is locked while iterated so it cannot change mid-loop.
					// In-memory connections are skipped, and only connected ones receive the
					// message carrying this entity's id.
					synchronized (_cl) {
						for (Iterator<Connection> iterator = _cl.iterator(); iterator.hasNext();) {
							Connection _conn = iterator.next();
							if (!_conn.m_129537_())
								if (_conn.m_129536_()) {
									ZenmevioMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"),
													entity.m_19879_(), true),
											_conn, NetworkDirection.PLAY_TO_CLIENT);
								}
						}
					}
				}
			}
		}
		// Runs after all drill state is reset, with the same position and entity.
		BlockCheckProcedure.execute(world, x, y, z, entity);
		AbilityCooldownSetProcedure.execute(world, entity, 15);
	}
}
