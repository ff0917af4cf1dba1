/*
 * Builds and removes hollow spheres of veil blocks around players on the server. The blocks each
 * sphere replaced are kept per player UUID so they can be put back. A toggle creates or removes a
 * player's sphere. Death, logout, server stop and a per-tick countdown all restore the saved
 * blocks through the same restore loop. While any sphere exists, right-clicking either of two
 * items within its radius is cancelled.
 */
package zenmevio;

import zenmevio.init.ZenmevioModBlocks;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Veil {
    /**
     * Keyed by player UUID, so each player has at most one veil; every removal path restores its
     * saved blocks before dropping the entry.
     */
    private static final Map<UUID, VeilData> activeVeils = new HashMap<>();

    /**
     * Calling this twice in a row creates and then removes the veil; the radius only matters when
     * a veil is created.
     */
    public static void toggleVeil(ServerPlayer player, int radius) {
        UUID playerId = player.m_20148_();

        if (activeVeils.containsKey(playerId)) {
            removeVeil(player);
        } else {
            createVeil(player, radius);
        }
    }

    private static void createVeil(ServerPlayer player, int radius) {
        ServerLevel level = (ServerLevel) player.m_9236_();
        BlockPos playerPos = player.m_20183_();
        Map<BlockPos, BlockState> savedBlocks = new HashMap<>();

        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    // Only offsets whose distance lies between radius − 1 and radius are kept,
                    // making a shell one block thick. For radius 3, (3,0,0) at 3 and (2,2,0) at
                    // about 2.83 qualify, while (1,1,1) at about 1.73 does not.
                    double distance = Math.sqrt(x * x + y * y + z * z);

                    if (distance <= radius && distance >= radius - 1) {
                        BlockPos pos = playerPos.m_7918_(x, y, z);
                        BlockState originalState = level.m_8055_(pos);

                        // Get block hardness
                        float hardness = originalState.m_60800_(level, pos);

                        // Replace air and blocks that are breakable but not too hard; block entities stay in place
                        if (level.m_7702_(pos) == null && (originalState.m_60795_()
                                || hardness > 0.0f && hardness < 30.0f)) {
                            // Save the original block
                            savedBlocks.put(pos, originalState);

                            // Replace with Veil block
                            level.m_7731_(pos, ZenmevioModBlocks.VEIL_BLOCK.get().m_49966_(), 3);
                        }
                    }
                }
            }
        }

        // The veil is stored with a duration of 0, and onServerTick only counts down positive
        // durations, so this veil lasts until it is toggled off or removed on death, logout or
        // server stop.
        activeVeils.put(player.m_20148_(), new VeilData(level, savedBlocks, playerPos, radius, 0));
    }

    /**
     * Restores each saved position to its original state in the level stored with the veil, so it
     * works even if the player has since changed level; with no veil, the call does nothing.
     */
    public static void removeVeil(ServerPlayer player) {
        UUID playerId = player.m_20148_();
        VeilData veilData = activeVeils.get(playerId);

        if (veilData != null) {
            for (Map.Entry<BlockPos, BlockState> entry : veilData.savedBlocks.entrySet()) {
                veilData.level.m_7731_(entry.getKey(), entry.getValue(), 3);
            }
            // Removing the entry after restoring keeps a second call from writing the same states
            // again.
            activeVeils.remove(playerId);
        }
    }

    @SubscribeEvent
    public static void onPlayerDeath(LivingDeathEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            removeVeil(player);
        }
    }

    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            removeVeil(player);
        }
    }

    /**
     * Restores every remaining veil before clearing the map, so blocks saved in memory are written
     * back before the server stops.
     */
    @SubscribeEvent
    public static void onServerStop(ServerStoppingEvent event) {
        for (VeilData veilData : activeVeils.values()) {
            for (Map.Entry<BlockPos, BlockState> entry : veilData.savedBlocks.entrySet()) {
                veilData.level.m_7731_(entry.getKey(), entry.getValue(), 3);
            }
        }
        activeVeils.clear();
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        // Removal goes through the iterator, which allows entries to be dropped from the map while
        // it is being walked.
        Iterator<Map.Entry<UUID, VeilData>> it = activeVeils.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<UUID, VeilData> entry = it.next();
            VeilData data = entry.getValue();

            // Only entries with a positive durationTicks count down; when one reaches zero, its
            // blocks are restored and it is removed in the same tick.
            if (data.durationTicks > 0) {
                data.durationTicks--;
                if (data.durationTicks <= 0) {
                    for (Map.Entry<BlockPos, BlockState> block : data.savedBlocks.entrySet()) {
                        data.level.m_7731_(block.getKey(), block.getValue(), 3);
                    }
                    it.remove();
                }
            }
        }
    }

    /**
     * center and radius are kept for the item-use check, and level lets restoration target the
     * level where the blocks were placed.
     */
    private static class VeilData {
        ServerLevel level;
        Map<BlockPos, BlockState> savedBlocks;
        BlockPos center;
        int radius;
        int durationTicks;

        VeilData(ServerLevel level, Map<BlockPos, BlockState> savedBlocks,
                 BlockPos center, int radius, int durationTicks) {
            this.level = level;
            this.savedBlocks = savedBlocks;
            this.center = center;
            this.radius = radius;
            this.durationTicks = durationTicks;
        }
    }

    /**
     * Registers the class's static handlers on the Forge event bus.
     */
    public static void registerEventHandlers() {
        // Register the static methods for event handling
        MinecraftForge.EVENT_BUS.register(Veil.class);
    }

    /**
     * The handler runs at HIGH priority, so the cancellation comes before handlers registered at
     * lower priorities.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onItemUse(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();

        ItemStack item = event.getItemStack();
        // Only these two items are checked; any other item returns at once.
        if (item.m_41720_() != Items.f_42584_ && item.m_41720_() != Items.f_42730_) {
            return;
        }

        Vec3 playerPos = player.m_20182_();

        // Every active veil is checked, including the user's own. The first veil whose center is
        // within its radius of the player cancels the use, shows the message on the action bar,
        // and ends the loop.
        for (VeilData veil : activeVeils.values()) {
            Vec3 veilCenter = Vec3.m_82512_(veil.center);
            double distance = playerPos.m_82554_(veilCenter);

            if (distance <= veil.radius) {
                event.setCanceled(true);
                player.m_5661_(Component.m_237113_("You cannot teleport inside a veil!"), true);
                break;
            }
        }
    }
}
