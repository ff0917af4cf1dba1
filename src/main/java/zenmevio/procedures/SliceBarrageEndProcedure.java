/*
 * Undoes the state SlashBarrage builds, splitting the work by side. The server removes the effect
 * and broadcasts the animation reset, while the client resets its own layer directly.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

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

/**
 * Ends the slash barrage: clears its keys, removes the barrage effect, resets the animation and sets
 * the cooldown. The cooldown of 15 is inferred from the other weapon and slash ends (CleaveEnd, SlashRunStop).
 */
public class SliceBarrageEndProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Clearing SlashBarageBool makes the next SlashBarrage call start over, resetting its
		// counters and spawning a fresh effect.
		entity.getPersistentData().m_128379_("SlashBarageBool", false);
		entity.getPersistentData().m_128347_("SlashBarageNum", 0);
		entity.getPersistentData().m_128347_("SlashBarageNum2", 0);
		if (world instanceof ServerLevel _server) {
			try {
				// A stored SlashBarageVFX that does not parse as a UUID throws
				// IllegalArgumentException. The exception is swallowed, so the animation reset and
				// the cooldown still run.
				Entity vfx = _server.m_8791_(UUIDTypeAdapter.fromString(entity.getPersistentData().m_128461_("SlashBarageVFX")));
				if (vfx != null)
					vfx.m_146870_();
			} catch (IllegalArgumentException e) {
			}
		}
		// The client resets its local layer directly. The server also sends the same reset to
		// clients with override true, so it replaces a running animation.
		if (world.m_5776_() && entity instanceof AbstractClientPlayer _plr) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_plr).get(new ResourceLocation("zenmevio", "player_animation"));
			if (animation != null)
				animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
		}
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
			List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
			// The connection list is locked while it is iterated.
			synchronized (connections) {
				for (Connection netCon : connections) {
					// Only connections passing both checks on netCon receive the message, and its
					// target is this entity's m_19879_().
					if (!netCon.m_129537_() && netCon.m_129536_())
						ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"), entity.m_19879_(), true), netCon, NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
		AbilityCooldownSetProcedure.execute(world, entity, 15);
	}
}
