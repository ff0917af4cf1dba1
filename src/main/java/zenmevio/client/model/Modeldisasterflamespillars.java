/*
 * Builds a single-part model of a tall block with a slab on one face, on a 256 by 256 texture; the
 * constructor keeps the bone part, rendering draws it, and nothing is posed per frame.
 */
package zenmevio.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modeldisasterflamespillars<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("zenmevio", "modeldisasterflamespillars"), "main");
	public final ModelPart bone;

	public Modeldisasterflamespillars(ModelPart root) {
		this.bone = root.m_171324_("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The first two boxes share the same 36 by 82 by 36 bounds, but the first is inflated by
		// 0.5 and uses texture offset (112, 138), so it forms a slightly larger shell around the
		// second. The 28 by 28 by 8 box spans z -26 to -18, so it sits flush against the column's
		// -18 face from y -55 to -27. With the pivot at y 24 and boxes reaching to -82, the
		// column's top lies at y -58.
		partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(112, 138).m_171480_().m_171488_(-18.0F, -82.0F, -18.0F, 36.0F, 82.0F, 36.0F, new CubeDeformation(0.5F)).m_171555_(false)
		.m_171514_(0, 0).m_171480_().m_171488_(-18.0F, -82.0F, -18.0F, 36.0F, 82.0F, 36.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(0, 156).m_171480_().m_171488_(-14.0F, -55.0F, -26.0F, 28.0F, 28.0F, 8.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The 256 by 256 sheet leaves room for the (0, 156) and (112, 138) regions.
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}

	/**
	 * Empty, so the entity's movement and head angles never change bone's pose.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// bone is the only part, so this one call renders the whole model.
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
