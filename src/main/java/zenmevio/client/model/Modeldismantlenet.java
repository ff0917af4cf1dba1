/*
 * Builds a flat grid from two sets of five zero-height strips, each 2 wide and 64 long, on a 64 by
 * 64 texture. bone carries one set, and its child cube_r1 carries the other, turned by the
 * opposite rotation so the strips cross. The constructor keeps only bone, rendering goes through
 * it, and the pose hook is empty.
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

public class Modeldismantlenet<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("zenmevio", "modeldismantlenet"), "main");
	public final ModelPart bone;

	public Modeldismantlenet(ModelPart root) {
		this.bone = root.m_171324_("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The strips sit at x 21.9, 10.9, -1.1, -12.1 and -24.1, about 11 to 12 apart. The pivot's
		// 1.5708 rotation turns all of them together, and its y of 23.95 places the grid just
		// under 24.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(-35, 0).m_171488_(21.9F, -0.05F, -32.1F, 2.0F, 0.0F, 64.0F, new CubeDeformation(0.0F))
		.m_171514_(-35, 0).m_171488_(10.9F, -0.05F, -32.1F, 2.0F, 0.0F, 64.0F, new CubeDeformation(0.0F))
		.m_171514_(-35, 0).m_171488_(-1.1F, -0.05F, -32.1F, 2.0F, 0.0F, 64.0F, new CubeDeformation(0.0F))
		.m_171514_(-35, 0).m_171488_(-12.1F, -0.05F, -32.1F, 2.0F, 0.0F, 64.0F, new CubeDeformation(0.0F))
		.m_171514_(-35, 0).m_171488_(-24.1F, -0.05F, -32.1F, 2.0F, 0.0F, 64.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1F, 23.95F, -2.4F, 0.0F, 1.5708F, 0.0F));

		// cube_r1 turns by -1.5708, cancelling bone's turn, so its strips run crosswise to bone's.
		// Its pivot y of 0.05 with boxes at y 0 puts them at 0.05 in bone's space, against -0.05
		// for bone's own strips, which keeps the two layers 0.1 apart where they cross.
		bone.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(-35, 0).m_171488_(-24.0F, 0.0F, -32.0F, 2.0F, 0.0F, 64.0F, new CubeDeformation(0.0F))
		.m_171514_(-35, 0).m_171488_(-12.0F, 0.0F, -32.0F, 2.0F, 0.0F, 64.0F, new CubeDeformation(0.0F))
		.m_171514_(-35, 0).m_171488_(-1.0F, 0.0F, -32.0F, 2.0F, 0.0F, 64.0F, new CubeDeformation(0.0F))
		.m_171514_(-35, 0).m_171488_(11.0F, 0.0F, -32.0F, 2.0F, 0.0F, 64.0F, new CubeDeformation(0.0F))
		.m_171514_(-35, 0).m_171488_(22.0F, 0.0F, -32.0F, 2.0F, 0.0F, 64.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1F, 0.05F, -0.1F, 0.0F, -1.5708F, 0.0F));

		// Both sets of strips take their texture from the same offset on this 64 by 64 sheet.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Empty, so the grid keeps the poses set in createBodyLayer on every frame.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Rendering bone also renders cube_r1, since cube_r1 is its child.
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
