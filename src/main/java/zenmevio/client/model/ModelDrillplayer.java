/*
 * Entity model whose part tree hangs entirely under Body, pivoted at y 12. Of the parts the
 * constructor reads, torso, Head, LeftArm and both legs hold no boxes, so the only geometry is
 * three rotated boxes under RightArm. createBodyLayer builds the tree on an 84 by 64 texture, and
 * the constructor reads the named parts back. m_6973_ leaves every pose as built, and m_7695_
 * draws through Body alone.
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

public class ModelDrillplayer<T extends Entity> extends EntityModel<T> {
public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("zenmevio", "model_drillplayer"), "main");
public final ModelPart Body;
public final ModelPart torso;
public final ModelPart Head;
public final ModelPart RightArm;
public final ModelPart LeftArm;
public final ModelPart RightLeg;
public final ModelPart LeftLeg;
	/**
	 * Looks parts up by the same names createBodyLayer gives them under Body; renaming a part in
	 * one place but not the other breaks that pairing.
	 */
	public ModelDrillplayer(ModelPart root) {
		this.Body = root.m_171324_("Body");
		this.torso = this.Body.m_171324_("torso");
		this.Head = this.Body.m_171324_("Head");
		this.RightArm = this.Body.m_171324_("RightArm");
		this.LeftArm = this.Body.m_171324_("LeftArm");
		this.RightLeg = this.Body.m_171324_("RightLeg");
		this.LeftLeg = this.Body.m_171324_("LeftLeg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Child pivots are relative to this one: Head at -12 ends at absolute y 0, the arms at -10
		// end at y 2, and the legs at 0 stay at y 12.
		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 12.0F, 0.0F));

		Body.m_171599_("torso", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		Body.m_171599_("Head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -12.0F, 0.0F));

		PartDefinition RightArm = Body.m_171599_("RightArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, -10.0F, 0.0F));

		// All three RightArm_r boxes share the pivot (-1, 0.75, 13) inside RightArm, absolute (-6,
		// 2.75, 13), and the same 1.5708 radian (90 degree) x turn; they differ only in z turn:
		// -2.9671, -0.2618 and 0.829 radians, about -170, -15 and 47.5 degrees.
		RightArm.m_171599_("RightArm_r1", CubeListBuilder.m_171558_().m_171514_(7, 9).m_171488_(-3.0F, -3.75F, -3.0F, 6.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.75F, 13.0F, 1.5708F, 0.0F, -2.9671F));

		RightArm.m_171599_("RightArm_r2", CubeListBuilder.m_171558_().m_171514_(36, 25).m_171488_(-1.0F, -2.75F, -1.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.75F, 13.0F, 1.5708F, 0.0F, -0.2618F));

		RightArm.m_171599_("RightArm_r3", CubeListBuilder.m_171558_().m_171514_(27, 21).m_171488_(-2.0F, -2.75F, -2.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.75F, 13.0F, 1.5708F, 0.0F, 0.829F));

		Body.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, -10.0F, 0.0F));

		Body.m_171599_("RightLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.0F, 0.0F, 0.0F));

		Body.m_171599_("LeftLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0F, 0.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 84, 64);
	}
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// no animation
	}
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only Body is passed to m_104306_; every other part is a descendant of Body in the tree
		// built above, so no other part is drawn directly here.
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
