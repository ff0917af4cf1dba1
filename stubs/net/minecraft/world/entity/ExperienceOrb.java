// Stand-in for Minecraft's ExperienceOrb (stubs/): the mod only tells orbs apart from other entities.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
	public ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) {
		super(type, level);
	}
}
