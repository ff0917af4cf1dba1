// Stand-in for Minecraft's ServerPlayer (stubs/): messages go to the report; a death waits for a respawn.
package net.minecraft.server.level;

import java.util.UUID;

import net.minecraft.client.main.Report;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public ServerGamePacketListenerImpl f_8906_;
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
	public ServerGamePacketListenerImpl connection;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name, UUID uuid) {
		super(level, name, uuid);
	}

	public void connect(Connection connection) {
		f_8906_ = new ServerGamePacketListenerImpl(this, connection);
		this.connection = f_8906_;
	}

	public ServerLevel m_284548_() {
		return (ServerLevel) m_9236_();
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		// Writes the text to the report instead of sending the game's system chat packet.
		Report.line((actionBar ? "action bar: " : "chat: ") + message.getString());
	}

	public void m_213846_(Component message) {
		m_5661_(message, false);
	}
}
