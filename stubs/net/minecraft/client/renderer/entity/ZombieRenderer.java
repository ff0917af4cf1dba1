// Stand-in for Minecraft's ZombieRenderer (stubs/): the humanoid model with the zombie texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Zombie;

public class ZombieRenderer extends LivingEntityRenderer<Zombie, HumanoidModel<Zombie>> {
	public ZombieRenderer(EntityRendererProvider.Context context) {
		// Minecraft uses a ZombieModel with armor layers; here a plain HumanoidModel, no layers.
		super(context, new HumanoidModel<>(context.m_174023_(EntityModelSet.ZOMBIE)), 0.5F);
	}

	@Override
	public ResourceLocation m_5478_(Zombie zombie) {
		return new ResourceLocation("textures/entity/zombie/zombie.png");
	}
}
