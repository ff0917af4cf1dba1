// Stand-in for Minecraft's ParticleTypes (stubs/): the vanilla particles the mod names.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only these two of the game's particle types exist in this stub.
 */
public class ParticleTypes {
	public static final SimpleParticleType f_123777_ = register("campfire_cosy_smoke", new SimpleParticleType(true));
	public static final SimpleParticleType f_123783_ = register("ash", new SimpleParticleType(false));

	private static SimpleParticleType register(String id, SimpleParticleType type) {
		ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation(id), type);
		return type;
	}
}
