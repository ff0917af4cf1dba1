// Stand-in for Minecraft's BlockTags (stubs/): the block tags the mod reads, with the vanilla blocks of the
// stand-in that the game's data puts in them.
package net.minecraft.tags;

import java.util.Map;
import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockTags {
	public static final TagKey<Block> f_184228_ = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("animals_spawnable_on"));
	private static final Map<TagKey<Block>, Set<Block>> MEMBERS = Map.of(f_184228_, Set.of(Blocks.f_50440_));

	/** The stand-in's own: whether the tag holds the block. */
	public static boolean contains(TagKey<Block> tag, Block block) {
		return MEMBERS.getOrDefault(tag, Set.of()).contains(block);
	}
}
