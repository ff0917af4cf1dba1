// Stand-in for Minecraft's MobSpawnType (stubs/).
package net.minecraft.world.entity;

public enum MobSpawnType {
	/**
	 * Only this reason exists here; Minecraft's enum has many more.
	 */
	MOB_SUMMONED
}
