/*
 * Sends one combat-mode key press from client to server as two ints and flips the sender's
 * CombatMode flag there. handler queues pressAction on the main thread. pressAction reads the
 * flag, stores its negation in the capability and syncs the player variables to that player's
 * client. registerMessage adds the message type to ZenmevioMod's channel during common setup.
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
 * The combat mode key: each press turns CombatMode on or off; the HUD, the hotbar keys and the ability keys follow it.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CombatModeMessage {
	/**
	 * On the wire these are two ints, type first and then pressedms. buffer and the
	 * FriendlyByteBuf constructor must keep that same order.
	 */
	int type, pressedms;

	public CombatModeMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public CombatModeMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(CombatModeMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(CombatModeMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The capability is touched inside enqueueWork on the main server thread, not on the
		// network thread. The packet is marked handled straight away, before that work runs.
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
		// Only type 0 acts. Any other type passes the chunk check and then changes nothing.
		if (type == 0) {
			{
				// The read goes through orElse. A player without the capability reads a fresh
				// default (false), but ifPresent below then writes nothing, so that player is left
				// unchanged.
				boolean _setval = !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CombatMode;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CombatMode = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ZenmevioMod.addNetworkMessage(CombatModeMessage.class, CombatModeMessage::buffer, CombatModeMessage::new, CombatModeMessage::handler);
	}
}
