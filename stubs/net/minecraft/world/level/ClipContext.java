// Stand-in for Minecraft's ClipContext (stubs/): the segment a block ray-cast follows.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
	private final Vec3 from, to;

	public enum Block {
		OUTLINE
	}

	public enum Fluid {
		NONE
	}

	/**
	 * The block mode, fluid mode and entity are ignored here.
	 */
	public ClipContext(Vec3 from, Vec3 to, ClipContext.Block block, ClipContext.Fluid fluid, Entity entity) {
		this.from = from;
		this.to = to;
	}

	public Vec3 m_45702_() {
		return from;
	}

	public Vec3 m_45693_() {
		return to;
	}
}
