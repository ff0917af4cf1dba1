// Stand-in for Forge's ServerStoppingEvent (stubs/).
package net.minecraftforge.event.server;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.eventbus.api.Event;

public class ServerStoppingEvent extends Event {
	/**
	 * Server ignored; Forge offers getServer.
	 */
	public ServerStoppingEvent(MinecraftServer server) {
	}
}
