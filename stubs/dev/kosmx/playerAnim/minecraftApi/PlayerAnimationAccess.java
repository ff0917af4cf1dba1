// Stand-in for playerAnimator's PlayerAnimationAccess (stubs/): each client player's layers, one from every
// registered factory, made on first access and ticked at the end of the player's tick.
package dev.kosmx.playerAnim.minecraftApi;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class PlayerAnimationAccess {
	private static final Map<AbstractClientPlayer, PlayerAssociatedAnimationData> DATA = new WeakHashMap<>();

	static {
		MinecraftForge.EVENT_BUS.addListener(TickEvent.PlayerTickEvent.class, event -> {
			if (event.phase == TickEvent.Phase.END && event.player instanceof AbstractClientPlayer player && DATA.containsKey(player))
				DATA.get(player).layers.values().forEach(IAnimation::tick);
		});
	}

	public static PlayerAssociatedAnimationData getPlayerAssociatedData(AbstractClientPlayer player) {
		return DATA.computeIfAbsent(player, PlayerAssociatedAnimationData::new);
	}

	public static class PlayerAssociatedAnimationData {
		private final Map<ResourceLocation, IAnimation> layers = new HashMap<>();

		private PlayerAssociatedAnimationData(AbstractClientPlayer player) {
			PlayerAnimationFactory.ANIMATION_DATA_FACTORY.factories.forEach((id, factory) -> {
				IAnimation layer = factory.invoke(player);
				if (layer instanceof ModifierLayer<?> m)
					m.setOwner(player.m_7755_().getString());
				if (layer != null)
					layers.put(id, layer);
			});
		}

		public IAnimation get(ResourceLocation id) {
			return layers.get(id);
		}
	}
}
