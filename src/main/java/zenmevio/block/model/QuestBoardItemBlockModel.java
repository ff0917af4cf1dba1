package zenmevio.block.model;

import zenmevio.block.entity.QuestBoardItemTileEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Geckolib model for the placed quest board; geometry, animation and texture are fixed files.
 */
public class QuestBoardItemBlockModel extends GeoModel<QuestBoardItemTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(QuestBoardItemTileEntity animatable) {
		// The files are not in the tree; they are named after the block's registry name.
		return new ResourceLocation("zenmevio", "animations/quest_board_item.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(QuestBoardItemTileEntity animatable) {
		// These are the same paths QuestBoardItemDisplayModel uses. Renaming a file means changing
		// both models, or the item and the block stop matching.
		return new ResourceLocation("zenmevio", "geo/quest_board_item.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(QuestBoardItemTileEntity animatable) {
		return new ResourceLocation("zenmevio", "textures/block/quest_board_item.png");
	}
}
