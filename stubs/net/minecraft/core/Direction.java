// Stand-in for Minecraft's Direction (stubs/).
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
