/*
 * Sets up the mod: its deferred registries go onto the mod bus, it owns the single network channel
 * and gives out message ids in order, and it runs delayed work. Work goes into one of two queues,
 * chosen by the side that queues it. The server tick drains one queue and the client tick drains
 * the other, each at the end of the tick, so a task runs on the side that queued it.
 */
package zenmevio;

import zenmevio.init.ZenmevioModMenus;
import zenmevio.init.ZenmevioModBlockEntities;
import zenmevio.init.ZenmevioModBlocks;
import zenmevio.init.ZenmevioModItems;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.init.ZenmevioModParticleTypes;
import zenmevio.init.ZenmevioModSounds;

import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.fml.util.thread.EffectiveSide;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.common.MinecraftForge;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.network.FriendlyByteBuf;

import java.util.function.Supplier;
import java.util.function.Function;
import java.util.function.BiConsumer;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.List;
import java.util.Collection;
import java.util.ArrayList;
import java.util.AbstractMap;

@Mod("zenmevio")
public class ZenmevioMod {
	public ZenmevioMod() {
		// Registering this instance on the Forge bus is what lets the non-static tick and
		// clientTick handlers below receive tick events.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ZenmevioModSounds.REGISTRY.register(bus);
		ZenmevioModBlocks.REGISTRY.register(bus);
		ZenmevioModBlockEntities.REGISTRY.register(bus);
		ZenmevioModItems.REGISTRY.register(bus);
		ZenmevioModEntities.REGISTRY.register(bus);
		ZenmevioModMobEffects.REGISTRY.register(bus);
		ZenmevioModParticleTypes.REGISTRY.register(bus);
		ZenmevioModMenus.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both the client and the server version checks accept only a peer that reports exactly the
	 * string PROTOCOL_VERSION.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("zenmevio", "zenmevio"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Ids come from the call count, starting at 0, so both sides must call addNetworkMessage
		// in the same order or an id will stand for different message types.
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> clientWorkQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Work queued on the server side runs from the server tick. Key presses and screens run procedures on the
	 * client side too; their work runs from the client tick, so its client-side branches act on the client.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		(EffectiveSide.get().isServer() ? workQueue : clientWorkQueue).add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Work runs only in the END phase, so each queued entry is counted down once per tick.
		if (event.phase == TickEvent.Phase.END)
			runWork(workQueue);
	}

	@SubscribeEvent
	public void clientTick(TickEvent.ClientTickEvent event) {
		if (event.phase == TickEvent.Phase.END)
			runWork(clientWorkQueue);
	}

	private static void runWork(Collection<AbstractMap.SimpleEntry<Runnable, Integer>> queue) {
		List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
		queue.forEach(work -> {
			// Each pass lowers every entry's count by one, so a task queued with tick 3 runs on
			// the third pass; a count queued at 0 or below only goes further down and never equals
			// 0.
			work.setValue(work.getValue() - 1);
			if (work.getValue() == 0)
				actions.add(work);
		});
		// Ready tasks run after the counting pass is over and are removed afterwards; removeAll
		// matches entries by key and current count, and work that a task queues while it runs
		// waits for the next pass.
		actions.forEach(e -> e.getKey().run());
		queue.removeAll(actions);
	}
}
