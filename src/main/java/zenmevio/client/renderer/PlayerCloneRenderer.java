package zenmevio.client.renderer;

import zenmevio.client.model.Modelclone;
import zenmevio.entity.PlayerCloneEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renders the player clone with the model baked from Modelclone.LAYER_LOCATION; the 0.5f passed to
 * the parent is the shadow radius.
 */
public class PlayerCloneRenderer extends MobRenderer<PlayerCloneEntity, Modelclone<PlayerCloneEntity>> {
	public PlayerCloneRenderer(EntityRendererProvider.Context context) {
		// One model instance is built here and reused for every player clone this renderer draws.
		super(context, new Modelclone<>(context.m_174023_(Modelclone.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * The entity argument is never read, so every clone gets the same texture.
	 */
	@Override
	public ResourceLocation m_5478_(PlayerCloneEntity entity) {
		// No art is known for this entity, so the texture is named after its registry name.
		return new ResourceLocation("zenmevio:textures/entities/player_clone.png");
	}
}
