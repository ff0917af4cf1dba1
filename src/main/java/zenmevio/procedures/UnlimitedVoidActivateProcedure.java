/*
 * Builds a sphere of radius 20 around center on the server and hands
 * DomainExpansionTicker.addDomain the player's UUID and a map of the block states that were there
 * before. The triple loop visits every position of the 41×41×41 cube, records its old state, then
 * overwrites positions inside the sphere: void air in the upper interior and void blocks
 * everywhere else within range.
 */
package zenmevio.procedures;

import zenmevio.events.DomainExpansionTicker;
import zenmevio.init.ZenmevioModBlocks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class UnlimitedVoidActivateProcedure {

    private static final int SPHERE_RADIUS = 20;

    public static void execute(Level world, BlockPos center, Player player) {
        // On a non-server level the method returns before any block is read, written or
        // registered.
        if (!(world instanceof ServerLevel serverWorld)) {
            return;
        }

        UUID playerId = player.m_20148_();
        Map<BlockPos, BlockState> previousStates = new HashMap<>();

        for (int x = -SPHERE_RADIUS; x <= SPHERE_RADIUS; x++) {
            for (int y = -SPHERE_RADIUS; y <= SPHERE_RADIUS; y++) {
                for (int z = -SPHERE_RADIUS; z <= SPHERE_RADIUS; z++) {
                    // Worked example: offset (12,16,0) gives distance 20.0, which is not inside
                    // the air test but passes the <= 20 test, so it becomes a void block.
                    double distance = Math.sqrt(x * x + y * y + z * z);
                    BlockPos pos = center.m_7918_(x, y, z);
                    BlockState currentState = world.m_8055_(pos);

                    // Every cube position is recorded, including corners such as (20,20,20) at
                    // distance about 34.6 that keep their block.
                    previousStates.put(pos.m_7949_(), currentState);

                    // Upper interior becomes void air; the shell and lower half become void blocks
                    if (y > 0 && distance < SPHERE_RADIUS - 1) {
                        // Only y > 0 with distance under 19 qualifies, so (0,18,0) becomes air
                        // while the whole y = 0 plane stays solid.
                        serverWorld.m_46597_(pos, ZenmevioModBlocks.UNLIMITED_VOID_AIR.get().m_49966_());
                    } else if (distance <= SPHERE_RADIUS) {
                        serverWorld.m_46597_(pos, ZenmevioModBlocks.UNLIMITED_VOID_BLOCK.get().m_49966_());
                    }
                }
            }
        }

        // Registration happens after the loop so the map holds all 68921 recorded positions.
        DomainExpansionTicker.addDomain(playerId, serverWorld, previousStates);
    }
}
