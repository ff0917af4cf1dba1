package zenmevio.block.renderer;

import zenmevio.block.display.QuestBoardItemDisplayItem;
import zenmevio.block.model.QuestBoardItemDisplayModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

/**
 * Draws the quest board item (in hand, in the inventory, dropped) from QuestBoardItemDisplayModel,
 * translucent; the item hands it out as its custom renderer.
 */
public class QuestBoardItemDisplayItemRenderer extends GeoItemRenderer<QuestBoardItemDisplayItem> {
	public QuestBoardItemDisplayItemRenderer() {
		super(new QuestBoardItemDisplayModel());
	}

	@Override
	public RenderType getRenderType(QuestBoardItemDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is ignored and the model's own texture is used, so the render type
		// and the model always agree.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
