/*
 * Defines a one-part entity model. createBodyLayer places a single rotated box, cube_r1, under
 * bb_main. The constructor fetches bb_main by that same name, m_6973_ leaves the pose alone, and
 * m_7695_ draws bb_main.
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

public class Modelmutuallovesword<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("zenmevio", "modelmutuallovesword"), "main");
	public final ModelPart bb_main;

	public Modelmutuallovesword(ModelPart root) {
		this.bb_main = root.m_171324_("bb_main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// bb_main carries no boxes of its own and only an offset of y 24, so it serves as the
		// parent that moves cube_r1.
		PartDefinition bb_main = partdefinition.m_171599_("bb_main", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// cube_r1 is never stored in a field, so it can be moved only through bb_main. Its box is
		// 32 by 6 by 35 with a negative deformation of -3.0, and its pose combines an offset with
		// three rotation values.
		bb_main
				.m_171599_("cube_r1",
						CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-16.0F, -6.0F, -17.5F, 32.0F, 6.0F, 35.0F,
								new CubeDeformation(-3.0F)),
						PartPose.m_171423_(-1.0F, -2.9F, -2.5F, -1.7192F, 0.0921F, 0.5516F));

		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}

	/**
	 * Left empty, so every input is ignored and bb_main keeps its defined pose on every frame.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		bb_main.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
