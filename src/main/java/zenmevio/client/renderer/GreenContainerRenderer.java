/*
 * Renders GreenContainerEntity with GeckoLib, passing a fresh GreenContainerModel to the parent.
 * On each frame, getRenderType derives the render type from the entity's texture, and preRender
 * fixes width and height scale before handing control to the parent's pre-render step.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import zenmevio.entity.GreenContainerEntity;
import zenmevio.entity.model.GreenContainerModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer for the green container: geometry, texture and animations come from
 * GreenContainerModel; it is drawn translucent at its normal scale.
 */
public class GreenContainerRenderer extends GeoEntityRenderer<GreenContainerEntity> {
	public GreenContainerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new GreenContainerModel());
		// Assigned after the parent constructor returns, so 0.5f is the value f_114477_ ends up
		// holding.
		this.f_114477_ = 0.5f;
	}

	/**
	 * Uses getTextureLocation(anim) rather than the texture parameter, so any per-entity texture
	 * choice flows into the render type.
	 */
	@Override
	public RenderType getRenderType(GreenContainerEntity anim, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(anim));
	}

	@Override
	public void preRender(PoseStack poseStack, GreenContainerEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// 1f leaves the model at its authored size; 2f would double both width and height.
		float scale = 1f;
		this.scaleHeight = scale;
		this.scaleWidth = scale;
		// The order matters: scaleHeight and scaleWidth must be set before this call for the
		// parent's step to see them, and being renderer fields they apply to every entity drawn.
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
