// Stand-in for Minecraft's NBT Tag (stubs/): toString gives SNBT.
package net.minecraft.nbt;

public interface Tag {
	Tag m_6426_();
}
