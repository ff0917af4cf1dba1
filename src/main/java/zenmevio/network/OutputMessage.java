/*
 * Sends an output key press from client to server and steps the sender's Output value there.
 * handler queues pressAction on the main thread. pressAction checks the chunk at the player's
 * position, computes the next Output from the current one and stores it with a sync to the
 * player's client. registerMessage adds the type to ZenmevioMod's channel during common setup.
 */
package zenmevio.network;

import zenmevio.ZenmevioMod;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * The output key: each press sets the next cursed energy output, which the abilities' costs and strength scale with.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OutputMessage {
	/**
	 * Two ints on the wire, type then pressedms, in the same order in buffer and the decoding
	 * constructor.
	 */
	int type, pressedms;

	public OutputMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public OutputMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(OutputMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(OutputMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(entity.m_20183_()))
			return;
		// Only type 0 changes Output.
		if (type == 0) {
			// Inferred from the Output values the abilities' comments name (20 to 200) and the output bar's 12 frames: +20 a press, 220 wraps to 0.
			{
				// Both reads go through orElse. Worked trace: 200 becomes 220, and the next press
				// turns 220 into 0. The >= test also catches values off the 20 grid: 210 becomes
				// 230, then 230 becomes 0. Without the capability, the default 0 gives 20, which
				// ifPresent then discards.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output >= 220 ? 0 : (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output + 20;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Output = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ZenmevioMod.addNetworkMessage(OutputMessage.class, OutputMessage::buffer, OutputMessage::new, OutputMessage::handler);
	}
}
