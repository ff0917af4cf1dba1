/*
 * Runs a held ability on each call. The first call after the "HeavyEnduranceBool" flag is cleared
 * does one-time setup: it sets the flag, zeroes the "HeavyEnduranceNum2" counter and starts the
 * "heavyendurance" animation, either on the local player's layer or through messages to
 * connections. It then sets ArmRenderBool at once and HeavyEndurance via queued work. Every call
 * then slows the entity and refreshes two short effects. HeavyEnduranceStopProcedure clears the
 * flag, so the next call here repeats setup.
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

public class HeavyEnduranceStartProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The flag is set on the next line, so this block runs once per activation and later calls
		// go straight to the per-call steps.
		if (!entity.getPersistentData().m_128471_("HeavyEnduranceBool")) {
			entity.getPersistentData().m_128379_("HeavyEnduranceBool", true);
			entity.getPersistentData().m_128347_("HeavyEnduranceNum2", 0);
			// Only in this branch of m_5776_() is the entity cast to AbstractClientPlayer, and the
			// animation plays only if that player has a "player_animation" layer.
			if (world.m_5776_()) {
				if (entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
							.getPlayerAssociatedData(player).get(new ResourceLocation("zenmevio", "player_animation"));
					if (animation != null) {

						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
								.getAnimation(new ResourceLocation("zenmevio", "heavyendurance"))));
					}
				}
			}
			if (!world.m_5776_()) {
				if (entity instanceof Player) {
					if (world instanceof ServerLevel) {
						List<Connection> connections;
						connections = (((ServerLevel) world).m_7654_().m_129919_()).m_184193_();
						synchronized (connections) {
							// Iterating under the list's lock stops other threads changing it
							// mid-loop; only connections with m_129537_() false and m_129536_()
							// true get the message.
							for (Iterator it = connections.iterator(); it.hasNext();) {
								Connection con = (Connection) it.next();
								if (!con.m_129537_() && con.m_129536_()) {
									ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(
											Component.m_237113_("heavyendurance"), entity.m_19879_(), true), con,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
			}

			{
				boolean _setval = (boolean) (true);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ArmRenderBool = _setval;
					capability.syncPlayerVariables(entity);
				});
			}

			// HeavyEnduranceisset through queueServerWork with a delay of 2 rather than alongside
			// ArmRenderBool; either write is skipped if the entity lacks the capability.
			ZenmevioMod.queueServerWork(2, () -> {
				{
					boolean _setval = (boolean) (true);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HeavyEndurance = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
		// Counts calls since setup: the reset above leaves it at 0, so the first call ends at 1
		// and the tenth at 10.
		entity.getPersistentData().m_128347_("HeavyEnduranceNum2", (entity.getPersistentData().m_128459_("HeavyEnduranceNum2") + 1));
		// Both effects last only 5 ticks, with amplifiers 3 and 2, so they stay active only while
		// this is called repeatedly.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 5, 3, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 5, 2, false, false));
		// Each call keeps a quarter of the velocity per axis: (8, -4, 2) becomes (2, -1, 0.5), and
		// two calls in a row leave one sixteenth.
		entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() / 4), (entity.m_20184_().m_7098_() / 4), (entity.m_20184_().m_7094_() / 4)));
	}
}
