// Stand-in for Minecraft's Block (stubs/): one state per block.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
	private static final List<BlockState> STATE_IDS = new ArrayList<>();
	private final BlockState defaultState = new BlockState(this);
	final boolean air;

	public Block(BlockBehaviour.Properties properties) {
		this(properties, false);
	}

	Block(boolean air) {
		this(BlockBehaviour.Properties.m_284310_(), air);
	}

	Block(BlockBehaviour.Properties properties, boolean air) {
		super(air ? properties.m_60910_() : properties);
		this.air = air;
		STATE_IDS.add(defaultState);
	}

	public final BlockState m_49966_() {
		return defaultState;
	}

	public final BlockState defaultBlockState() {
		return m_49966_();
	}

	/**
	 * Each block has one state here, so the id is the block's construction index. In Minecraft,
	 * each state of a block has its own id.
	 */
	public static int m_49956_(BlockState state) {
		return STATE_IDS.indexOf(state);
	}

	private final StateDefinition<Block, BlockState> stateDefinition = new StateDefinition<>();

	public StateDefinition<Block, BlockState> m_49965_() {
		return stateDefinition;
	}

	public boolean isAir() {
		return air;
	}

	@Override
	public Item m_5456_() {
		Item item = Item.f_41373_.get(this);
		return item == null ? Items.f_41852_ : item;
	}

	@Override
	public String toString() {
		return String.valueOf(ForgeRegistries.BLOCKS.getKey(this));
	}
}
