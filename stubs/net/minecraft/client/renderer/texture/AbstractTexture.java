// Stand-in for Minecraft's AbstractTexture (stubs/): the image a texture location shows.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class AbstractTexture {
	private final ResourceLocation image;

	public AbstractTexture(ResourceLocation image) {
		this.image = image;
	}

	/** The stand-in's own: the image file this texture was loaded from. */
	public ResourceLocation image() {
		return image;
	}
}
