// Stand-in for Minecraft's GuiGraphics (stubs/): what is drawn is recorded, not drawn.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Report;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	/** The stand-in's own: records one drawn element of the frame. */
	public void draw(String what) {
		Report.line("draw: " + what);
	}

	/** blit: the region (u, v, width x height) of a texture of the given size, drawn at (x, y). */
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		// A location another texture was registered under (UIChangeProcedure's remapping) shows that texture's image.
		ResourceLocation image = Minecraft.m_91087_().m_91097_().m_118506_(texture).image();
		draw(texture + (image == null || image.equals(texture) ? "" : " showing " + image) + " [" + (int) u + "," + (int) v + " " + width + "x" + height + " of " + textureWidth + "x" + textureHeight + "] at " + x + "," + y);
	}

	/** drawString: an empty or null text draws nothing; returns the x after the text, 6 pixels a character here. */
	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		if (text == null || text.isEmpty())
			return x;
		Report.line("text: \"" + text + "\" at " + x + "," + y);
		return x + 6 * text.length();
	}

	/**
	 * Font, x and y are ignored here; Minecraft draws the tooltip beside x, y.
	 */
	public void m_280557_(Font font, net.minecraft.network.chat.Component text, int x, int y) {
		Report.line("tooltip: \"" + text.getString() + "\"");
	}
}
