package zenmevio.client.renderer;

import zenmevio.client.model.Modelgege;
import zenmevio.entity.GegeEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renders the gege with the model baked from Modelgege.LAYER_LOCATION; the 0.5f passed to the
 * parent is the shadow radius.
 */
public class GegeRenderer extends MobRenderer<GegeEntity, Modelgege<GegeEntity>> {
	public GegeRenderer(EntityRendererProvider.Context context) {
		// One model instance is built here and reused for every gege this renderer draws.
		super(context, new Modelgege<>(context.m_174023_(Modelgege.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * The entity argument is never read, so every gege gets the same texture.
	 */
	@Override
	public ResourceLocation m_5478_(GegeEntity entity) {
		// No art is known for this entity, so the texture is named after its registry name.
		return new ResourceLocation("zenmevio:textures/entities/gege.png");
	}
}
