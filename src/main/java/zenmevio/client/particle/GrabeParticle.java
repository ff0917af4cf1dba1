/*
 * A sprite-sheet particle that takes its images from a sprite set. The static provider wraps a
 * sprite set, and for each spawn m_6966_ builds one particle at the given position and speeds. The
 * constructor fixes the particle's size and other settings, and picks a sprite. The tick then
 * picks again, so the image can change over the particle's life.
 */
package zenmevio.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GrabeParticle extends TextureSheetParticle {
	/**
	 * The sprite set passed here is shared by every particle this provider creates.
	 */
	public static GrabeParticleProvider provider(SpriteSet spriteSet) {
		return new GrabeParticleProvider(spriteSet);
	}

	public static class GrabeParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public GrabeParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		/**
		 * typeIn is not used; only the level, position, speeds and stored sprite set reach the
		 * particle.
		 */
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new GrabeParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	/**
	 * Kept so that m_5989_ can choose a new image from the same set on every tick.
	 */
	private final SpriteSet spriteSet;

	protected GrabeParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		// Size, lifetime and motion are MCreator's defaults: nothing in the code shows them (GrabProcedure shows one, speed 0, where the grab lands).
		this.m_107250_(0.2f, 0.2f);
		this.f_107225_ = 7;
		this.f_107226_ = 0f;
		this.f_107219_ = false;
		// Multiplying by 1 keeps the speeds exactly as passed, so a spawn with speed 0 stays in
		// place.
		this.f_107215_ = vx * 1;
		this.f_107216_ = vy * 1;
		this.f_107217_ = vz * 1;
		// Sets an image right away, before any tick has run.
		this.m_108339_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// The sprite is chosen again only while f_107220_ is still unset after the parent's tick.
		if (!this.f_107220_) {
			this.m_108339_(this.spriteSet);
		}
	}
}
