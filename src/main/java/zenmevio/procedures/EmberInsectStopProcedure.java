/*
 * Ends the held Ember Insects. The flag goes false, so the next start call repeats the setup and
 * again needs Flow to get past its guard. Both counters return to zero, emptyanimation is played
 * through the client-layer and server-broadcast helper, and a cooldown of 10 is set. These steps
 * run on every non-null call, whether or not a stream was active.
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

/**
 * Ends the held Ember Insects once 75 is let go: clears the flag and counters, resets the animation and starts the cooldown.
 */
public class EmberInsectStopProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("emberinsect", false);
		// The counters are reset here as well as at the start, so a count left from this cast
		// cannot carry into the next one.
		entity.getPersistentData().m_128347_("emberinsectNum", 0);
		entity.getPersistentData().m_128347_("emberinsectNum2", 0);
		playAnimation(world, entity, "emptyanimation");
		// 10, as the pressed Ember Insects.
		AbilityCooldownSetProcedure.execute(world, entity, 10);
	}

	/**
	 * Sets zenmevio:name on the player's layer in the client branch, and skips a player whose
	 * layer is null. In the server branch, for Player entities only, it sends the name and the
	 * entity id to each connection that passes both state checks.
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
					// The connection list is locked during the walk, and each passing connection
					// gets its own message.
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
