/*
 * Sends a quest board button press (button id plus x, y, z) from client to server and starts the
 * chosen quest for the sender. handleButtonAction rejects positions that fail the m_46805_ check.
 * For buttons 0 to 9 it then stores a new CurrentQuest and resets QuestProgression to 0. Each of
 * the two writes syncs the player variables on its own. registerMessage adds the type to
 * ZenmevioMod's channel during common setup.
 */
package zenmevio.network;

import zenmevio.world.inventory.QuestBoardMenu;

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
public class QuestBoardButtonMessage {
	/**
	 * On the wire these are four ints in the order buttonID, x, y, z, matched by buffer and the
	 * decoding constructor.
	 */
	private final int buttonID, x, y, z;

	public QuestBoardButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public QuestBoardButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(QuestBoardButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(QuestBoardButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Work is queued to the main server thread before the capability is touched. The packet is
		// marked handled immediately.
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

	// Inferred from ReturnGuestInfo and QuestRightClicked, which read quests 1 to 10: button n takes quest n + 1, its count from 0.
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = QuestBoardMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// CurrentQuest is set first, then QuestProgression. Because each block syncs separately,
		// the client gets two full snapshots: the first has the new quest with the old
		// progression, and the second has both new values.
		if (buttonID == 0) {
			{
				double _setval = 1;
				// ifPresent skips both the write and the sync when the capability is absent, so a
				// player without it is left unchanged.
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CurrentQuest = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Progress restarts at 0 even when the same quest is chosen again. For example,
				// pressing button 0 while CurrentQuest is already 1 wipes its progress.
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuestProgression = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Button 1 gives CurrentQuest 2, with progress reset.
		if (buttonID == 1) {
			{
				double _setval = 2;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CurrentQuest = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuestProgression = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Buttons 2 to 9 repeat the same two steps with CurrentQuest = buttonID + 1. For example,
		// button 2 gives 3 and button 6 gives 7.
		if (buttonID == 2) {
			{
				double _setval = 3;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CurrentQuest = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuestProgression = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (buttonID == 3) {
			{
				double _setval = 4;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CurrentQuest = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuestProgression = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (buttonID == 4) {
			{
				double _setval = 5;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CurrentQuest = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuestProgression = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (buttonID == 5) {
			{
				double _setval = 6;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CurrentQuest = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuestProgression = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (buttonID == 6) {
			{
				double _setval = 7;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CurrentQuest = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuestProgression = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (buttonID == 7) {
			{
				double _setval = 8;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CurrentQuest = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuestProgression = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (buttonID == 8) {
			{
				double _setval = 9;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CurrentQuest = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuestProgression = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Button 9 is the last one, so CurrentQuest goes no higher than 10 here. A buttonID below
		// 0 or above 9 leaves both values alone.
		if (buttonID == 9) {
			{
				double _setval = 10;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CurrentQuest = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuestProgression = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered during common setup on the mod bus, like the other messages in this package.
		ZenmevioMod.addNetworkMessage(QuestBoardButtonMessage.class, QuestBoardButtonMessage::buffer, QuestBoardButtonMessage::new, QuestBoardButtonMessage::handler);
	}
}
