// Stand-in for Minecraft's Blocks (stubs/): the vanilla blocks the mod names, and the floor's.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = register("air", new Block(true));
	public static final Block f_50627_ = register("cave_air", new Block(true));
	public static final Block f_50069_ = register("stone", new Block());
	public static final Block f_50440_ = register("grass_block", new Block());
	public static final Block f_50493_ = register("dirt", new Block());
	public static final Block f_50730_ = register("blackstone", new Block());
	public static final Block f_50083_ = register("fire", new Block(true));
	public static final Block f_50450_ = register("magma_block", new Block());
	public static final Block f_49999_ = register("oak_log", new Block());
	public static final Block f_50000_ = register("spruce_log", new Block());

	private static Block register(String id, Block block) {
		ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
		return block;
	}
}
