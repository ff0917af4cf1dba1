/*
 * Holds the shield up for an entity each time it is called. The first call after MechShieldBool is
 * cleared sets it, resets the counter, and starts the sheild animation, locally on the client or
 * by broadcast from the server. That first call also queues setting MechamaruSheild after a delay
 * of 2. Every call then advances MechShieldNum2, applies two short hidden effects on each fourth
 * call, and cuts the entity's velocity to a quarter.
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class MechShieldStartProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// MechShieldBool marks the shield as raised, so this block runs only on the first call
		// until MechSheildStopProcedure clears the tag.
		if (entity.getPersistentData().m_128471_("MechShieldBool") == false) {
			entity.getPersistentData().m_128379_("MechShieldBool", true);
			entity.getPersistentData().m_128347_("MechShieldNum2", 0);
			if (world.m_5776_()) {
				if (entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("zenmevio", "player_animation"));
					if (animation != null) {
						animation.setAnimation(
								new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "sheild"))));
					}
				}
			}
			if (!world.m_5776_()) {
				if (entity instanceof Player) {
					if (world instanceof ServerLevel _level) {
						List<Connection> _cl = _level.m_7654_().m_129919_().m_184193_();
						synchronized (_cl) {
							for (Iterator<Connection> iterator = _cl.iterator(); iterator.hasNext();) {
								Connection _conn = iterator.next();
								if (!_conn.m_129537_())
									if (_conn.m_129536_()) {
										ZenmevioMod.PACKET_HANDLER.sendTo(
												new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("sheild"),
														entity.m_19879_(), true),
												_conn, NetworkDirection.PLAY_TO_CLIENT);
									}
							}
						}
					}
				}
			}
			// Unlike the tag, the player variable is set only by the queued job, so
			// MechamaruSheild becomes true later than MechShieldBool.
			ZenmevioMod.queueServerWork(2, () -> {
				{
					boolean _setval = true;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MechamaruSheild = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
		// For example, the first call stores 0 and then 1, and calls 2 and 3 reach 2 and 3. The
		// fourth call reaches 4, resets to 0 and applies the effects, so they repeat every fourth
		// call.
		entity.getPersistentData().m_128347_("MechShieldNum2", (entity.getPersistentData().m_128459_("MechShieldNum2") + 1));
		if (entity.getPersistentData().m_128459_("MechShieldNum2") >= 4) {
			entity.getPersistentData().m_128347_("MechShieldNum2", 0);
			// Both effects last 5 ticks at amplifier 2 with ambient and visible turned off, and
			// they are added only on the server.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 5, 2, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 5, 2, false, false));
		}
		// Runs on every call, so motion shrinks to a quarter each time; for example, (0.8, 0.4, 0)
		// becomes (0.2, 0.1, 0).
		entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() / 4, entity.m_20184_().m_7098_() / 4, entity.m_20184_().m_7094_() / 4));
	}
}
