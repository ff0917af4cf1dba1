// Stand-in for Minecraft's EntityRenderer (stubs/): a renderer for one kind of entity; the base draws nothing of
// its own (the name tag is not drawn).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected float f_114477_;

	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
	}

	public abstract ResourceLocation m_5478_(T entity);

	/** The stand-in's own: marks what this renderer draws into the buffer it was handed. */
	protected void drawing(Object buffer) {
		if (buffer instanceof MultiBufferSource.Buffer b)
			b.by(getClass().getSimpleName());
	}
}
