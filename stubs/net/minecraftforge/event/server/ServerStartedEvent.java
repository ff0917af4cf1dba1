// Stand-in for Forge's ServerStartedEvent (stubs/).
package net.minecraftforge.event.server;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.eventbus.api.Event;

public class ServerStartedEvent extends Event {
	/**
	 * Server ignored; Forge offers getServer.
	 */
	public ServerStartedEvent(MinecraftServer server) {
	}
}
