/*
 * Sends a main-menu button press (button id plus x, y, z) from client to server and runs that
 * button's action for the sender. handleButtonAction first rejects positions that fail the
 * m_46805_ check. It then dispatches on buttonID: ids 0–2, 4–9 and 17 call procedures, 3 opens the
 * Settings menu at the same position, and 10–16 go through bindKeySlot. bindKeySlot copies the
 * pending AbilityToBind and AbilityToBindChantFlow into one numbered AbilityNum/AbilityChantFlow
 * pair, picked by the slot and PresetSwich, and then syncs the player variables.
 */
package zenmevio.network;

import zenmevio.world.inventory.MainMenuMenu;
import zenmevio.world.inventory.SettingsMenu;
import zenmevio.procedures.GoToInnateProcedure;
import zenmevio.procedures.GoToCEProcedure;
import zenmevio.procedures.GoToMissionsProcedure;
import zenmevio.procedures.SetAbilityToBind1Procedure;
import zenmevio.procedures.SetAbilityToBind2Procedure;
import zenmevio.procedures.SetAbilityToBind3Procedure;
import zenmevio.procedures.SetAbilityToBind4Procedure;
import zenmevio.procedures.SetAbilityToBind5Procedure;
import zenmevio.procedures.SetAbilityToBind6Procedure;
import zenmevio.procedures.ResetAllKeybindsProcedure;

import net.minecraftforge.network.NetworkHooks;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.MenuProvider;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.network.chat.Component;

import io.netty.buffer.Unpooled;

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
public class MainMenuButtonMessage {
	/**
	 * On the wire these are four ints in the order buttonID, x, y, z. The decoding constructor and
	 * buffer must agree on that order.
	 */
	private final int buttonID, x, y, z;

	public MainMenuButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public MainMenuButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(MainMenuButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(MainMenuButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender and its capability are touched only inside enqueueWork, which runs on the
		// main server thread. setPacketHandled is called at once, outside that work.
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

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = MainMenuMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// The key messages test the sender's own position, but this check uses the x, y, z carried
		// in the message. The ifs are separate rather than else-if; buttonID holds one value, so
		// at most one branch runs, and an id outside 0–17 does nothing.
		if (buttonID == 0) {
			GoToInnateProcedure.execute(entity);
		}
		if (buttonID == 1) {
			GoToCEProcedure.execute(entity);
		}
		if (buttonID == 2) {
			GoToMissionsProcedure.execute();
		}
		if (buttonID == 3) {
			// Only a ServerPlayer can have a screen opened for it, so on any other Player this
			// button does nothing.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				// openScreen sends _bpos to the client along with the open request. The
				// server-side SettingsMenu is built from a buffer holding that same position, so
				// both sides start from one position.
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Settings");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new SettingsMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if (buttonID == 4) {
			SetAbilityToBind1Procedure.execute(entity);
		}
		if (buttonID == 5) {
			SetAbilityToBind2Procedure.execute(entity);
		}
		if (buttonID == 6) {
			SetAbilityToBind3Procedure.execute(entity);
		}
		if (buttonID == 7) {
			SetAbilityToBind4Procedure.execute(entity);
		}
		if (buttonID == 8) {
			SetAbilityToBind5Procedure.execute(entity);
		}
		if (buttonID == 9) {
			SetAbilityToBind6Procedure.execute(entity);
		}
		// Buttons 10 to 16 map to key slots 1 to 7 (slot = buttonID − 9). For example, button 12
		// gives slot 3.
		if (buttonID == 10) {
			bindKeySlot(entity, 1);
		}
		if (buttonID == 11) {
			bindKeySlot(entity, 2);
		}
		if (buttonID == 12) {
			bindKeySlot(entity, 3);
		}
		if (buttonID == 13) {
			bindKeySlot(entity, 4);
		}
		if (buttonID == 14) {
			bindKeySlot(entity, 5);
		}
		if (buttonID == 15) {
			bindKeySlot(entity, 6);
		}
		if (buttonID == 16) {
			bindKeySlot(entity, 7);
		}
		if (buttonID == 17) {
			ResetAllKeybindsProcedure.execute(entity);
		}
	}

	// Inferred from SetAbilityToBindN and AbilitysProcedure (key N casts AbilityNumN, N + 7 with PresetSwich): key slot N takes the chosen ability.
	private static void bindKeySlot(Player entity, int slot) {
		// Read once through orElse. A player without the capability gets a fresh default whose
		// AbilityToBind is 0, so the method returns without writing anything.
		ZenmevioModVariables.PlayerVariables vars = entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables());
		// 0 means no ability is waiting to be bound, so the slot keeps whatever it held.
		if (vars.AbilityToBind == 0)
			return;
		// Both values are copied into locals before the lambda, because the lambda may only
		// capture effectively final variables.
		double _ability = vars.AbilityToBind;
		double _chantflow = vars.AbilityToBindChantFlow;
		// Worked example: slot 3 with PresetSwich false writes AbilityNum3 and AbilityChantFlow3;
		// with PresetSwich true it writes index 10. Every caller passes 1 to 7, so _num stays in
		// 1–14 and each value has a case.
		int _num = vars.PresetSwich ? slot + 7 : slot;
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			switch (_num) {
				case 1 -> {
					capability.AbilityNum1 = _ability;
					capability.AbilityChantFlow1 = _chantflow;
				}
				case 2 -> {
					capability.AbilityNum2 = _ability;
					capability.AbilityChantFlow2 = _chantflow;
				}
				case 3 -> {
					capability.AbilityNum3 = _ability;
					capability.AbilityChantFlow3 = _chantflow;
				}
				case 4 -> {
					capability.AbilityNum4 = _ability;
					capability.AbilityChantFlow4 = _chantflow;
				}
				case 5 -> {
					capability.AbilityNum5 = _ability;
					capability.AbilityChantFlow5 = _chantflow;
				}
				case 6 -> {
					capability.AbilityNum6 = _ability;
					capability.AbilityChantFlow6 = _chantflow;
				}
				case 7 -> {
					capability.AbilityNum7 = _ability;
					capability.AbilityChantFlow7 = _chantflow;
				}
				case 8 -> {
					capability.AbilityNum8 = _ability;
					capability.AbilityChantFlow8 = _chantflow;
				}
				case 9 -> {
					capability.AbilityNum9 = _ability;
					capability.AbilityChantFlow9 = _chantflow;
				}
				case 10 -> {
					capability.AbilityNum10 = _ability;
					capability.AbilityChantFlow10 = _chantflow;
				}
				case 11 -> {
					capability.AbilityNum11 = _ability;
					capability.AbilityChantFlow11 = _chantflow;
				}
				case 12 -> {
					capability.AbilityNum12 = _ability;
					capability.AbilityChantFlow12 = _chantflow;
				}
				case 13 -> {
					capability.AbilityNum13 = _ability;
					capability.AbilityChantFlow13 = _chantflow;
				}
				case 14 -> {
					capability.AbilityNum14 = _ability;
					capability.AbilityChantFlow14 = _chantflow;
				}
			}
			// A single sync after the switch sends both new values in one snapshot. This method
			// leaves AbilityToBind as it was.
			capability.syncPlayerVariables(entity);
		});
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Runs on the mod bus during common setup, so the type is on the channel before any button
		// can send it.
		ZenmevioMod.addNetworkMessage(MainMenuButtonMessage.class, MainMenuButtonMessage::buffer, MainMenuButtonMessage::new, MainMenuButtonMessage::handler);
	}
}
