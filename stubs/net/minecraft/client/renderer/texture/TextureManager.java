// Stand-in for Minecraft's TextureManager (stubs/): texture locations to textures; a location shows its own
// image until another texture is registered under it.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class TextureManager {
	private final Map<ResourceLocation, AbstractTexture> textures = new HashMap<>();

	public AbstractTexture m_118506_(ResourceLocation location) {
		return textures.computeIfAbsent(location, l -> new AbstractTexture(l));
	}

	public void m_174784_(ResourceLocation location) {
		m_118506_(location);
	}

	public void m_118495_(ResourceLocation location, AbstractTexture texture) {
		textures.put(location, texture);
	}
}
