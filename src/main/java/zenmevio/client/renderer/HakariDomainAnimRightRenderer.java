/*
 * Renders HakariDomainAnimRightEntity with GeckoLib, giving the parent a
 * HakariDomainAnimRightModel built when the renderer is made. Each frame, getRenderType turns the
 * entity's texture into a render type, and preRender sets a fixed scale on both axes before the
 * parent's pre-render step runs.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import zenmevio.entity.HakariDomainAnimRightEntity;
import zenmevio.entity.model.HakariDomainAnimRightModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer for the hakari domain anim right: geometry, texture and animations come from
 * HakariDomainAnimRightModel; it is drawn translucent at its normal scale.
 */
public class HakariDomainAnimRightRenderer extends GeoEntityRenderer<HakariDomainAnimRightEntity> {
	public HakariDomainAnimRightRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HakariDomainAnimRightModel());
		// Placed after the super call, so 0.5f is what f_114477_ holds once construction ends.
		this.f_114477_ = 0.5f;
	}

	/**
	 * The texture parameter goes unused; getTextureLocation(anim) supplies it instead, keeping the
	 * render type tied to that lookup.
	 */
	@Override
	public RenderType getRenderType(HakariDomainAnimRightEntity anim, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(anim));
	}

	@Override
	public void preRender(PoseStack poseStack, HakariDomainAnimRightEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// At 1f the model stays its authored size; raising it to 3f would triple both height and
		// width.
		float scale = 1f;
		this.scaleHeight = scale;
		this.scaleWidth = scale;
		// Invoked after scaleHeight and scaleWidth are written so the parent's step uses them; as
		// renderer fields they carry over to every entity this renderer draws.
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
