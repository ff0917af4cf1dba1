// Stand-in for Minecraft's FloatGoal (stubs/): held, not run (the stand-in's level has no water).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
	public FloatGoal(Mob mob) {
	}

	@Override
	public boolean m_8036_() {
		// Never starts, unlike the game's, which starts in water.
		return false;
	}
}
