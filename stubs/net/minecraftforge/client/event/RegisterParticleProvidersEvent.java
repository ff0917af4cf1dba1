// Stand-in for Forge's RegisterParticleProvidersEvent (stubs/): fired on the mod bus at client start.
package net.minecraftforge.client.event;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.eventbus.api.Event;

public class RegisterParticleProvidersEvent extends Event {
	/** The sprite set's frames are not loaded (textures are not drawn): the frame is the age. */
	public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
		ParticleEngine.register(type, registration.m_107419_((age, lifetime) -> age));
	}
}
