// Stand-in for Minecraft's Tier (stubs/).
package net.minecraft.world.item;

public interface Tier {
	float m_6631_();
}
