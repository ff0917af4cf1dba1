// Stand-in for Minecraft's BlockItem (stubs/): the item of a block; used on a block, it places its block against the
// clicked face, where nothing solid is.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		Item.f_41373_.put(block, this);
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level level = context.m_43725_();
		BlockPos pos = context.m_8083_();
		// Any block without collision is replaced here; Minecraft asks whether the block can be
		// replaced.
		if (level.m_8055_(pos).m_280555_())
			pos = switch (context.m_43719_()) {
				case DOWN -> pos.m_7918_(0, -1, 0);
				case UP -> pos.m_7918_(0, 1, 0);
				case NORTH -> pos.m_7918_(0, 0, -1);
				case SOUTH -> pos.m_7918_(0, 0, 1);
				case WEST -> pos.m_7918_(-1, 0, 0);
				case EAST -> pos.m_7918_(1, 0, 0);
			};
		if (level.m_8055_(pos).m_280555_())
			return InteractionResult.FAIL;
		level.m_7731_(pos, block.m_49966_(), 11);
		context.m_43722_().m_41774_(1);
		return InteractionResult.m_19078_(level.m_5776_());
	}
}
