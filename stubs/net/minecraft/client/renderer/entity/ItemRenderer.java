// Stand-in for Minecraft's ItemRenderer (stubs/): an item is drawn as its id on the block/item atlas.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemRenderer {
	/** The stand-in's own (Minecraft's renderStatic): an empty stack (air) shows nothing, which is noted. */
	public void renderStatic(ItemStack stack, PoseStack poseStack, MultiBufferSource buffers, EntityRenderer<?> by) {
		MultiBufferSource.Buffer buffer = (MultiBufferSource.Buffer) buffers.m_6299_(RenderType.m_110452_(TextureAtlas.f_118259_));
		buffer.by(by.getClass().getSimpleName());
		buffer.drew("item " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + (stack.m_41619_() ? " (empty: nothing shows)" : ""));
	}
}
