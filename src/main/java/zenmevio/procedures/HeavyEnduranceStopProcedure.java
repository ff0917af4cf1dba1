/*
 * Ends the ability begun by HeavyEnduranceStartProcedure. It clears the "HeavyEnduranceBool" flag
 * so the next start call repeats its setup, sets the HeavyEndurance and ArmRenderBool capability
 * flags false, and zeroes the "HeavyEnduranceNum2" counter. It then replaces the animation with
 * "emptyanimation", locally or through messages to connections, and finally applies a cooldown of
 * 15 through AbilityCooldownSetProcedure. It checks no prior state, so calling it with no active
 * start still resets everything and applies the cooldown.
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

public class HeavyEnduranceStopProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("HeavyEnduranceBool", false);
		{
			boolean _setval = (boolean) (false);
			// Each flag is written and synced separately, so two syncs happen; if the entity has
			// no capability both writes are skipped.
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HeavyEndurance = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (boolean) (false);
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ArmRenderBool = _setval;
				capability.syncPlayerVariables(entity);
			});
		}

		entity.getPersistentData().m_128347_("HeavyEnduranceNum2", 0);
		// Only this branch of m_5776_() plays the animation directly, and only for an
		// AbstractClientPlayer whose "player_animation" layer exists.
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("zenmevio", "player_animation"));
				if (animation != null) {

					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
							.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
				}
			}
		}
		if (!world.m_5776_()) {
			if (entity instanceof Player) {
				if (world instanceof ServerLevel) {
					List<Connection> connections;
					connections = (((ServerLevel) world).m_7654_().m_129919_()).m_184193_();
					// The loop holds the list's lock, and only connections with m_129537_() false
					// and m_129536_() true receive the message; the entity is named by m_19879_().
					synchronized (connections) {
						for (Iterator it = connections.iterator(); it.hasNext();) {
							Connection con = (Connection) it.next();
							if (!con.m_129537_() && con.m_129536_()) {
								ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(
										Component.m_237113_("emptyanimation"), entity.m_19879_(), true), con, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
		}

		// Runs last, in both branches of m_5776_(), after every flag and the counter are reset.
		AbilityCooldownSetProcedure.execute(world, entity, 15);
	}
}
