/*
 * The item form of the quest board, which GeckoLib can animate. It keeps its own animation cache
 * and gives the client a custom renderer that draws it from the board's model files.
 */
package zenmevio.block.display;

import zenmevio.block.renderer.QuestBoardItemDisplayItemRenderer;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class QuestBoardItemDisplayItem extends BlockItem implements GeoItem {
	/**
	 * The cache is created once with the item, and every getAnimatableInstanceCache call returns
	 * it, so animation state is not rebuilt on each lookup.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public QuestBoardItemDisplayItem(Block block, Item.Properties settings) {
		super(block, settings);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			// The renderer is built once for each extension object and reused on every
			// getCustomRenderer call.
			private final BlockEntityWithoutLevelRenderer renderer = new QuestBoardItemDisplayItemRenderer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// As the board's block entity: no animation of it is named in the code.
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
