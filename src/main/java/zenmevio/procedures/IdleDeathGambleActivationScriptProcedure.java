/*
 * Turns a radius-20 sphere around center into a domain for a player, only on a ServerLevel. It
 * scans the 41-wide cube around center and records each position's prior state. It fills the upper
 * interior with DOMAIN_EXPANSION_AIR and the rest of the sphere with IDLE_DEATH_GAMBLE_BLOCK, then
 * passes the recorded states to DomainExpansionTicker under the player's UUID.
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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class IdleDeathGambleActivationScriptProcedure {

    private static final int SPHERE_RADIUS = 20;

    public static void execute(Level world, BlockPos center, Player player) {
        if (!(world instanceof ServerLevel serverWorld)) return;

        UUID playerId = player.m_20148_();
        Map<BlockPos, BlockState> previousStates = new HashMap<>();

        for (int x = -SPHERE_RADIUS; x <= SPHERE_RADIUS; x++) {
            for (int y = -SPHERE_RADIUS; y <= SPHERE_RADIUS; y++) {
                for (int z = -SPHERE_RADIUS; z <= SPHERE_RADIUS; z++) {
                    double distance = Math.sqrt(x * x + y * y + z * z);

                    BlockPos pos = center.m_7918_(x, y, z);
                    BlockState currentState = world.m_8055_(pos);
                    // Recorded before the write below for all 68,921 cube positions, including
                    // corners outside the sphere that stay unchanged.
                    previousStates.put(pos.m_7949_(), currentState);

                    // (0,5,0) becomes air, while (0,-5,0) and (0,19,0) become the block, since 19
                    // is not below 19; the y ≤ 0 half is solid and the upper half is a thin shell.
                    if (y > 0 && distance < SPHERE_RADIUS - 1) {
                        serverWorld.m_46597_(pos, ((Block) ZenmevioModBlocks.DOMAIN_EXPANSION_AIR.get()).m_49966_());
                    } 
                    else if (distance <= SPHERE_RADIUS) {
                        serverWorld.m_46597_(pos, ((Block) ZenmevioModBlocks.IDLE_DEATH_GAMBLE_BLOCK.get()).m_49966_());
                    }
                }
            }
        }

        DomainExpansionTicker.addDomain(playerId, serverWorld, previousStates);
    }
}
