// Stand-in for Forge's SimpleChannel (stubs/): a message is encoded to a FriendlyByteBuf, decoded, and handled
// on the other side of the one process (server <-> the one client) when that side next takes its packets.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.main.Game;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Codec<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		// Messages are found by class alone; Forge also writes the index as the message's id.
		codecs.put(type, new Codec<>(index, encoder, decoder, handler));
	}

	private <M> Runnable deliver(M message, NetworkDirection direction, ServerPlayer sender) {
		Codec<M> codec = (Codec<M>) codecs.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
		FriendlyByteBuf buf = new FriendlyByteBuf();
		codec.encoder.accept(message, buf);
		return () -> {
			NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
			codec.handler.accept(codec.decoder.apply(buf), () -> context);
		};
	}

	public <M> void sendToServer(M message) {
		Game game = Game.get();
		game.toServer(deliver(message, NetworkDirection.PLAY_TO_SERVER, game.devOnServer()));
	}

	public <M> void sendTo(M message, Connection connection, NetworkDirection direction) {
		Game game = Game.get();
		if (direction == NetworkDirection.PLAY_TO_CLIENT)
			game.toClient(deliver(message, direction, null));
		else
			game.toServer(deliver(message, direction, game.devOnServer()));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Game game = Game.get();
		// A message for any other player is dropped; Forge sends it to that player.
		if (target.player == null || target.player == game.devOnServer())
			game.toClient(deliver(message, NetworkDirection.PLAY_TO_CLIENT, null));
	}
}
