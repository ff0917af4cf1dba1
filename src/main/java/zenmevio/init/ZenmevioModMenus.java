/*
 * Registers the mod's six menu types through a Forge DeferredRegister, so each RegistryObject
 * resolves only after REGISTRY has been attached to the mod event bus and registration has run.
 * Each entry's supplier builds its MenuType with IForgeMenuType.create from the menu class's
 * constructor reference, which lets the menu be built with extra data sent when it opens.
 */
package zenmevio.init;

import zenmevio.world.inventory.BindingVowMenu;
import zenmevio.world.inventory.GuideBookGUIMenu;
import zenmevio.world.inventory.MainMenuMenu;
import zenmevio.world.inventory.NPCChatBoxMenu;
import zenmevio.world.inventory.QuestBoardMenu;
import zenmevio.world.inventory.SettingsMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Menu types for this mod's container screens, all registered under the "zenmevio" namespace.
 */
public class ZenmevioModMenus {
    /**
     * Until this register is added to the mod event bus, calling get() on any entry below fails.
     */
    public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "zenmevio");
    /**
     * Each name becomes the menu's registry id in the zenmevio namespace, so renaming one changes
     * that id.
     */
    public static final RegistryObject<MenuType<MainMenuMenu>> MAIN_MENU = REGISTRY.register("main_menu", () -> IForgeMenuType.create(MainMenuMenu::new));
    public static final RegistryObject<MenuType<QuestBoardMenu>> QUEST_BOARD = REGISTRY.register("quest_board", () -> IForgeMenuType.create(QuestBoardMenu::new));
    public static final RegistryObject<MenuType<GuideBookGUIMenu>> GUIDE_BOOK_GUI = REGISTRY.register("guide_book_gui", () -> IForgeMenuType.create(GuideBookGUIMenu::new));
    public static final RegistryObject<MenuType<SettingsMenu>> SETTINGS = REGISTRY.register("settings", () -> IForgeMenuType.create(SettingsMenu::new));
    public static final RegistryObject<MenuType<BindingVowMenu>> BINDING_VOW = REGISTRY.register("binding_vow", () -> IForgeMenuType.create(BindingVowMenu::new));
    public static final RegistryObject<MenuType<NPCChatBoxMenu>> NPC_CHAT_BOX = REGISTRY.register("npc_chat_box", () -> IForgeMenuType.create(NPCChatBoxMenu::new));
}
