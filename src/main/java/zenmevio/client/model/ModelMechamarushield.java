/*
 * Defines an entity model whose only geometry is a cluster of boxes on the right arm.
 * createBodyLayer builds a part tree under a Body root on a 32 by 32 texture. The constructor
 * pulls the seven named parts back out of the baked root, and rendering goes through Body alone.
 * The pose hook is empty, so every part stays at the offset fixed in createBodyLayer.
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

public class ModelMechamarushield<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("zenmevio", "model_mechamarushield"), "main");
	public final ModelPart Body;
	public final ModelPart torso;
	public final ModelPart Head;
	public final ModelPart RightArm;
	public final ModelPart LeftArm;
	public final ModelPart RightLeg;
	public final ModelPart LeftLeg;

	/**
	 * Each lookup name must match a name given in createBodyLayer. All but Body are fetched from
	 * Body rather than root because they are defined as Body's children, and renaming either side
	 * alone makes the lookup fail.
	 */
	public ModelMechamarushield(ModelPart root) {
		this.Body = root.m_171324_("Body");
		this.torso = Body.m_171324_("torso");
		this.Head = Body.m_171324_("Head");
		this.RightArm = Body.m_171324_("RightArm");
		this.LeftArm = Body.m_171324_("LeftArm");
		this.RightLeg = Body.m_171324_("RightLeg");
		this.LeftLeg = Body.m_171324_("LeftLeg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Body pivots at y 12 and every other part is its child, so child offsets are relative to
		// it: Head at -12 ends up at y 0, and RightArm at (-5, -10, 0) ends up at (-5, 2, 0).
		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 12.0F, 0.0F));

		// torso, Head, LeftArm and both legs carry no boxes; they are defined only so the
		// constructor's lookups find them.
		Body.m_171599_("torso", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		Body.m_171599_("Head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -12.0F, 0.0F));

		// Besides one 5 by 7 by 5 block inflated by 0.3, RightArm holds six 7 by 1 by 1 bars in
		// two rows, at z -1.5 and 0.5, each row at y 2, 4 and 6.
		PartDefinition RightArm = Body.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3.5F, 1.0F, -2.5F, 5.0F, 7.0F, 5.0F, new CubeDeformation(0.3F))
		.m_171514_(0, 12).m_171488_(-4.5F, 6.0F, 0.5F, 7.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 12).m_171488_(-4.5F, 2.0F, -1.5F, 7.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 12).m_171488_(-4.5F, 4.0F, -1.5F, 7.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 12).m_171488_(-4.5F, 6.0F, -1.5F, 7.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 12).m_171488_(-4.5F, 4.0F, 0.5F, 7.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 12).m_171488_(-4.5F, 2.0F, 0.5F, 7.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.0F, -10.0F, 0.0F));

		// RightArm_r1 and RightArm_r2 repeat three bars each with the same rotation but pivots 2
		// apart in x. Their y values 0.75, 2.75 and 4.75 plus the 1.25 pivot offset land at 2, 4
		// and 6, the same heights as the bars on RightArm.
		RightArm.m_171599_("RightArm_r1", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171488_(-2.5F, 0.75F, 1.5F, 7.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 12).m_171488_(-2.5F, 2.75F, 1.5F, 7.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 12).m_171488_(-2.5F, 4.75F, 1.5F, 7.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 1.25F, -1.0F, 0.0F, -1.5708F, 0.0F));

		RightArm.m_171599_("RightArm_r2", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171488_(-2.5F, 0.75F, 1.5F, 7.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 12).m_171488_(-2.5F, 2.75F, 1.5F, 7.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 12).m_171488_(-2.5F, 4.75F, 1.5F, 7.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, 1.25F, -1.0F, 0.0F, -1.5708F, 0.0F));

		Body.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, -10.0F, 0.0F));

		Body.m_171599_("RightLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.0F, 0.0F, 0.0F));

		Body.m_171599_("LeftLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0F, 0.0F, 0.0F));

		// The texture offsets used above, (0, 0) and (0, 12), must stay inside this 32 by 32
		// sheet.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	/**
	 * Left empty: limb swing, age and head angles are ignored, and the parts keep the poses from
	 * createBodyLayer.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only Body is given the pose stack, light, overlay and colour, and the other parts are
		// reached as its children, so passing them here as well would draw them twice.
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
