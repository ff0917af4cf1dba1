/*
 * Delivers ability 5 key presses and releases from the client to the server, where
 * Ability5OnKeyPressedProcedure or Ability5OnKeyReleasedProcedure runs. buffer() writes type and
 * then pressedms as ints, and the buffer constructor reads them back in that order. handler queues
 * pressAction for the server thread and reports the packet handled at once. registerMessage
 * registers everything through ZenmevioMod.addNetworkMessage during common setup.
 */
package zenmevio.network;

import zenmevio.ZenmevioMod;
import zenmevio.procedures.Ability5OnKeyPressedProcedure;
import zenmevio.procedures.Ability5OnKeyReleasedProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Ability5Message {
	/**
	 * type selects the action: 0 is a press, 1 is a release, and other numbers are ignored.
	 */
	int type, pressedms;

	public Ability5Message(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Read order mirrors buffer(), so changing one side alone would scramble the fields.
	 */
	public Ability5Message(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(Ability5Message message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(Ability5Message message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The task runs on the server thread, where world access belongs.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Position values are read first, though only the press branch uses them.
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(entity.m_20183_()))
			return;
		if (type == 0) {
			Ability5OnKeyPressedProcedure.execute(world, x, y, z, entity);
		}
		if (type == 1) {
			Ability5OnKeyReleasedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ZenmevioMod.addNetworkMessage(Ability5Message.class, Ability5Message::buffer, Ability5Message::new, Ability5Message::handler);
	}
}
