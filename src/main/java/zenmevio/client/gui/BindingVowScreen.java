/*
 * Client screen for BindingVowMenu. It draws a fixed 176 by 100 panel with one label and three
 * buttons. Each press sends a BindingVowButtonMessage with the button's index and the menu's
 * coordinates to the server, and runs the same action on the client at once. The buttons are also
 * stored in the menu's shared guistate map.
 */
package zenmevio.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import zenmevio.ZenmevioMod;
import zenmevio.network.BindingVowButtonMessage;
import zenmevio.world.inventory.BindingVowMenu;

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
 * The vows are the values of CurrentBindingVow the code tests: 1 (cursed energy cap x0.8 by day, x1.4 by night),
 * 2 (the chant does not run out) and 4 (simple domain is left as it is).
 */
public class BindingVowScreen extends AbstractContainerScreen<BindingVowMenu> {
	/**
	 * A static map owned by the menu class and shared by every screen instance.
	 */
	private static final HashMap<String, Object> guistate = BindingVowMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public BindingVowScreen(BindingVowMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		// The world, coordinates and player are copied from the container, so they match whatever
		// the menu was opened with.
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 100;
	}

	private static final ResourceLocation texture = new ResourceLocation("zenmevio:textures/screens/bindingvow.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The call order sets the layering: the first call draws before the superclass render, and
		// the last draws after it, on top.
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset and blending is turned on only around the background draw,
		// then turned off so it does not carry into later drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the client player and returns true, so the superclass
		// never sees it; all other keys go on to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The label text comes from a language key and is drawn at 7, 10 with the given colour.
		guiGraphics.m_280056_(this.f_96547_, Component.m_237115_("gui.zenmevio.binding_vow.label_choose_a_vow").getString(), 7, 10, -12829636, false);
	}

	Button button_day_and_night_cursed_energy;
	Button button_endless_chant;
	Button button_simple_domain;

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each button sends its index (0, 1 or 2) to the server and also calls handleButtonAction
		// directly with the same index, so the client applies the action without waiting for the
		// server.
		button_day_and_night_cursed_energy = Button.m_253074_(Component.m_237115_("gui.zenmevio.binding_vow.button_day_and_night_cursed_energy"), e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new BindingVowButtonMessage(0, x, y, z));
			BindingVowButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 7, this.f_97736_ + 30, 78, 20).m_253136_();
		// Each time this method runs, it builds new buttons and overwrites these map entries, so
		// the map holds the latest ones.
		guistate.put("button:button_day_and_night_cursed_energy", button_day_and_night_cursed_energy);
		this.m_142416_(button_day_and_night_cursed_energy);
		button_endless_chant = Button.m_253074_(Component.m_237115_("gui.zenmevio.binding_vow.button_endless_chant"), e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new BindingVowButtonMessage(1, x, y, z));
			BindingVowButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 91, this.f_97736_ + 30, 78, 20).m_253136_();
		guistate.put("button:button_endless_chant", button_endless_chant);
		this.m_142416_(button_endless_chant);
		button_simple_domain = Button.m_253074_(Component.m_237115_("gui.zenmevio.binding_vow.button_simple_domain"), e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new BindingVowButtonMessage(2, x, y, z));
			BindingVowButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 7, this.f_97736_ + 52, 78, 20).m_253136_();
		guistate.put("button:button_simple_domain", button_simple_domain);
		this.m_142416_(button_simple_domain);
	}
}
