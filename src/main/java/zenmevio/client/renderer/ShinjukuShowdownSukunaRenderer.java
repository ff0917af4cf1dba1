package zenmevio.client.renderer;

import zenmevio.client.model.Modelsukunashinjukushowdown;
import zenmevio.entity.ShinjukuShowdownSukunaEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renders the shinjuku showdown sukuna with the model baked from
 * Modelsukunashinjukushowdown.LAYER_LOCATION; the 0.5f passed to the parent is the shadow radius.
 */
public class ShinjukuShowdownSukunaRenderer extends MobRenderer<ShinjukuShowdownSukunaEntity, Modelsukunashinjukushowdown<ShinjukuShowdownSukunaEntity>> {
	public ShinjukuShowdownSukunaRenderer(EntityRendererProvider.Context context) {
		// One model instance is built here and reused for every shinjuku showdown sukuna this
		// renderer draws.
		super(context, new Modelsukunashinjukushowdown<>(context.m_174023_(Modelsukunashinjukushowdown.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * The entity argument is never read, so every instance of this entity gets the same texture.
	 */
	@Override
	public ResourceLocation m_5478_(ShinjukuShowdownSukunaEntity entity) {
		// No art is known for this entity, so the texture is named after its registry name.
		return new ResourceLocation("zenmevio:textures/entities/shinjuku_showdown_sukuna.png");
	}
}
