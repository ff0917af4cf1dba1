/*
 * Resets a player's Cleave Rush state so that a later cast starts fresh: both boolean flags go
 * false and both counters go back to zero. The client branch then sets the empty animation on the
 * player's animation layer. The server branch sends an animation message, carrying emptyanimation
 * and the entity's id, to each connection that passes both state checks. The ability cooldown of
 * 15 is set last on every non-null call, on either side.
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

/**
 * Ends Cleave Rush: clears the flags and counters CleaveRush set up, resets the animation and
 * starts the cooldown.
 */
public class CleaveRushEndProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("CleaveRushBool", false);
		entity.getPersistentData().m_128379_("CleaveChant", false);
		entity.getPersistentData().m_128347_("CleaveRushNum", 0);
		entity.getPersistentData().m_128347_("CleaveRushNum2", 0);
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer player) {
				// The layer is looked up under zenmevio:player_animation. A player without that
				// layer is caught by the null check below, and its current animation is left in
				// place.
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("zenmevio", "player_animation"));
				if (animation != null) {
					animation.setAnimation(
							new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
				}
			}
		}
		if (!world.m_5776_()) {
			// Only Player entities trigger the broadcast, and only when the level is a
			// ServerLevel, so other entities just get their flags and counters reset.
			if (entity instanceof Player) {
				if (world instanceof ServerLevel _level) {
					List<Connection> _cl = _level.m_7654_().m_129919_().m_184193_();
					// The loop holds the list's monitor while it walks the connections, and each
					// connection that passes both checks gets its own message.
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
		// Same 15 as CleaveEnd, which ends the held Cleave.
		AbilityCooldownSetProcedure.execute(world, entity, 15);
	}
}
