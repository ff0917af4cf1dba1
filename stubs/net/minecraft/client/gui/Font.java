// Stand-in for Minecraft's Font (stubs/): handed to GuiGraphics and render contexts; text is recorded, not measured.
package net.minecraft.client.gui;

public class Font {
}
