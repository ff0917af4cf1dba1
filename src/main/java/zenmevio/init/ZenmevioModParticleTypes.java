/*
 * Declares the mod's particle types as deferred entries in the "zenmevio" namespace; they exist
 * only once REGISTRY is attached to the mod event bus.
 */
package zenmevio.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ZenmevioModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "zenmevio");
	/**
	 * Each SimpleParticleType is built with true and holds no extra data, so a spawn names only
	 * the type.
	 */
	public static final RegistryObject<SimpleParticleType> GRABE = REGISTRY.register("grabe", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> GRABEBLUE = REGISTRY.register("grabeblue", () -> new SimpleParticleType(true));
}
