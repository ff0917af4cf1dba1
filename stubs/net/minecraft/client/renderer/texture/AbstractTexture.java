// Stand-in for Minecraft's AbstractTexture (stubs/): one loaded image.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class AbstractTexture {
	private final ResourceLocation image;

	/** The stand-in's own: the texture loaded from the image at this location. */
	public AbstractTexture(ResourceLocation image) {
		this.image = image;
	}

	/** The stand-in's own: the image it was loaded from. */
	public ResourceLocation image() {
		return image;
	}
}
