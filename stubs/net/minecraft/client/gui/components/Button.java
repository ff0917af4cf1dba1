// Stand-in for Minecraft's Button (stubs/): a label and what pressing it does.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {
	private final Component message;
	private final Button.OnPress onPress;
	public boolean f_93624_ = true;

	public Button(Component message, Button.OnPress onPress) {
		this.message = message;
		this.onPress = onPress;
	}

	/** The stand-in's own: how the button shows in a frame. */
	public String describe() {
		return "\"" + message.getString() + "\"";
	}

	public void m_5691_() {
		onPress.m_93750_(this);
	}

	/** builder: a button with its label and action; where it sits is not kept. */
	public static Button.Builder m_253074_(Component message, Button.OnPress onPress) {
		return new Button.Builder(message, onPress);
	}

	public interface OnPress {
		void m_93750_(Button button);
	}

	public static class Builder {
		private final Component message;
		private final Button.OnPress onPress;

		public Builder(Component message, Button.OnPress onPress) {
			this.message = message;
			this.onPress = onPress;
		}

		public Button.Builder m_252987_(int x, int y, int width, int height) {
			return this;
		}

		public Button m_253136_() {
			return new Button(message, onPress);
		}
	}
}
