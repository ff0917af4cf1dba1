package zenmevio.client.renderer;

import zenmevio.client.model.ModelshinjukuShowdownGojo;
import zenmevio.entity.ShinjukuShowdownGojoEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renders the shinjuku showdown gojo with the model baked from
 * ModelshinjukuShowdownGojo.LAYER_LOCATION; the 0.5f passed to the parent is the shadow radius.
 */
public class ShinjukuShowdownGojoRenderer extends MobRenderer<ShinjukuShowdownGojoEntity, ModelshinjukuShowdownGojo<ShinjukuShowdownGojoEntity>> {
	public ShinjukuShowdownGojoRenderer(EntityRendererProvider.Context context) {
		// One model instance is built here and reused for every shinjuku showdown gojo this
		// renderer draws.
		super(context, new ModelshinjukuShowdownGojo<>(context.m_174023_(ModelshinjukuShowdownGojo.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * The entity argument is never read, so every instance of this entity gets the same texture.
	 */
	@Override
	public ResourceLocation m_5478_(ShinjukuShowdownGojoEntity entity) {
		// No art is known for this entity, so the texture is named after its registry name.
		return new ResourceLocation("zenmevio:textures/entities/shinjuku_showdown_gojo.png");
	}
}
