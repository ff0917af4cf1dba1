/*
 * Gives each client player an empty animation layer and defines the network message through which
 * the server asks clients to play a named animation on a player. setupAnimations registers
 * registerPlayerAnimation as the layer factory during client setup. The message is encoded by
 * buffer, decoded by its FriendlyByteBuf constructor and handled by handler. On the client,
 * handler calls playAnimation, which looks up the target player's layer and sets the animation.
 * Both ends use the key zenmevio:player_animation, so registration and lookup must agree on it.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * The playerAnimator layer "zenmevio:player_animation" every client player gets (procedures fetch it and set
 * animations from assets/zenmevio/player_animation/), and the server-to-client message that plays an animation
 * on a player as every client sees it.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SetupAnimationsProcedure {
	@SubscribeEvent
	public static void setupAnimations(FMLClientSetupEvent event) {
		// The 1000 is the priority passed with the factory. This key must match the one
		// playAnimation and SliceBarrageEnd fetch, or their get returns null and nothing plays.
		PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("zenmevio", "player_animation"), 1000, SetupAnimationsProcedure::registerPlayerAnimation);
	}

	/**
	 * The layer starts with no animation, so it stays inactive until playAnimation or a procedure
	 * calls setAnimation.
	 */
	private static IAnimation registerPlayerAnimation(AbstractClientPlayer player) {
		return new ModifierLayer<>();
	}

	// Client only: the handler below calls it on the receiving client, so a server never loads this class.
	static void playAnimation(ZenmevioModAnimationMessage message) {
		// When f_91073_ is null the target cannot be looked up, so the message is dropped.
		if (Minecraft.m_91087_().f_91073_ == null)
			return;
		Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(message.target);
		// message.target is the int the sender wrote. A value that resolves to no entity, or to
		// something that is not an AbstractClientPlayer, is ignored.
		if (entity instanceof AbstractClientPlayer player) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("zenmevio", "player_animation"));
			// With override false a running animation is not interrupted: the message plays only
			// when the layer is inactive. The name is resolved in the zenmevio namespace, so
			// "emptyanimation" becomes zenmevio:emptyanimation.
			if (animation != null && (message.override || !animation.isActive()))
				animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", message.animation.getString()))));
		}
	}

	// Registered on both sides (the server sends it), so it is a common MOD-bus subscriber of its own.
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class ZenmevioModAnimationMessage {
		private final Component animation;
		private final int target;
		private final boolean override;

		public ZenmevioModAnimationMessage(Component animation, int target, boolean override) {
			this.animation = animation;
			this.target = target;
			this.override = override;
		}

		/**
		 * Reads fields in the same order buffer writes them (component, int, boolean). Changing
		 * one order without the other corrupts decoding.
		 */
		public ZenmevioModAnimationMessage(FriendlyByteBuf buffer) {
			this.animation = buffer.m_130238_();
			this.target = buffer.readInt();
			this.override = buffer.readBoolean();
		}

		public static void buffer(ZenmevioModAnimationMessage message, FriendlyByteBuf buffer) {
			buffer.m_130083_(message.animation);
			buffer.writeInt(message.target);
			buffer.writeBoolean(message.override);
		}

		/**
		 * The work is queued rather than run inline, and the side check means a server that
		 * receives the message does nothing with it.
		 */
		public static void handler(ZenmevioModAnimationMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (context.getDirection().getReceptionSide().isClient())
					playAnimation(message);
			});
			// The packet is marked handled at once, before the queued work runs.
			context.setPacketHandled(true);
		}

		@SubscribeEvent
		public static void registerMessage(FMLCommonSetupEvent event) {
			ZenmevioMod.addNetworkMessage(ZenmevioModAnimationMessage.class, ZenmevioModAnimationMessage::buffer, ZenmevioModAnimationMessage::new, ZenmevioModAnimationMessage::handler);
		}
	}
}
