// Stand-in for Minecraft's PlayerList (stubs/).
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final List<ServerPlayer> players = new ArrayList<>();

	public List<ServerPlayer> m_11314_() {
		return players;
	}

	/** A system message to every player (chat, or the action bar when overlay). */
	public void m_240416_(net.minecraft.network.chat.Component message, boolean overlay) {
		for (ServerPlayer player : List.copyOf(players))
			player.m_5661_(message, overlay);
	}

}
