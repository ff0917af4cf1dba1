/*
 * Links each of the six menu types declared in ZenmevioModMenus to the constructor of the screen
 * that displays it, during client setup.
 */
package zenmevio.init;

import zenmevio.client.gui.BindingVowScreen;
import zenmevio.client.gui.GuideBookGUIScreen;
import zenmevio.client.gui.MainMenuScreen;
import zenmevio.client.gui.NPCChatBoxScreen;
import zenmevio.client.gui.QuestBoardScreen;
import zenmevio.client.gui.SettingsScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * This is client-only, since screen classes exist only on the client. Menu types themselves come
 * from ZenmevioModMenus on both sides.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ZenmevioModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Setup handlers can run in parallel with other mods. enqueueWork defers these calls to
		// the main thread, so the writes to MenuScreens happen one at a time.
		event.enqueueWork(() -> {
			// By client setup the menu registry is filled, so get() returns a value. The raw cast
			// drops the compiler's check that the screen matches the menu, so each pairing must be
			// kept matched by hand.
			MenuScreens.m_96206_((MenuType) ZenmevioModMenus.MAIN_MENU.get(),
					MainMenuScreen::new);
			MenuScreens.m_96206_((MenuType) ZenmevioModMenus.QUEST_BOARD.get(),
					QuestBoardScreen::new);
			MenuScreens.m_96206_((MenuType) ZenmevioModMenus.GUIDE_BOOK_GUI.get(),
					GuideBookGUIScreen::new);
			MenuScreens.m_96206_((MenuType) ZenmevioModMenus.SETTINGS.get(),
					SettingsScreen::new);
			MenuScreens.m_96206_((MenuType) ZenmevioModMenus.BINDING_VOW.get(),
					BindingVowScreen::new);
			MenuScreens.m_96206_((MenuType) ZenmevioModMenus.NPC_CHAT_BOX.get(),
					NPCChatBoxScreen::new);
		});
	}
}
