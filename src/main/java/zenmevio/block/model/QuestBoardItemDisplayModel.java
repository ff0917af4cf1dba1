package zenmevio.block.model;

import zenmevio.block.display.QuestBoardItemDisplayItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Geckolib model for the quest board as an item; it uses the same files as the placed board, so the
 * item looks like the block.
 */
public class QuestBoardItemDisplayModel extends GeoModel<QuestBoardItemDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(QuestBoardItemDisplayItem animatable) {
		return new ResourceLocation("zenmevio", "animations/quest_board_item.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(QuestBoardItemDisplayItem animatable) {
		// These are the same paths QuestBoardItemBlockModel uses. Renaming a file means changing
		// both models, or the item and the block stop matching.
		return new ResourceLocation("zenmevio", "geo/quest_board_item.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(QuestBoardItemDisplayItem entity) {
		return new ResourceLocation("zenmevio", "textures/block/quest_board_item.png");
	}
}
