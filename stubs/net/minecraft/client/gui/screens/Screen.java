// Stand-in for Minecraft's Screen (stubs/): a title and buttons, pressed by number.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen {
	protected final Component f_96539_;
	protected Minecraft f_96541_;
	protected Font f_96547_;
	public int f_96543_, f_96544_;
	protected final List<Button> buttons = new ArrayList<>();

	protected Screen(Component title) {
		this.f_96539_ = title;
	}

	public Component m_96636_() {
		return f_96539_;
	}

	protected void m_7856_() {
	}

	public final void m_6575_(Minecraft minecraft, int width, int height) {
		f_96541_ = minecraft;
		f_96547_ = minecraft.f_91062_;
		f_96543_ = width;
		f_96544_ = height;
		buttons.clear();
		m_7856_();
	}

	protected Button m_142416_(Button button) {
		buttons.add(button);
		return button;
	}

	public List<Button> buttons() {
		return buttons;
	}

	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partial) {
		graphics.draw("screen \"" + f_96539_.getString() + "\"");
		for (int i = 0; i < buttons.size(); i++)
			if (buttons.get(i).f_93624_)
				graphics.draw("button " + i + " " + buttons.get(i).describe());
	}

	/**
	 * Empty here; the game paints the darkened background.
	 */
	public void m_280273_(GuiGraphics graphics) {
	}

	/** keyPressed: escape (256) closes the screen. */
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes unconditionally; the game first asks shouldCloseOnEsc.
		if (key == 256) {
			m_7379_();
			return true;
		}
		return false;
	}

	public void m_7379_() {
		f_96541_.m_91152_(null);
	}
}
