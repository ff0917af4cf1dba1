package zenmevio;

import zenmevio.block.renderer.QuestBoardItemTileRenderer;
import zenmevio.init.ZenmevioModBlockEntities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only, on the mod bus: binds the animated block entities to their GeckoLib renderers, which
 * ZenmevioModEntityRenderers (entities only) does not do.
 */
@Mod.EventBusSubscriber(modid = "zenmevio", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientListener {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The provider ignores its context and builds a new renderer each time it is called.
		// Without this binding, the board uses ENTITYBLOCK_ANIMATED and nothing draws it.
		event.registerBlockEntityRenderer(ZenmevioModBlockEntities.QUEST_BOARD_ITEM.get(), context -> new QuestBoardItemTileRenderer());
	}
}
