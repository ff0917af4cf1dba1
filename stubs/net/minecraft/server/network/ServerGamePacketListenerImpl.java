// Stand-in for Minecraft's ServerGamePacketListenerImpl (stubs/).
package net.minecraft.server.network;

import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	public final ServerPlayer f_9743_;
	public final Connection f_9742_;

	public ServerGamePacketListenerImpl(ServerPlayer player, Connection connection) {
		this.f_9743_ = player;
		this.f_9742_ = connection;
	}

	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		// Moves the player at once; the game also sends a position packet to the client.
		f_9743_.m_7678_(x, y, z, yRot, xRot);
	}

	public void teleport(double x, double y, double z, float yRot, float xRot) {
		m_9774_(x, y, z, yRot, xRot);
	}
}
