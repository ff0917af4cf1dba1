/*
 * Draws the mod's main menu around the screen centre and turns each click into a numbered action.
 * The background method stacks fixed textures, then overlays a highlight on the slot whose id
 * equals the player's AbilityToBind, one of two preset markers chosen by PresetSwich, and up to
 * five mastery bar segments. The label method prints mastery, XP, trait text and six slot
 * descriptions, all read from the player's capability. Every button built in the init method sends
 * a MainMenuButtonMessage with its index and the container's x, y, z to the server, then runs
 * MainMenuButtonMessage.handleButtonAction with the same arguments on the client. Apart from the
 * button references the screen keeps no state, and what it shows is read again from the player
 * data on every frame.
 */
package zenmevio.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import zenmevio.ZenmevioMod;
import zenmevio.network.MainMenuButtonMessage;
import zenmevio.network.ZenmevioModVariables;
import zenmevio.procedures.ReturnInnateMastery1Procedure;
import zenmevio.procedures.ReturnInnateMastery2Procedure;
import zenmevio.procedures.ReturnInnateMastery3Procedure;
import zenmevio.procedures.ReturnInnateMastery4Procedure;
import zenmevio.procedures.ReturnInnateMastery5Procedure;
import zenmevio.procedures.ReturnMasteryProcedure;
import zenmevio.procedures.ReturnTraitTextProcedure;
import zenmevio.procedures.ReturnXpProcedure;
import zenmevio.world.inventory.MainMenuMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Like SettingsScreen, the image area is zero-sized and everything is placed around the screen centre. The page
 * buttons fill the six ability slots (GoToInnate / GoToCE), a slot button chooses its ability (SetAbilityToBindN),
 * a key slot button binds the chosen one to that key. The textures are the ones UIChangeProcedure remaps.
 */
public class MainMenuScreen extends AbstractContainerScreen<MainMenuMenu> {
	/**
	 * Static map taken from MainMenuMenu, so every instance of this screen and anything else
	 * reading MainMenuMenu.guistate sees the same map; init stores each button under a "button:"
	 * key, and a second run of init overwrites those keys with the new button objects.
	 */
	private static final HashMap<String, Object> guistate = MainMenuMenu.guistate;
	private final Level world;
	/**
	 * Position copied from the container; every button message carries these three values
	 * unchanged, both to the server and to the client-side handler.
	 */
	private final int x, y, z;
	/**
	 * The player the menu was opened for; all capability reads and procedure calls below take
	 * their values from it.
	 */
	private final Player entity;

	/**
	 * Copies world, position and player from the container up front, because the render and init
	 * methods read only these fields and never go back to the container.
	 */
	public MainMenuScreen(MainMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With a zero-sized image the base class centres it by halving the free width and height,
		// so f_97735_ and f_97736_ land on the screen centre; on a 480 by 270 scaled screen that
		// is (240, 135), and the menu texture drawn at -190, -122 then spans x 50 to 434 and y 13
		// to 261.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	/**
	 * Dims the world behind the menu first, lets the base class draw the background textures,
	 * widgets and labels, and draws tooltips last so they sit above everything else.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader tint to opaque white so each texture keeps its own colours, and turns
		// blending on so transparent pixels in the overlays let the layer beneath show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each blit here draws a whole texture at its own size, since u and v are 0 and the drawn
		// width and height equal the texture size, as with the 384 by 248 craftkaisenmenu texture.
		guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/craftkaisenmenu.png"), this.f_97735_ - 190, this.f_97736_ - 122, 0, 0, 384, 248, 384, 248);
		guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/playerbackground.png"), this.f_97735_ - 178, this.f_97736_ - 110, 0, 0, 64, 96, 64, 96);
		guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/traitbox.png"), this.f_97735_ - 178, this.f_97736_ + 10, 0, 0, 120, 48, 120, 48);
		// The six ability slots are 22 pixels tall and start 26 pixels apart, at y -96, -70, -44,
		// -18, +8 and +34; the double minus in the last two rows adds 8 and 34. The description
		// text and the ability slot buttons below are placed from these same tops.
		guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/normalslot.png"), this.f_97735_ - 40, this.f_97736_ - 96, 0, 0, 200, 22, 200, 22);
		guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/normalslot.png"), this.f_97735_ - 40, this.f_97736_ - 70, 0, 0, 200, 22, 200, 22);
		guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/normalslot.png"), this.f_97735_ - 40, this.f_97736_ - 44, 0, 0, 200, 22, 200, 22);
		guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/normalslot.png"), this.f_97735_ - 40, this.f_97736_ - 18, 0, 0, 200, 22, 200, 22);
		guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/normalslot.png"), this.f_97735_ - 40, this.f_97736_ - -8, 0, 0, 200, 22, 200, 22);
		// Slots are drawn before any highlight because a highlight uses the same 200 by 22
		// rectangle and has to land on top of the plain slot to be seen.
		guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/normalslot.png"), this.f_97735_ - 40, this.f_97736_ - -34, 0, 0, 200, 22, 200, 22);
		// Inferred: the chosen ability (AbilityToBind) is marked in its slot, and the preset the key slots bind into is highlighted.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind != 0 && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MenuAbilitySlotId1 == (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind)
			guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/menuselectedability.png"), this.f_97735_ - 40, this.f_97736_ - 96, 0, 0, 200, 22, 200, 22);
		// AbilityToBind must be nonzero as well as equal to the slot id, so while AbilityToBind is
		// 0 no slot is marked even if some slot ids are 0 too; several slots light up only when
		// their ids hold the same value. Each test fetches the capability three times, and a
		// player without it falls back to a new PlayerVariables on each fetch.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind != 0 && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MenuAbilitySlotId2 == (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind)
			guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/menuselectedability.png"), this.f_97735_ - 40, this.f_97736_ - 70, 0, 0, 200, 22, 200, 22);
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind != 0 && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MenuAbilitySlotId3 == (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind)
			guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/menuselectedability.png"), this.f_97735_ - 40, this.f_97736_ - 44, 0, 0, 200, 22, 200, 22);
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind != 0 && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MenuAbilitySlotId4 == (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind)
			guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/menuselectedability.png"), this.f_97735_ - 40, this.f_97736_ - 18, 0, 0, 200, 22, 200, 22);
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind != 0 && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MenuAbilitySlotId5 == (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind)
			guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/menuselectedability.png"), this.f_97735_ - 40, this.f_97736_ - -8, 0, 0, 200, 22, 200, 22);
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind != 0 && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MenuAbilitySlotId6 == (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind)
			guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/menuselectedability.png"), this.f_97735_ - 40, this.f_97736_ - -34, 0, 0, 200, 22, 200, 22);
		// Exactly one preset marker is drawn each frame, at -40, +70 just left of the first key
		// slot button at -4: preset 1 while PresetSwich is false, preset 2 while it is true.
		if (!(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).PresetSwich)
			guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/preset1highlighted.png"), this.f_97735_ - 40, this.f_97736_ + 70, 0, 0, 32, 16, 32, 16);
		else
			guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/preset2highlighted.png"), this.f_97735_ - 40, this.f_97736_ + 70, 0, 0, 32, 16, 32, 16);
		// The innate mastery bar, a fifth of it for each of ReturnInnateMastery1..5 (InnateMasteryXp 19, 38, 57, 75, 93 of 100).
		if (ReturnInnateMastery1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/innatemasterybar.png"), this.f_97735_ - 178, this.f_97736_ + 100, 0, 0, 22, 6, 22, 6);
		// The five segments are tested one by one and nothing here ties them together, so the bar
		// shows whichever procedures return true; they sit 24 pixels apart from x -178 to -82 and
		// are 22 wide, leaving 2-pixel gaps.
		if (ReturnInnateMastery2Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/innatemasterybar.png"), this.f_97735_ - 154, this.f_97736_ + 100, 0, 0, 22, 6, 22, 6);
		if (ReturnInnateMastery3Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/innatemasterybar.png"), this.f_97735_ - 130, this.f_97736_ + 100, 0, 0, 22, 6, 22, 6);
		if (ReturnInnateMastery4Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/innatemasterybar.png"), this.f_97735_ - 106, this.f_97736_ + 100, 0, 0, 22, 6, 22, 6);
		if (ReturnInnateMastery5Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/innatemasterybar.png"), this.f_97735_ - 82, this.f_97736_ + 100, 0, 0, 22, 6, 22, 6);
		// Blending is switched back off so it does not carry over into drawing that follows this
		// screen.
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is GLFW's Escape: it closes the container through the client player and returns
	 * true so the key counts as handled; any other key goes to the base class.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Labels are drawn with the pose already shifted by f_97735_ and f_97736_, so these
	 * coordinates are offsets from the screen centre like the background's; colour -1 has every
	 * ARGB bit set, giving opaque white, and the final false turns the text shadow off.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Mastery text sits at y -116, above the first slot row at -96 and in line with the page
		// buttons at y -118.
		guiGraphics.m_280056_(this.f_96547_, ReturnMasteryProcedure.execute(entity), -36, -116, -1, false);
		// XP at y -6 and trait text at y 14 go in the left column below the player background,
		// whose bottom edge is -110 + 96 = -14; the trait line starts 4 pixels inside the trait
		// box, which begins at +10.
		guiGraphics.m_280056_(this.f_96547_, ReturnXpProcedure.execute(entity), -174, -6, -1, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnTraitTextProcedure.execute(entity), -174, 14, -1, false);
		// Each description sits 6 pixels right of and 7 below its slot's corner: slot 1 at (-40,
		// -96) gives text at (-34, -89), and the pattern repeats every 26 pixels down to (-34, 41)
		// for slot 6.
		guiGraphics.m_280056_(this.f_96547_, (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityMenuDescribsion1, -34, -89, -1, false);
		guiGraphics.m_280056_(this.f_96547_, (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityMenuDescribsion2, -34, -63, -1, false);
		guiGraphics.m_280056_(this.f_96547_, (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityMenuDescribsion3, -34, -37, -1, false);
		guiGraphics.m_280056_(this.f_96547_, (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityMenuDescribsion4, -34, -11, -1, false);
		guiGraphics.m_280056_(this.f_96547_, (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityMenuDescribsion5, -34, 15, -1, false);
		guiGraphics.m_280056_(this.f_96547_, (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityMenuDescribsion6, -34, 41, -1, false);
	}

	/**
	 * Button references kept as fields and also stored in guistate; each run of init replaces all
	 * of them.
	 */
	ImageButton imagebutton_innate;
	ImageButton imagebutton_ce;
	ImageButton imagebutton_missions;
	ImageButton imagebutton_settings;
	ImageButton imagebutton_abilityslot1;
	ImageButton imagebutton_abilityslot2;
	ImageButton imagebutton_abilityslot3;
	ImageButton imagebutton_abilityslot4;
	ImageButton imagebutton_abilityslot5;
	ImageButton imagebutton_abilityslot6;
	ImageButton imagebutton_keyslot1;
	ImageButton imagebutton_keyslot2;
	ImageButton imagebutton_keyslot3;
	ImageButton imagebutton_keyslot4;
	ImageButton imagebutton_keyslot5;
	ImageButton imagebutton_keyslot6;
	ImageButton imagebutton_keyslot7;
	ImageButton imagebutton_reset;

	/**
	 * Runs when the screen opens and again whenever it is resized, rebuilding every button from
	 * the current centre.
	 */
	@Override
	public void m_7856_() {
		// The base call has to come first because it sets f_97735_ and f_97736_, which every
		// button position below is offset from.
		super.m_7856_();
		// Each button sends its index to the server and runs the same action here, as SettingsScreen's do:
		// 0 innate page, 1 CE page, 2 missions, 3 settings, 4-9 ability slots 1-6, 10-16 key slots 1-7, 17 reset.
		imagebutton_innate = new ImageButton(this.f_97735_ - 150, this.f_97736_ - 118, 16, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_innate.png"), 16, 32, e -> {
			// The message goes to the server first, then the same handler runs here with identical
			// index and position, so the action is applied on the client side as well.
			ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(0, x, y, z));
			MainMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_innate", imagebutton_innate);
		// Registering the widget is what makes the base render draw it and pass clicks to it;
		// without this call the button would exist only in guistate.
		this.m_142416_(imagebutton_innate);
		imagebutton_ce = new ImageButton(this.f_97735_ - 126, this.f_97736_ - 118, 16, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_ce.png"), 16, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(1, x, y, z));
			MainMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_ce", imagebutton_ce);
		this.m_142416_(imagebutton_ce);
		imagebutton_missions = new ImageButton(this.f_97735_ - 102, this.f_97736_ - 118, 16, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_missions.png"), 16, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(2, x, y, z));
			MainMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_missions", imagebutton_missions);
		this.m_142416_(imagebutton_missions);
		imagebutton_settings = new ImageButton(this.f_97735_ - 78, this.f_97736_ - 118, 16, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_settings.png"), 16, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(3, x, y, z));
			MainMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_settings", imagebutton_settings);
		this.m_142416_(imagebutton_settings);
		// Ability slot buttons sit at x +142, near the right end of each 200-wide slot starting at
		// -40, and 3 pixels below each slot's top: slot 1 at -96 gives -93, then every 26 pixels
		// down to +37 for slot 6.
		imagebutton_abilityslot1 = new ImageButton(this.f_97735_ + 142, this.f_97736_ - 93, 16, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_abilityslot1.png"), 16, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(4, x, y, z));
			MainMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_abilityslot1", imagebutton_abilityslot1);
		this.m_142416_(imagebutton_abilityslot1);
		imagebutton_abilityslot2 = new ImageButton(this.f_97735_ + 142, this.f_97736_ - 67, 16, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_abilityslot2.png"), 16, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(5, x, y, z));
			MainMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_abilityslot2", imagebutton_abilityslot2);
		this.m_142416_(imagebutton_abilityslot2);
		imagebutton_abilityslot3 = new ImageButton(this.f_97735_ + 142, this.f_97736_ - 41, 16, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_abilityslot3.png"), 16, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(6, x, y, z));
			MainMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_abilityslot3", imagebutton_abilityslot3);
		this.m_142416_(imagebutton_abilityslot3);
		imagebutton_abilityslot4 = new ImageButton(this.f_97735_ + 142, this.f_97736_ - 15, 16, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_abilityslot4.png"), 16, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(7, x, y, z));
			MainMenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_abilityslot4", imagebutton_abilityslot4);
		this.m_142416_(imagebutton_abilityslot4);
		imagebutton_abilityslot5 = new ImageButton(this.f_97735_ + 142, this.f_97736_ + 11, 16, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_abilityslot5.png"), 16, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(8, x, y, z));
			MainMenuButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:imagebutton_abilityslot5", imagebutton_abilityslot5);
		this.m_142416_(imagebutton_abilityslot5);
		imagebutton_abilityslot6 = new ImageButton(this.f_97735_ + 142, this.f_97736_ + 37, 16, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_abilityslot6.png"), 16, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(9, x, y, z));
			MainMenuButtonMessage.handleButtonAction(entity, 9, x, y, z);
		});
		guistate.put("button:imagebutton_abilityslot6", imagebutton_abilityslot6);
		this.m_142416_(imagebutton_abilityslot6);
		// The seven key slot buttons share y +70 with the preset marker and step 24 pixels right
		// from x -4 to +140; index 10 belongs to key slot 1, so key slot n sends n + 9.
		imagebutton_keyslot1 = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 70, 16, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_keyslot1.png"), 16, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(10, x, y, z));
			MainMenuButtonMessage.handleButtonAction(entity, 10, x, y, z);
		});
		guistate.put("button:imagebutton_keyslot1", imagebutton_keyslot1);
		this.m_142416_(imagebutton_keyslot1);
		imagebutton_keyslot2 = new ImageButton(this.f_97735_ + 20, this.f_97736_ + 70, 16, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_keyslot2.png"), 16, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(11, x, y, z));
			MainMenuButtonMessage.handleButtonAction(entity, 11, x, y, z);
		});
		guistate.put("button:imagebutton_keyslot2", imagebutton_keyslot2);
		this.m_142416_(imagebutton_keyslot2);
		imagebutton_keyslot3 = new ImageButton(this.f_97735_ + 44, this.f_97736_ + 70, 16, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_keyslot3.png"), 16, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(12, x, y, z));
			MainMenuButtonMessage.handleButtonAction(entity, 12, x, y, z);
		});
		guistate.put("button:imagebutton_keyslot3", imagebutton_keyslot3);
		this.m_142416_(imagebutton_keyslot3);
		imagebutton_keyslot4 = new ImageButton(this.f_97735_ + 68, this.f_97736_ + 70, 16, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_keyslot4.png"), 16, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(13, x, y, z));
			MainMenuButtonMessage.handleButtonAction(entity, 13, x, y, z);
		});
		guistate.put("button:imagebutton_keyslot4", imagebutton_keyslot4);
		this.m_142416_(imagebutton_keyslot4);
		imagebutton_keyslot5 = new ImageButton(this.f_97735_ + 92, this.f_97736_ + 70, 16, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_keyslot5.png"), 16, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(14, x, y, z));
			MainMenuButtonMessage.handleButtonAction(entity, 14, x, y, z);
		});
		guistate.put("button:imagebutton_keyslot5", imagebutton_keyslot5);
		this.m_142416_(imagebutton_keyslot5);
		imagebutton_keyslot6 = new ImageButton(this.f_97735_ + 116, this.f_97736_ + 70, 16, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_keyslot6.png"), 16, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(15, x, y, z));
			MainMenuButtonMessage.handleButtonAction(entity, 15, x, y, z);
		});
		guistate.put("button:imagebutton_keyslot6", imagebutton_keyslot6);
		this.m_142416_(imagebutton_keyslot6);
		imagebutton_keyslot7 = new ImageButton(this.f_97735_ + 140, this.f_97736_ + 70, 16, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_keyslot7.png"), 16, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(16, x, y, z));
			MainMenuButtonMessage.handleButtonAction(entity, 16, x, y, z);
		});
		guistate.put("button:imagebutton_keyslot7", imagebutton_keyslot7);
		this.m_142416_(imagebutton_keyslot7);
		// Reset stays on the key slot row but sits at +166, 26 pixels after key slot 7 instead of
		// the usual 24.
		imagebutton_reset = new ImageButton(this.f_97735_ + 166, this.f_97736_ + 70, 16, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_reset.png"), 16, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(17, x, y, z));
			MainMenuButtonMessage.handleButtonAction(entity, 17, x, y, z);
		});
		guistate.put("button:imagebutton_reset", imagebutton_reset);
		this.m_142416_(imagebutton_reset);
	}
}
