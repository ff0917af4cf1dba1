// Stand-in for Forge's EffectiveSide (stubs/): the stand-in runs both sides on one thread and marks which is running.
package net.minecraftforge.fml.util.thread;

import net.minecraftforge.fml.LogicalSide;

public class EffectiveSide {
	private static LogicalSide current = LogicalSide.CLIENT;

	public static LogicalSide get() {
		return current;
	}

	public static LogicalSide set(LogicalSide side) {
		LogicalSide was = current;
		current = side;
		return was;
	}
}
