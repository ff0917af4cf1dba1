/*
 * Draws the saturn max effect through GeckoLib. The constructor fixes the model and the shadow,
 * and getRenderType picks a translucent entity layer from the entity's own texture. preRender
 * resets the scale on each frame before the parent's own setup runs.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import zenmevio.entity.VFXSaturnMaxEntity;
import zenmevio.entity.model.VFXSaturnMaxModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer for the saturn max effect: geometry, texture and animations come from
 * VFXSaturnMaxModel; it is drawn translucent at its normal scale.
 */
public class VFXSaturnMaxRenderer extends GeoEntityRenderer<VFXSaturnMaxEntity> {
	public VFXSaturnMaxRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new VFXSaturnMaxModel());
		// Shadow radius in blocks, the same 0.5 that the other effect renderers pass to their
		// parent.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(VFXSaturnMaxEntity anim, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Gets the texture from the entity through getTextureLocation rather than from the texture
		// parameter, and draws it on the translucent entity layer so alpha in the image shows
		// through.
		return RenderType.m_110473_(getTextureLocation(anim));
	}

	@Override
	public void preRender(PoseStack poseStack, VFXSaturnMaxEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		float scale = 1f;
		// Both scales are written before super.preRender so the parent applies them when it sets
		// up the pose for this frame; a scale of 1 keeps the model at its authored size.
		this.scaleHeight = scale;
		this.scaleWidth = scale;
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
