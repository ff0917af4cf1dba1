/*
 * Sends a BindingVow screen button press, together with a block position, to the server, which
 * stores a vow number in the player's CurrentBindingVow and syncs it. Button 0 stores 1, button 1
 * stores 2 and button 2 stores 4; any other ID changes nothing. handler queues handleButtonAction
 * on the server thread. registerMessage gives the encoder, decoder and handler to
 * ZenmevioMod.addNetworkMessage at common setup.
 */
package zenmevio.network;

import zenmevio.world.inventory.BindingVowMenu;

import zenmevio.ZenmevioMod;

import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import net.minecraft.world.level.Level;
import net.minecraft.world.entity.player.Player;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.core.BlockPos;

import java.util.function.Supplier;
import java.util.HashMap;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BindingVowButtonMessage {
	/**
	 * The position is used only for the loaded-chunk check in handleButtonAction.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Reads buttonID, x, y and z in the same order that buffer() writes them; a mismatch would
	 * shift every field.
	 */
	public BindingVowButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public BindingVowButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(BindingVowButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(BindingVowButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Deferred to the server thread, and the packet is marked handled before the task runs.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	// Inferred from StatTicks and AbilityTicks3, which test CurrentBindingVow 1, 2 and 4: one button each.
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = BindingVowMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Each branch writes a fixed value, so pressing the same button twice just stores and
		// syncs the same number again.
		if (buttonID == 0) {
			{
				double _setval = 1;
				// A player without the capability keeps the old vow and gets no sync.
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CurrentBindingVow = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (buttonID == 1) {
			{
				double _setval = 2;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CurrentBindingVow = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (buttonID == 2) {
			{
				// Button 2 stores 4, not 3, so the stored value cannot be computed as the button
				// index plus one.
				double _setval = 4;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CurrentBindingVow = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ZenmevioMod.addNetworkMessage(BindingVowButtonMessage.class, BindingVowButtonMessage::buffer, BindingVowButtonMessage::new, BindingVowButtonMessage::handler);
	}
}
