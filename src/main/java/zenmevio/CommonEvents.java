/*
 * Listens on the Forge event bus for falling living entities and cancels the fall event whenever
 * the entity passes the m_21023_ check against the NO_FALL_DAMAGE mob effect.
 */
package zenmevio;

import zenmevio.init.ZenmevioModMobEffects;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "zenmevio")
public class CommonEvents {

    @SubscribeEvent
    public static void onLivingFall(LivingFallEvent event) {
        LivingEntity entity = event.getEntity();
        if (entity.m_21023_(ZenmevioModMobEffects.NO_FALL_DAMAGE.get())) {
            event.setCanceled(true);
        }
    }
}
