// Stand-in for Minecraft's AbstractClientPlayer (stubs/).
package net.minecraft.client.player;

import java.util.UUID;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
	protected AbstractClientPlayer(ClientLevel level, String name, UUID uuid) {
		super(level, name, uuid);
	}

	/** An offline player has the default skin: Steve's, with wide arms. */
	public String m_108564_() {
		// Always "default" here; the game picks it from the UUID.
		return "default";
	}

	public ResourceLocation m_108560_() {
		return new ResourceLocation("textures/entity/player/wide/steve.png");
	}
}
