/*
 * Shows a centred 176 by 150 quest board with one line of text from ReturnGuestInfoProcedure and
 * ten buttons in two columns. Each button sends a QuestBoardButtonMessage with its zero-based
 * index and the container's x, y, z to the server, then runs
 * QuestBoardButtonMessage.handleButtonAction with the same values on the client. The text line is
 * read from the player again on every frame, so it follows the procedure's current result, and
 * init stores every button in the static guistate map shared through QuestBoardMenu.
 */
package zenmevio.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import zenmevio.ZenmevioMod;
import zenmevio.network.QuestBoardButtonMessage;
import zenmevio.procedures.ReturnGuestInfoProcedure;
import zenmevio.world.inventory.QuestBoardMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * The quest board: its label is the current quest (ReturnGuestInfoProcedure); button n takes quest n + 1.
 */
public class QuestBoardScreen extends AbstractContainerScreen<QuestBoardMenu> {
	private static final HashMap<String, Object> guistate = QuestBoardMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public QuestBoardScreen(QuestBoardMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The size sets where the base class centres the board and how large the blit is: on a 480
		// by 270 scaled screen the board's corner lands at ((480 - 176) / 2, (270 - 150) / 2) =
		// (152, 60).
		this.f_97726_ = 176;
		this.f_97727_ = 150;
	}

	private static final ResourceLocation texture = new ResourceLocation("zenmevio:textures/screens/questboard.png");

	/**
	 * Dims the world, draws the background, widgets and labels through the base class, then draws
	 * tooltips on top.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Code 256 is GLFW's Escape; it closes the container through the client player and is
		// reported as handled.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Drawn relative to the board's corner at (7, 10), above the first button row at y 30,
		// with the text shadow turned off.
		guiGraphics.m_280056_(this.f_96547_, ReturnGuestInfoProcedure.execute(entity), 7, 10, -12829636, false);
	}

	Button button_quest_1;
	Button button_quest_2;
	Button button_quest_3;
	Button button_quest_4;
	Button button_quest_5;
	Button button_quest_6;
	Button button_quest_7;
	Button button_quest_8;
	Button button_quest_9;
	Button button_quest_10;

	@Override
	public void m_7856_() {
		// The base init must run first so that f_97735_ and f_97736_ hold the board's corner
		// before any button is placed from it; a resize runs this again, and the new buttons
		// replace the old ones in guistate.
		super.m_7856_();
		// Each label is a translation key looked up in the active language, and button_quest_n
		// sends index n - 1. Buttons are 78 by 20 in columns at x 7 and 91, leaving 6 pixels
		// between them and 7 on each side of the 176-wide board; rows step 22 from y 30 to 118, so
		// the last row ends at 138, 12 above the bottom edge.
		button_quest_1 = Button.m_253074_(Component.m_237115_("gui.zenmevio.quest_board.button_quest_1"), e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new QuestBoardButtonMessage(0, x, y, z));
			QuestBoardButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 7, this.f_97736_ + 30, 78, 20).m_253136_();
		// Stored under its field name with a "button:" prefix; each init overwrites the same key.
		guistate.put("button:button_quest_1", button_quest_1);
		// Adding the widget is what makes it drawn and clickable.
		this.m_142416_(button_quest_1);
		button_quest_2 = Button.m_253074_(Component.m_237115_("gui.zenmevio.quest_board.button_quest_2"), e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new QuestBoardButtonMessage(1, x, y, z));
			QuestBoardButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 91, this.f_97736_ + 30, 78, 20).m_253136_();
		guistate.put("button:button_quest_2", button_quest_2);
		this.m_142416_(button_quest_2);
		button_quest_3 = Button.m_253074_(Component.m_237115_("gui.zenmevio.quest_board.button_quest_3"), e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new QuestBoardButtonMessage(2, x, y, z));
			QuestBoardButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 7, this.f_97736_ + 52, 78, 20).m_253136_();
		guistate.put("button:button_quest_3", button_quest_3);
		this.m_142416_(button_quest_3);
		button_quest_4 = Button.m_253074_(Component.m_237115_("gui.zenmevio.quest_board.button_quest_4"), e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new QuestBoardButtonMessage(3, x, y, z));
			QuestBoardButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 91, this.f_97736_ + 52, 78, 20).m_253136_();
		guistate.put("button:button_quest_4", button_quest_4);
		this.m_142416_(button_quest_4);
		button_quest_5 = Button.m_253074_(Component.m_237115_("gui.zenmevio.quest_board.button_quest_5"), e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new QuestBoardButtonMessage(4, x, y, z));
			QuestBoardButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 7, this.f_97736_ + 74, 78, 20).m_253136_();
		guistate.put("button:button_quest_5", button_quest_5);
		this.m_142416_(button_quest_5);
		button_quest_6 = Button.m_253074_(Component.m_237115_("gui.zenmevio.quest_board.button_quest_6"), e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new QuestBoardButtonMessage(5, x, y, z));
			QuestBoardButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 91, this.f_97736_ + 74, 78, 20).m_253136_();
		guistate.put("button:button_quest_6", button_quest_6);
		this.m_142416_(button_quest_6);
		button_quest_7 = Button.m_253074_(Component.m_237115_("gui.zenmevio.quest_board.button_quest_7"), e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new QuestBoardButtonMessage(6, x, y, z));
			QuestBoardButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + 7, this.f_97736_ + 96, 78, 20).m_253136_();
		guistate.put("button:button_quest_7", button_quest_7);
		this.m_142416_(button_quest_7);
		button_quest_8 = Button.m_253074_(Component.m_237115_("gui.zenmevio.quest_board.button_quest_8"), e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new QuestBoardButtonMessage(7, x, y, z));
			QuestBoardButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).m_252987_(this.f_97735_ + 91, this.f_97736_ + 96, 78, 20).m_253136_();
		guistate.put("button:button_quest_8", button_quest_8);
		this.m_142416_(button_quest_8);
		button_quest_9 = Button.m_253074_(Component.m_237115_("gui.zenmevio.quest_board.button_quest_9"), e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new QuestBoardButtonMessage(8, x, y, z));
			QuestBoardButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).m_252987_(this.f_97735_ + 7, this.f_97736_ + 118, 78, 20).m_253136_();
		guistate.put("button:button_quest_9", button_quest_9);
		this.m_142416_(button_quest_9);
		// The tenth button sends index 9, the top of the 0 to 9 range these buttons produce.
		button_quest_10 = Button.m_253074_(Component.m_237115_("gui.zenmevio.quest_board.button_quest_10"), e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new QuestBoardButtonMessage(9, x, y, z));
			QuestBoardButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).m_252987_(this.f_97735_ + 91, this.f_97736_ + 118, 78, 20).m_253136_();
		guistate.put("button:button_quest_10", button_quest_10);
		this.m_142416_(button_quest_10);
	}
}
