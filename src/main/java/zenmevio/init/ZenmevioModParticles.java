/*
 * Client-only mod-bus listener that binds each particle type to its sprite-set provider when
 * providers are requested.
 */
package zenmevio.init;

import zenmevio.client.particle.GrabeParticle;
import zenmevio.client.particle.GrabeblueParticle;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ZenmevioModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// Calling get() here requires the particle types to be registered already; each provider
		// then draws its textures from that type's sprite set.
		event.registerSpriteSet(ZenmevioModParticleTypes.GRABE.get(), GrabeParticle::provider);
		event.registerSpriteSet(ZenmevioModParticleTypes.GRABEBLUE.get(), GrabeblueParticle::provider);
	}
}
