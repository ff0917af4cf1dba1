/*
 * Returns GLFW's printable name for ABILITY_4's key, using that key code's scancode; GLFW gives
 * null for unnamed keys.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModKeyMappings;

import org.lwjgl.glfw.GLFW;

public class ReturnAbilityKeybind4Procedure {
	public static String execute() {
		return GLFW.glfwGetKeyName(ZenmevioModKeyMappings.ABILITY_4.getKey().m_84873_(), GLFW.glfwGetKeyScancode(ZenmevioModKeyMappings.ABILITY_4.getKey().m_84873_()));
	}
}
