// Stand-in for Minecraft's BlockState (stubs/).
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block m_60734_() {
		return block;
	}

	public boolean m_204336_(net.minecraft.tags.TagKey<Block> tag) {
		return net.minecraft.tags.BlockTags.contains(tag, block);
	}

	public boolean m_60795_() {
		return block.isAir();
	}

	public float m_60800_(BlockGetter world, BlockPos pos) {
		return block.destroyTime();
	}

	/** blocksMotion: the block has a collision shape. */
	public boolean m_280555_() {
		return !block.isAir() && block.hasCollision();
	}

	public void m_60682_(Level world, BlockPos pos, Entity entity) {
		block.m_7892_(this, world, pos, entity);
	}

	public InteractionResult m_60664_(Level world, Player player, InteractionHand hand, BlockHitResult hit) {
		return block.m_6227_(this, world, hit.m_82425_(), player, hand, hit);
	}

	/** The property values; the stand-in's blocks have no properties. */
	public Map<Property<?>, Comparable<?>> m_61148_() {
		return Map.of();
	}

	/**
	 * This returns null, where Minecraft throws IllegalArgumentException for a property the state
	 * does not have.
	 */
	public <T extends Comparable<T>> T m_61143_(Property<T> property) {
		return null;
	}

	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
		throw new IllegalArgumentException("Cannot set property " + property.m_61708_() + " as it does not exist in " + block);
	}

	@Override
	public String toString() {
		return block.toString();
	}
}
