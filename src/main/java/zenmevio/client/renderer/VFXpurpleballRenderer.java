package zenmevio.client.renderer;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXpurpleballEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renders the purpleball effect with the generic effect model baked from
 * Modelvfxenity.LAYER_LOCATION; the 0.5f passed to the parent is the shadow radius.
 */
public class VFXpurpleballRenderer extends MobRenderer<VFXpurpleballEntity, Modelvfxenity<VFXpurpleballEntity>> {
	/**
	 * The model is built once here and shared by every purpleball entity this renderer draws.
	 */
	public VFXpurpleballRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelvfxenity<>(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * The file must be named vf_xpurpleball.png exactly; ResourceLocation rejects uppercase, so
	 * the class spelling cannot be reused.
	 */
	@Override
	public ResourceLocation m_5478_(VFXpurpleballEntity entity) {
		// No art is known for this entity, so the texture is named after its registry name.
		return new ResourceLocation("zenmevio:textures/entities/vf_xpurpleball.png");
	}
}
