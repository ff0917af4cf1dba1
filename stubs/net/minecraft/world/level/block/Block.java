// Stand-in for Minecraft's Block (stubs/): one state per block.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Block implements ItemLike {
	private final BlockState defaultState = new BlockState(this);
	final boolean air;

	public Block() {
		this(false);
	}

	Block(boolean air) {
		this.air = air;
	}

	public final BlockState m_49966_() {
		return defaultState;
	}

	public boolean isAir() {
		return air;
	}

	@Override
	public Item m_5456_() {
		return Items.f_41852_;
	}

	@Override
	public String toString() {
		return String.valueOf(ForgeRegistries.BLOCKS.getKey(this));
	}
}
