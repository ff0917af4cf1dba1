// Stand-in for Forge's ServerStartingEvent (stubs/).
package net.minecraftforge.event.server;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.eventbus.api.Event;

public class ServerStartingEvent extends Event {
	/**
	 * Server ignored; Forge offers getServer.
	 */
	public ServerStartingEvent(MinecraftServer server) {
	}
}
