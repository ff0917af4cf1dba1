// Stand-in for Minecraft's ResourceManager (stubs/): the game's and the mods' assets on the class path.
package net.minecraft.server.packs.resources;

import net.minecraft.resources.ResourceLocation;

public class ResourceManager {
	/** The stand-in's own: whether assets/<namespace>/<path> is there; the game's and the Kleiders renderer's own assets are taken as there. */
	public boolean exists(ResourceLocation location) {
		if (location.m_135827_().equals("minecraft") || location.m_135827_().equals("kleiders_custom_renderer"))
			return true;
		return ResourceManager.class.getClassLoader().getResource("assets/" + location.m_135827_() + "/" + location.m_135815_()) != null;
	}

	/** The stand-in's own: the Kleiders renderer's empty.png is a fully transparent skin (its pose-only passes draw with it). */
	public boolean transparent(ResourceLocation location) {
		return location.equals(new ResourceLocation("kleiders_custom_renderer", "textures/entities/empty.png"));
	}
}
