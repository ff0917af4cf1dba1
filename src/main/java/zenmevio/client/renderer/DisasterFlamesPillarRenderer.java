package zenmevio.client.renderer;

import zenmevio.client.model.Modeldisasterflamespillars;
import zenmevio.entity.DisasterFlamesPillarEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renders the disaster flames pillar with the model baked from
 * Modeldisasterflamespillars.LAYER_LOCATION; the 0.5f passed to the parent is the shadow radius.
 */
public class DisasterFlamesPillarRenderer extends MobRenderer<DisasterFlamesPillarEntity, Modeldisasterflamespillars<DisasterFlamesPillarEntity>> {
	public DisasterFlamesPillarRenderer(EntityRendererProvider.Context context) {
		// The model is built once, here, from the baked layer. Every pillar drawn by this renderer
		// shares that one instance.
		super(context, new Modeldisasterflamespillars<>(context.m_174023_(Modeldisasterflamespillars.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * The path must match a file under the mod's entity textures, or the entity is drawn with the
	 * missing-texture pattern.
	 */
	@Override
	public ResourceLocation m_5478_(DisasterFlamesPillarEntity entity) {
		// No art is known for this entity, so the texture is named after its registry name.
		return new ResourceLocation("zenmevio:textures/entities/disaster_flames_pillar.png");
	}
}
