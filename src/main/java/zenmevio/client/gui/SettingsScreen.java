/*
 * Client screen for SettingsMenu that draws two textures, shows a tooltip over one square area and
 * adds seven 16 by 16 image buttons placed around the origin f_97735_, f_97736_. Each click sends
 * a SettingsButtonMessage with the button's index and the menu's x, y, z to the server. It also
 * runs SettingsButtonMessage.handleButtonAction on this side with the same values. Every button is
 * also stored in the static guistate map under "button:" plus its field name.
 */
package zenmevio.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import zenmevio.ZenmevioMod;
import zenmevio.network.SettingsButtonMessage;
import zenmevio.world.inventory.SettingsMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SettingsScreen extends AbstractContainerScreen<SettingsMenu> {
	/**
	 * Same map object as SettingsMenu.guistate, not a copy, so entries put here by m_7856_ replace
	 * those left by any earlier screen.
	 */
	private static final HashMap<String, Object> guistate = SettingsMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public SettingsScreen(SettingsMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both are zero, so the first draw in m_7286_ covers a 0 by 0 area and the visible
		// background comes from the second texture.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("zenmevio:textures/screens/settings.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Strict bounds: x between f_97735_+138 and +162, y between f_97736_+14 and +38, a square
		// around the 16 by 16 imagebutton_uichange at (+142, +17); checked after the other calls
		// so the tooltip is drawn last.
		if (mouseX > f_97735_ + 138 && mouseX < f_97735_ + 162 && mouseY > f_97736_ + 14
				&& mouseY < f_97736_ + 38) {
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.zenmevio.settings.tooltip_reverts_the_ui_back_to_its_orgin"), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on standard blending so texture transparency
		// shows; blending is switched off again at the end so later drawing is not affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// A 384 by 248 image placed at -190, -122 from the origin, so it roughly centres on it and
		// every button offset below, from -152 to +158 in x and -38 to +58 in y, falls inside it.
		guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/settingsmenugui.png"), this.f_97735_ - 190, this.f_97736_ - 122, 0, 0, 384, 248, 384, 248);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: it calls this.f_96541_.f_91074_.m_6915_() and returns
		// true, so the parent never sees it; every other key goes to the parent.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Empty override, so the parent's version never runs and this pass draws nothing.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	ImageButton imagebutton_settingshomebutton;
	ImageButton imagebutton_eyetype1button;
	ImageButton imagebutton_eyetype2button;
	ImageButton imagebutton_eyetype3button;
	ImageButton imagebutton_uichange;
	ImageButton imagebutton_eyetype4button;
	ImageButton imagebutton_eyetype5button;

	@Override
	public void m_7856_() {
		// Parent setup runs first, then each button is built from the current f_97735_ and
		// f_97736_, stored in guistate and handed to m_142416_.
		super.m_7856_();
		// Arguments: position, 16 by 16 size, texture start 0,0, a 16 pixel vertical step and a 16
		// by 32 texture, so the image holds two stacked 16 by 16 states.
		imagebutton_settingshomebutton = new ImageButton(this.f_97735_ - 152, this.f_97736_ + 42, 16, 16, 0, 0, 16,
				new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_settingshomebutton.png"), 16, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new SettingsButtonMessage(0, x, y, z));
			SettingsButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_settingshomebutton", imagebutton_settingshomebutton);
		this.m_142416_(imagebutton_settingshomebutton);
		imagebutton_eyetype1button = new ImageButton(this.f_97735_ - 149, this.f_97736_ - 38, 16, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_eyetype1button.png"), 16, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new SettingsButtonMessage(1, x, y, z));
			SettingsButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_eyetype1button", imagebutton_eyetype1button);
		this.m_142416_(imagebutton_eyetype1button);
		imagebutton_eyetype2button = new ImageButton(this.f_97735_ - 125, this.f_97736_ - 38, 16, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_eyetype2button.png"), 16, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new SettingsButtonMessage(2, x, y, z));
			SettingsButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_eyetype2button", imagebutton_eyetype2button);
		this.m_142416_(imagebutton_eyetype2button);
		imagebutton_eyetype3button = new ImageButton(this.f_97735_ - 101, this.f_97736_ - 38, 16, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_eyetype3button.png"), 16, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new SettingsButtonMessage(3, x, y, z));
			SettingsButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_eyetype3button", imagebutton_eyetype3button);
		this.m_142416_(imagebutton_eyetype3button);
		// Indices don't follow the names: imagebutton_uichange sends 4, while
		// imagebutton_eyetype4button and imagebutton_eyetype5button send 5 and 6, so the handler's
		// cases must match these numbers.
		imagebutton_uichange = new ImageButton(this.f_97735_ + 142, this.f_97736_ + 17, 16, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_uichange.png"), 16, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new SettingsButtonMessage(4, x, y, z));
			SettingsButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_uichange", imagebutton_uichange);
		this.m_142416_(imagebutton_uichange);
		imagebutton_eyetype4button = new ImageButton(this.f_97735_ - 77, this.f_97736_ - 38, 16, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_eyetype4button.png"), 16, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new SettingsButtonMessage(5, x, y, z));
			SettingsButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_eyetype4button", imagebutton_eyetype4button);
		this.m_142416_(imagebutton_eyetype4button);
		imagebutton_eyetype5button = new ImageButton(this.f_97735_ - 53, this.f_97736_ - 38, 16, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_eyetype5button.png"), 16, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new SettingsButtonMessage(6, x, y, z));
			SettingsButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_eyetype5button", imagebutton_eyetype5button);
		this.m_142416_(imagebutton_eyetype5button);
	}
}
