/*
 * Defines an entity model in two halves that must agree on part names. createBodyLayer describes a
 * tree under one "root" part: Head holds scarf, RightArm holds sleeve2, LeftArm holds sleeve, and
 * Body holds coat. The constructor looks those same names up in the part it is given and keeps
 * each in a field. Each frame, m_6973_ sets the two arm parts from the limb-swing inputs, and
 * m_7695_ passes the render call to root alone.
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
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

/**
 * T can be any Entity, because m_6973_ never reads its entity argument, so the arm pose depends
 * only on limbSwing and limbSwingAmount.
 */
public class ModelgojoCoat<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("zenmevio", "modelgojo_coat"), "main");
	public final ModelPart root;
	public final ModelPart Head;
	public final ModelPart scarf;
	public final ModelPart RightArm;
	public final ModelPart sleeve2;
	public final ModelPart LeftArm;
	public final ModelPart sleeve;
	public final ModelPart Body;
	public final ModelPart coat;

	/**
	 * Each name looked up here matches one registered in createBodyLayer, at the same depth in the
	 * tree, so renaming or moving a part there needs the same change here.
	 */
	public ModelgojoCoat(ModelPart root) {
		this.root = root.m_171324_("root");
		this.Head = this.root.m_171324_("Head");
		this.scarf = this.Head.m_171324_("scarf");
		this.RightArm = this.root.m_171324_("RightArm");
		this.sleeve2 = this.RightArm.m_171324_("sleeve2");
		this.LeftArm = this.root.m_171324_("LeftArm");
		this.sleeve = this.LeftArm.m_171324_("sleeve");
		this.Body = this.root.m_171324_("Body");
		this.coat = this.Body.m_171324_("coat");
	}

	/**
	 * The grouping parts (root, Head, both arms, Body) get empty cube lists and only an offset, so
	 * all geometry sits on the four leaf parts.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Root sits at y 24, and Head and Body sit at y -24 beneath it, so those two net to y 0;
		// the arms at y -22 net to y 2, at x -5 and +5.
		PartDefinition root = partdefinition.m_171599_("root", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		PartDefinition Head = root.m_171599_("Head", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, -24.0F, 0.0F));

		// Three boxes: a 9 by 3 by 9 box inflated by 0.15, a second box whose last size is 0 so it
		// is a flat panel, and a 9 by 3 by 8 box.
		Head.m_171599_("scarf",
				CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-4.0F, -2.8333F, -5.9167F, 9.0F, 3.0F, 9.0F,
						new CubeDeformation(0.15F)).m_171514_(32, 80).m_171488_(-3.0F, -1.8333F, 2.8333F, 4.0F, 7.0F, 0.0F,
								new CubeDeformation(0.0F)).m_171514_(32, 0).m_171488_(-4.0F, -1.8333F, -5.4167F, 9.0F, 3.0F,
										8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-0.5F, 1.8181F, 1.5903F));

		PartDefinition RightArm = root.m_171599_("RightArm", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-5.0F, -22.0F, 0.0F));

		// The first and last boxes share the same corner and the same 4 by 9 by 4 size and differ
		// only in texture offset and deformation (0.25 against 0.09), giving two nested shells.
		RightArm.m_171599_("sleeve2",
				CubeListBuilder.m_171558_().m_171514_(72, 11)
						.m_171488_(-2.0F, -6.25F, -2.0F, 4.0F, 9.0F, 4.0F, new CubeDeformation(0.25F)).m_171514_(0, 76)
						.m_171488_(-2.0F, 0.75F, -2.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.05F)).m_171514_(72, 56)
						.m_171488_(-2.5F, -0.25F, -2.5F, 5.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(68, 64)
						.m_171488_(-2.0F, -6.25F, -2.0F, 4.0F, 9.0F, 4.0F, new CubeDeformation(0.09F)),
				PartPose.m_171419_(-1.0F, 4.25F, 0.0F));

		PartDefinition LeftArm = root.m_171599_("LeftArm", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(5.0F, -22.0F, 0.0F));

		// Uses the same four boxes, offsets and deformations as sleeve2, but each box is wrapped
		// in m_171480_ and m_171555_(false) so that setting covers only that box. The part offset
		// is x +1 rather than -1.
		LeftArm.m_171599_("sleeve",
				CubeListBuilder.m_171558_().m_171514_(72, 11).m_171480_().m_171488_(-2.0F, -6.25F, -2.0F, 4.0F, 9.0F, 4.0F,
						new CubeDeformation(0.25F)).m_171555_(false).m_171514_(72, 56).m_171480_()
						.m_171488_(-2.5F, -0.25F, -2.5F, 5.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(0, 76).m_171480_().m_171488_(-2.0F, 0.75F, -2.0F, 4.0F, 3.0F, 4.0F,
								new CubeDeformation(0.05F)).m_171555_(false).m_171514_(68, 64).m_171480_()
						.m_171488_(-2.0F, -6.25F, -2.0F, 4.0F, 9.0F, 4.0F, new CubeDeformation(0.09F)).m_171555_(false),
				PartPose.m_171419_(1.0F, 4.25F, 0.0F));

		PartDefinition Body = root.m_171599_("Body", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, -24.0F, 0.0F));

		// Two boxes from the same corner: one 16 tall and inflated by 0.16, and one 13 tall and
		// inflated by 0.3, so the shorter box sits outside the top of the longer one.
		Body.m_171599_("coat",
				CubeListBuilder.m_171558_().m_171514_(104, 11)
						.m_171488_(-4.0F, -7.25F, -2.0F, 8.0F, 16.0F, 4.0F, new CubeDeformation(0.16F)).m_171514_(36, 31)
						.m_171488_(-4.0F, -7.25F, -2.0F, 8.0F, 13.0F, 4.0F, new CubeDeformation(0.3F)),
				PartPose.m_171419_(0.0F, 7.25F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// The arms differ only by the π added to the right arm's argument, and both are scaled by
		// limbSwingAmount, so a limbSwingAmount of 0 gives both arms 0.
		this.RightArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		this.LeftArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// Only root is passed the call, so every other part is drawn only as a descendant of root.
		root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
