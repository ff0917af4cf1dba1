// Stand-in for Minecraft's LocalPlayer (stubs/): the client's own player; messages shown here are reported.
package net.minecraft.client.player;

import java.util.UUID;

import net.minecraft.client.main.Report;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;

public class LocalPlayer extends AbstractClientPlayer {
	public LocalPlayer(ClientLevel level, String name, UUID uuid) {
		super(level, name, uuid);
	}

	/** Closing the open menu closes its screen. */
	public void m_6915_() {
		// Sends no close packet, unlike the game.
		net.minecraft.client.Minecraft.m_91087_().m_91152_(null);
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		Report.line((actionBar ? "action bar: " : "chat: ") + message.getString());
	}
}
