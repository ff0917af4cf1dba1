/*
 * Ends the shield move as the counterpart of MechShieldStartProcedure. It clears MechShieldBool
 * and the MechamaruSheild player variable and zeroes MechShieldNum2. The player is returned to
 * emptyanimation, locally on the client or by broadcast from the server, and the ability cooldown
 * is then set with 15.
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

public class MechSheildStopProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Clearing this tag and the counter lets the next MechShieldStartProcedure call run its
		// one-time setup again and restart its effect cycle from zero.
		entity.getPersistentData().m_128379_("MechShieldBool", false);
		{
			boolean _setval = false;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MechamaruSheild = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		entity.getPersistentData().m_128347_("MechShieldNum2", 0);
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer player) {
				// The cast assumes the registered data is a ModifierLayer; a null result skips the
				// swap.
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
					// The list is held locked during iteration. Only non-memory, connected
					// connections receive the emptyanimation message for this entity's id.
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
		// The cooldown is set after all shield state has been cleared.
		AbilityCooldownSetProcedure.execute(world, entity, 15);
	}
}
