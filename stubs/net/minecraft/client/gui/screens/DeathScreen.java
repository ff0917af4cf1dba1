// Stand-in for Minecraft's DeathScreen (stubs/): button 0 respawns.
package net.minecraft.client.gui.screens;

import net.minecraft.client.main.Game;
import net.minecraft.network.chat.Component;

/**
 * Only Respawn; the game also offers Title Screen.
 */
public class DeathScreen extends Screen {
	public DeathScreen() {
		super(Component.m_237113_("You Died!"));
	}

	@Override
	protected void m_7856_() {
		m_142416_(new net.minecraft.client.gui.components.Button(Component.m_237113_("Respawn"), b -> Game.get().respawn()));
	}

	@Override
	public void m_7379_() {
	}
}
