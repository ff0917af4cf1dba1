/*
 * Builds an insect-shaped model on a 32 by 32 texture: an empty bone part at y 24 with two
 * children that share one pivot and the same two -1.5708 rotations. cube_r1 carries nearly all the
 * boxes, and cube_r2 carries a single box tilted further. The constructor keeps only bone,
 * rendering goes through it, and nothing is posed per frame.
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

public class Modelemberinsect<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("zenmevio", "modelemberinsect"), "main");
	public final ModelPart bone;

	public Modelemberinsect(ModelPart root) {
		this.bone = root.m_171324_("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// bone holds no boxes; it only places both children 24 down, so their -2.4 offsets end at
		// y 21.6.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Within cube_r1, the six 2 by 3 by 1 boxes form two rows of three at z -2, 1 and 4, at x
		// -4 and -3.5 on one side and 2 and 1.5 on the other. The two flat 6 by 0 by 5 boxes
		// mirror each other: -7.5836 + 6 = -1.5836, the negative of the other box's 1.5836 start.
		bone.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(14, 17).m_171488_(-1.0F, -0.5F, 6.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(16, 10).m_171488_(-1.5F, -1.5F, 2.0F, 3.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 17).m_171488_(-2.0F, -0.5F, -5.0F, 4.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 22).m_171488_(-4.0F, -0.5F, -2.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(12, 22).m_171488_(-4.0F, -0.5F, 1.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(18, 22).m_171488_(-3.5F, -0.5F, 4.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(22, 4).m_171488_(1.5F, -0.5F, 4.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(22, 0).m_171488_(2.0F, -0.5F, 1.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 22).m_171488_(2.0F, -0.5F, -2.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 5).m_171488_(1.5836F, -0.0023F, -1.7994F, 6.0F, 0.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-7.5836F, -0.0023F, -1.7994F, 6.0F, 0.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(19, 25).m_171488_(-1.5F, 0.5F, -11.0F, 3.0F, 0.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 10).m_171488_(-2.0F, -1.5F, -2.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.4F, 0.0F, 0.0F, -1.5708F, -1.5708F));

		// cube_r2 copies cube_r1's pivot and two -1.5708 turns but adds 0.3054 on the first axis,
		// so its single box, inflated by 0.15, is tilted against the rest. It needs its own part
		// because a rotation applies to a whole part, not to one box.
		bone.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 27).m_171488_(-2.0F, -1.5756F, -4.9884F, 4.0F, 2.0F, 3.0F, new CubeDeformation(0.15F)), PartPose.m_171423_(0.0F, -2.4F, 0.0F, 0.3054F, -1.5708F, -1.5708F));

		// Texture offsets up to (22, 4), (19, 25) and (0, 27) must fit inside this 32 by 32 sheet.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	/**
	 * Empty, so limb swing and head angles do not move any part.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Rendering bone draws both cube_r children with it.
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
