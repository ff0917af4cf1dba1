// Stand-in for Minecraft's Heightmap (stubs/): only its types, as spawn placements name them.
package net.minecraft.world.level.levelgen;

public class Heightmap {
	public enum Types {
		/**
		 * Only one type here; Minecraft's enum has several more.
		 */
		MOTION_BLOCKING_NO_LEAVES
	}
}
