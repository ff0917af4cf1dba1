/*
 * ClientListener binds this renderer to the QUEST_BOARD_ITEM block entity type, so every placed
 * quest board is drawn through it.
 */
package zenmevio.block.renderer;

import zenmevio.block.entity.QuestBoardItemTileEntity;
import zenmevio.block.model.QuestBoardItemBlockModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

/**
 * Draws the placed quest board from QuestBoardItemBlockModel, translucent.
 */
public class QuestBoardItemTileRenderer extends GeoBlockRenderer<QuestBoardItemTileEntity> {
	public QuestBoardItemTileRenderer() {
		super(new QuestBoardItemBlockModel());
	}

	@Override
	public RenderType getRenderType(QuestBoardItemTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The render type is built from the model's texture for this board; the texture argument
		// passed in is not used.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
