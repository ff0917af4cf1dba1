// Stand-in for Minecraft's ParticleEngine (stubs/): the client's particle providers by type; a particle the server
// shows is made by its provider and recorded by id, or, with no provider, not made (as the game logs and skips it).
package net.minecraft.client.particle;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Report;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

public class ParticleEngine {
	private static final Map<ParticleType<?>, ParticleProvider<?>> PROVIDERS = new IdentityHashMap<>();

	public static <T extends ParticleOptions> void register(ParticleType<T> type, ParticleProvider<T> provider) {
		PROVIDERS.put(type, provider);
	}

	/** Vanilla particles have their providers in the game; only the mod's are registered here. */
	@SuppressWarnings("unchecked")
	public static <T extends ParticleOptions> void show(T options, double x, double y, double z, int count) {
		ParticleType<?> type = options.m_6012_();
		ParticleProvider<T> provider = (ParticleProvider<T>) PROVIDERS.get(type);
		if (provider == null && !"minecraft".equals(String.valueOf(type).split(":")[0])) {
			Report.line("no particle provider for " + type);
			return;
		}
		// The particle made is only counted; it is never added, ticked or drawn.
		if (provider != null && provider.m_6966_(options, Minecraft.m_91087_().f_91073_, x, y, z, 0, 0, 0) == null)
			return;
		Report.count("particle: " + type, Math.max(count, 1));
	}

	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> m_107419_(SpriteSet sprites);
	}
}
