package zenmevio.client.renderer;

import zenmevio.client.model.Modelmutuallovesword;
import zenmevio.entity.MutualLoveKatanaMobEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renders the mutual love katana mob with the model baked from
 * Modelmutuallovesword.LAYER_LOCATION; the 0.5f passed to the parent is the shadow radius.
 */
public class MutualLoveKatanaMobRenderer extends MobRenderer<MutualLoveKatanaMobEntity, Modelmutuallovesword<MutualLoveKatanaMobEntity>> {
	public MutualLoveKatanaMobRenderer(EntityRendererProvider.Context context) {
		// One model instance is built here and reused for every mutual love katana mob this
		// renderer draws.
		super(context, new Modelmutuallovesword<>(context.m_174023_(Modelmutuallovesword.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * The entity argument is never read, so every instance gets the same texture.
	 */
	@Override
	public ResourceLocation m_5478_(MutualLoveKatanaMobEntity entity) {
		// No art is known for this entity, so the texture is named after its registry name.
		return new ResourceLocation("zenmevio:textures/entities/mutual_love_katana_mob.png");
	}
}
