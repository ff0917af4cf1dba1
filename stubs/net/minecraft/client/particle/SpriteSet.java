// Stand-in for Minecraft's SpriteSet (stubs/): the frames of a particle's texture, by index.
package net.minecraft.client.particle;

public interface SpriteSet {
	/**
	 * Gives an index, where the game's gives a sprite.
	 */
	int m_5819_(int age, int lifetime);
}
