// Stand-in for Minecraft's CommandSource (stubs/).
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSource {
	CommandSource f_80164_ = message -> {
	};
	CommandSource NULL = f_80164_;

	/**
	 * Lacks Minecraft's acceptsSuccess and acceptsFailure checks, so sources here cannot refuse
	 * output.
	 */
	void m_213846_(Component message);
}
