// Stand-in for Minecraft's RandomStrollGoal (stubs/): held, not run (the stand-in's mobs do not wander).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
	public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
	}

	@Override
	public boolean m_8036_() {
		// Never starts, unlike the game's, which walks off at random.
		return false;
	}
}
