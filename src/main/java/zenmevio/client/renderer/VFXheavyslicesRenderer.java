package zenmevio.client.renderer;

import zenmevio.client.model.Modelheavyslice;
import zenmevio.entity.VFXheavyslicesEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renders the heavyslices effect with the model baked from Modelheavyslice.LAYER_LOCATION; the
 * 0.5f passed to the parent is the shadow radius.
 */
public class VFXheavyslicesRenderer extends MobRenderer<VFXheavyslicesEntity, Modelheavyslice<VFXheavyslicesEntity>> {
	/**
	 * Unlike its siblings, this renderer builds Modelheavyslice, not Modelvfxenity; one instance
	 * is shared by every entity drawn.
	 */
	public VFXheavyslicesRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelheavyslice<>(context.m_174023_(Modelheavyslice.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * The file must be named vf_xheavyslices.png exactly; ResourceLocation rejects uppercase in
	 * paths.
	 */
	@Override
	public ResourceLocation m_5478_(VFXheavyslicesEntity entity) {
		// No art is known for this entity, so the texture is named after its registry name.
		return new ResourceLocation("zenmevio:textures/entities/vf_xheavyslices.png");
	}
}
