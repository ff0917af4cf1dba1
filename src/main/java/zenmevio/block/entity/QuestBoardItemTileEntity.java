package zenmevio.block.entity;

import zenmevio.init.ZenmevioModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class QuestBoardItemTileEntity extends BlockEntity implements GeoBlockEntity {
	/**
	 * Each placed board has its own cache, so boards keep separate animation state.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public QuestBoardItemTileEntity(BlockPos pos, BlockState state) {
		// This must be the same type that ClientListener binds the renderer to, or the board draws
		// nothing.
		super(ZenmevioModBlockEntities.QUEST_BOARD_ITEM.get(), pos, state);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// No animation of the board is named anywhere in the code (its animation file is art that isn't here), so none is played.
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
