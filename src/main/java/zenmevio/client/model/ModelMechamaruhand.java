/*
 * Entity model with the same part tree as ModelDrillplayer: Body at y 12 with torso, Head, two
 * arms and two legs. Here both arms carry five boxes each, and every other part is empty.
 * createBodyLayer builds it on an 84 by 64 texture, and the constructor reads the parts back by
 * name. m_6973_ leaves the poses as built, and m_7695_ draws everything through Body.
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

public class ModelMechamaruhand<T extends Entity> extends EntityModel<T> {
public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("zenmevio", "model_mechamaruhand"), "main");
public final ModelPart Body;
public final ModelPart torso;
public final ModelPart Head;
public final ModelPart RightArm;
public final ModelPart LeftArm;
public final ModelPart RightLeg;
public final ModelPart LeftLeg;
	public ModelMechamaruhand(ModelPart root) {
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
		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 12.0F, 0.0F));
		Body.m_171599_("torso", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		Body.m_171599_("Head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -12.0F, 0.0F));
		// Two boxes share the 4 by 9 by 4 shape at (-3, -2, -2) and differ only in growth, 0.09
		// and 0.25, so the 48,0 shell sits just outside the 16,27 one, while the 12 tall 36,20 box
		// runs past both to y 10. The pose turns the arm by 1.5708, 1.5708 and -3.1416 radians,
		// that is 90, 90 and -180 degrees, about x, y and z at pivot (-5, -10, 0).
		Body.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(16, 27)
				.m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 9.0F, 4.0F, new CubeDeformation(0.09F)).m_171514_(24, 0)
				.m_171488_(-3.5F, 4.0F, -2.5F, 5.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(0, 32)
				.m_171488_(-3.0F, 4.5F, -2.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.05F)).m_171514_(48, 0)
				.m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 9.0F, 4.0F, new CubeDeformation(0.25F)).m_171514_(36, 20)
				.m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.0F, -10.0F, 0.0F, 1.5708F, 1.5708F, -3.1416F));
		// Mirrors RightArm: each box sits 2 units further along x (-1 against -3, -1.5 against
		// -3.5), and the first four are wrapped in m_171480_ and m_171555_(false) while the 36,20
		// box is not; unlike RightArm, this pose has no rotation.
		Body.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(16, 27)
				.m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 9.0F, 4.0F, new CubeDeformation(0.09F))
				.m_171555_(false).m_171514_(48, 0).m_171480_()
				.m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 9.0F, 4.0F, new CubeDeformation(0.25F)).m_171555_(false)
				.m_171514_(24, 0).m_171480_().m_171488_(-1.5F, 4.0F, -2.5F, 5.0F, 3.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171555_(false).m_171514_(0, 32).m_171480_()
				.m_171488_(-1.0F, 4.5F, -2.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.05F)).m_171555_(false)
				.m_171514_(36, 20).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(5.0F, -10.0F, 0.0F));
		// The legs, like torso and Head, are empty pivots, kept so every name the constructor
		// reads exists in the tree.
		Body.m_171599_("RightLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.0F, 0.0F, 0.0F));
		Body.m_171599_("LeftLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0F, 0.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 84, 64);
	}
	/**
	 * Left empty, so neither arm ever moves from its built pose.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// no animation
	}
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
