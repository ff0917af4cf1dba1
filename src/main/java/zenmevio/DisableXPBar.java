/*
 * Hides the experience bar on the client during CombatMode. It runs the same pre-render check as
 * the other overlay handlers, reading the player's capability each time an overlay draws and
 * cancelling only when the overlay about to draw is EXPERIENCE_BAR.
 */
package zenmevio;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "zenmevio", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class DisableXPBar {

    @SubscribeEvent
    public static void RenderHealthBar(RenderGuiOverlayEvent.Pre event) {

        // A null f_91074_ means there is no player yet, so the handler returns and the bar is left
        // alone.
        Entity player = Minecraft.m_91087_().f_91074_;
        if (player == null) return;


        // When the capability is not attached, a new PlayerVariables is read, so its starting
        // CombatMode decides.
        ZenmevioModVariables.PlayerVariables myVars = player.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new ZenmevioModVariables.PlayerVariables());


        if (myVars.CombatMode) {
            if (VanillaGuiOverlay.EXPERIENCE_BAR.type() == event.getOverlay()) {
                event.setCanceled(true);
            }
        }
    }
}
