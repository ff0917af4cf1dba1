/*
 * Builds a head-only model of five overlapping boxes on a 128 by 128 texture and renders it from
 * the Head part. createBodyLayer defines Head with no boxes of its own and hangs five rotated
 * children from it. The constructor fetches only Head, and because the pose hook is empty the
 * shape never changes between frames.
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

public class Modelblindfold<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("zenmevio", "modelblindfold"), "main");
	public final ModelPart Head;

	public Modelblindfold(ModelPart root) {
		// The name must match the root child defined in createBodyLayer; the cube_r children are
		// not stored because they only need to be drawn along with Head.
		this.Head = root.m_171324_("Head");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Head pivots 0.65 below the origin and holds no boxes itself. Each child below carries
		// one box with its own offset and rotation, so every tilt applies to a single box around
		// that child's pivot.
		PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.65F, 0.0F));

		Head.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(40, 43).m_171488_(-4.5F, -1.5F, -3.5F, 7.0F, 2.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.m_171423_(0.1F, -2.4152F, -0.6764F, 0.0441F, 0.0001F, -0.1314F));

		Head.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(48, 23).m_171488_(-3.5F, -0.5F, 2.5F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1F, -3.1652F, 0.1736F, 0.0435F, -0.0076F, 0.043F));

		// cube_r3 and cube_r4 share the 9 by 2 by 9 size and texture offset (0, 12) but differ in
		// deformation, -0.3 against -0.1. cube_r3 is also turned 3.1416 and -1.5708 on its first
		// two axes, so the two boxes overlap at slightly different sizes.
		Head.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171488_(-4.5F, -2.5F, -3.5F, 9.0F, 2.0F, 9.0F, new CubeDeformation(-0.3F)), PartPose.m_171423_(-0.9F, -4.3652F, 0.3736F, 3.1416F, -1.5708F, 0.043F));

		Head.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171488_(-4.5F, -1.5F, -3.5F, 9.0F, 2.0F, 9.0F, new CubeDeformation(-0.1F)), PartPose.m_171423_(0.1F, -4.1652F, -0.9264F, 0.0435F, -0.0076F, 0.043F));

		Head.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.5F, -1.5F, -4.5F, 9.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -4.0152F, 0.0736F, 0.1739F, -0.0151F, 0.0859F));

		// The texture offsets used, up to (48, 23) and (40, 43), lie inside this 128 by 128 sheet.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Empty, so head yaw and pitch are never applied to Head here.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Head alone is rendered, and its five children come along with it.
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
