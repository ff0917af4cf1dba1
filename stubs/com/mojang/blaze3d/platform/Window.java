// Stand-in for Minecraft's Window (stubs/): a fixed 427x240 GUI-scaled screen.
package com.mojang.blaze3d.platform;

public class Window {
	public int m_85445_() {
		// Always 427 here, unlike Minecraft, where it follows the window's size.
		return 427;
	}

	public int m_85446_() {
		return 240;
	}
}
