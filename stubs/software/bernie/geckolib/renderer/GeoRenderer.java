// Stand-in for GeckoLib's GeoRenderer (stubs/): the draw shared by its entity, block and item renderers — the
// baked model's bones, after its controllers ran, and each controller's animation, into the texture's buffer.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public interface GeoRenderer<T extends GeoAnimatable> {
	GeoModel<T> getGeoModel();

	ResourceLocation getTextureLocation(T animatable);

	default RenderType getRenderType(T animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110458_(texture);
	}

	default void preRender(PoseStack poseStack, T animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	}

	/** The stand-in's own (GeckoLib's defaultRender). */
	default void defaultRender(PoseStack poseStack, T animatable, MultiBufferSource bufferSource, float partialTick, int packedLight, long instanceId, boolean moving) {
		poseStack.m_85836_();
		GeoModel<T> model = getGeoModel();
		BakedGeoModel baked = model.getBakedModel(model.getModelResource(animatable));
		VertexConsumer buffer = bufferSource.m_6299_(getRenderType(animatable, getTextureLocation(animatable), bufferSource, partialTick));
		preRender(poseStack, animatable, baked, bufferSource, buffer, false, partialTick, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
		// limbSwing is always 0 and limbSwingAmount only 0 or 1 here, where GeckoLib passes the
		// entity's real swing values.
		AnimationState<T> state = new AnimationState<>(animatable, 0.0F, moving ? 1.0F : 0.0F, partialTick, moving);
		model.handleAnimations(animatable, instanceId, state);
		// No vertices are drawn; when the buffer is the recording kind, it only gets a text line
		// for the model and one per controller, after the controllers ran.
		if (buffer instanceof MultiBufferSource.Buffer b) {
			b.by(getClass().getSimpleName());
			b.drew("geo " + baked.resource() + " (" + baked.topLevelBones().size() + (baked.topLevelBones().size() == 1 ? " bone)" : " bones)"));
			for (AnimationController<T> c : animatable.getAnimatableInstanceCache().<T>getManagerForId(instanceId).getAnimationControllers().values())
				b.drew("controller " + c.getName() + (c.getAnimationState() == AnimationController.State.STOPPED || c.getCurrentRawAnimation() == null ? " stopped" : " playing " + c.getCurrentRawAnimation()));
		}
		poseStack.m_85849_();
	}
}
