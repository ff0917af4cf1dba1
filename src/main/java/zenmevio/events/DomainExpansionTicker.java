/*
 * Tracks at most one timed domain per player id in a static map, each entry holding its level and
 * a map of block states to put back. addDomain registers an entry and refuses a second domain for
 * the same player or one whose center lies inside an existing domain; the caller supplies the
 * saved-block map. At the end of each server tick every countdown drops by one. On expiry, logout,
 * death, server start or server stop, the saved states are handed back to the level and the entry
 * is removed.
 */
package zenmevio.events;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DomainExpansionTicker {
    /**
     * Keyed by player id, so a player owns at most one domain; every read and write comes from the
     * static methods and event handlers of this class.
     */
    private static final Map<UUID, DomainData> activeDomains = new HashMap<>();

    public static boolean isPlayerInDomain(UUID playerId) {
        return activeDomains.containsKey(playerId);
    }

    /**
     * Linear scan over all active domains that returns true on the first contains match, and false
     * when the map is empty.
     */
    public static boolean isInAnyDomain(BlockPos pos) {
        for (DomainData data : activeDomains.values()) {
            if (data.contains(pos)) {
                return true;
            }
        }
        return false;
    }

    // Add a new domain. radius and center are in world coordinates.
    public static boolean addDomain(UUID playerId, ServerLevel level, Map<BlockPos, BlockState> savedBlocks, BlockPos center, int radius) {
        // The per-player check runs first, so a player who already has a domain is refused even at
        // a free spot; either refusal leaves the map unchanged and never uses savedBlocks.
        if (isPlayerInDomain(playerId)) {
            return false; // already in a domain
        }
        // Only the new center point is tested against existing domains; the new radius plays no
        // part in this check.
        if (isInAnyDomain(center)) {
            return false; // overlapping domain
        }
        // Every domain starts at 500 ticks, and onServerTick removes one per server tick, so it
        // reverts on the 500th END phase, about 25 seconds at 20 ticks per second.
        activeDomains.put(playerId, new DomainData(level, savedBlocks, 500, center, radius));
        return true;
    }

    // Helper: uses player's current position and default radius
    public static boolean addDomain(UUID playerId, ServerLevel level, Map<BlockPos, BlockState> savedBlocks) {
        // If no Player comes back for this id, the helper returns false without registering
        // anything.
        Player player = level.m_46003_(playerId);
        if (player == null) {
            return false;
        }
        BlockPos center = player.m_20183_();
        // Fixed at 10 here; callers that need another size use the five-argument overload.
        int radius = 10; // default radius
        return addDomain(playerId, level, savedBlocks, center, radius);
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // The tick event fires for both START and END, so counting only END keeps the countdown at
        // one step per tick.
        if (event.phase != TickEvent.Phase.END) return;
        // An explicit iterator lets expired entries be dropped with iterator.remove() during the
        // loop without a ConcurrentModificationException.
        Iterator<Map.Entry<UUID, DomainData>> iterator = activeDomains.entrySet().iterator();
        while (iterator.hasNext()) {
            var entry = iterator.next();
            DomainData data = entry.getValue();
            data.ticksRemaining--;
            if (data.ticksRemaining <= 0) {
                // revertDomain never touches the map, so removing the entry is a separate step
                // taken right after.
                revertDomain(data);
                iterator.remove();
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        UUID playerId = event.getEntity().m_20148_();
        // Players without a domain are skipped; otherwise the blocks are restored before the entry
        // is dropped, just as in the tick handler.
        if (activeDomains.containsKey(playerId)) {
            revertDomain(activeDomains.get(playerId));
            activeDomains.remove(playerId);
        }
    }

    @SubscribeEvent
    public static void onPlayerDeath(LivingDeathEvent event) {
        // Non-player deaths are ignored, because domains are keyed only by player ids.
        if (!(event.getEntity() instanceof Player))
            return;
        UUID playerId = event.getEntity().m_20148_();
        if (activeDomains.containsKey(playerId)) {
            revertDomain(activeDomains.get(playerId));
            activeDomains.remove(playerId);
        }
    }

    /**
     * Passes each saved position and state to the level stored in the domain, not to any current
     * level; an empty savedBlocks map restores nothing, and callers must remove the entry
     * themselves.
     */
    private static void revertDomain(DomainData data) {
        for (var entry : data.savedBlocks.entrySet()) {
            data.level.m_46597_(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Per-domain record, where ticksRemaining is the only field that changes after construction.
     */
    private static class DomainData {
        ServerLevel level;
        Map<BlockPos, BlockState> savedBlocks;
        int ticksRemaining;
        BlockPos center;
        int radius;

        DomainData(ServerLevel level, Map<BlockPos, BlockState> savedBlocks, int ticksRemaining, BlockPos center, int radius) {
            this.level = level;
            this.savedBlocks = savedBlocks;
            this.ticksRemaining = ticksRemaining;
            this.center = center;
            this.radius = radius;
        }

        boolean contains(BlockPos pos) {
            // spherical containment
            return pos.m_123314_(center, radius);
        }
    }

    @SubscribeEvent
    public static void onServerStopping(ServerStoppingEvent event) {
        // Revert all active domains to avoid leaking placed blocks into the world when server stops
        for (DomainData data : activeDomains.values()) {
            revertDomain(data);
        }
        // Clearing after the revert loop leaves no entries to restore a second time if another
        // start or stop event follows in the same process.
        activeDomains.clear();
    }

    @SubscribeEvent
    public static void onServerStarting(ServerStartingEvent event) {
        // Ensure no stale domains from previous runs
        if (!activeDomains.isEmpty()) {
            // Any entries present at this point were added before this start, so their blocks are
            // restored into the levels stored with them before the map is emptied.
            for (DomainData data : activeDomains.values()) {
                revertDomain(data);
            }
            activeDomains.clear();
        }
    }
}
