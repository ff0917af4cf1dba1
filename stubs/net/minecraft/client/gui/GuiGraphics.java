// Stand-in for Minecraft's GuiGraphics (stubs/): what is drawn is recorded, not drawn.
package net.minecraft.client.gui;

import net.minecraft.client.main.Report;

public class GuiGraphics {
	/** The stand-in's own: records one drawn element of the frame. */
	public void draw(String what) {
		Report.line("draw: " + what);
	}
}
