package zenmevio.client.renderer;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXLapseBlueSimpleEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renders the lapse blue simple effect with the generic effect model baked from
 * Modelvfxenity.LAYER_LOCATION; the 0.5f passed to the parent is the shadow radius.
 */
public class VFXLapseBlueSimpleRenderer extends MobRenderer<VFXLapseBlueSimpleEntity, Modelvfxenity<VFXLapseBlueSimpleEntity>> {
	/**
	 * Each renderer builds its own Modelvfxenity, so no model instance is shared between entity
	 * types.
	 */
	public VFXLapseBlueSimpleRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelvfxenity<>(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * A new ResourceLocation is made per call; the path must match the PNG name exactly.
	 */
	@Override
	public ResourceLocation m_5478_(VFXLapseBlueSimpleEntity entity) {
		// No art is known for this entity, so the texture is named after its registry name.
		return new ResourceLocation("zenmevio:textures/entities/vfx_lapse_blue_simple.png");
	}
}
