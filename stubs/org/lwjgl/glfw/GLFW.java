// Stand-in for LWJGL's GLFW (stubs/): the served lwjgl-glfw needs its native library and a window, which a headless
// stand-in has not, so the key names come from here, for a US keyboard: a printable key's own character, else null.
package org.lwjgl.glfw;

public class GLFW {
	public static String glfwGetKeyName(int key, int scancode) {
		if (key < 39 || key > 96)
			return null;
		return String.valueOf((char) Character.toLowerCase(key));
	}

	/** The stand-in's keyboard uses each key's code as its scancode. */
	public static int glfwGetKeyScancode(int key) {
		return key;
	}
}
