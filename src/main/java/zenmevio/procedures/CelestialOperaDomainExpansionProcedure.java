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

/**
 * Builds a sphere of radius 20 around a position: the upper half inside the shell becomes void
 * air, and the shell plus the whole lower half become domain blocks.
 */
public class CelestialOperaDomainExpansionProcedure {
    private static final int SPHERE_RADIUS = 20;

    public static void execute(Level world, BlockPos position, Player casterEntity) {
        // Only runs on the server; on a client level nothing is placed and no domain is
        // registered.
        if (world instanceof ServerLevel serverWorld) {
            UUID casterUUID = casterEntity.getUUID();

            // Map to store the original block states before construction
            Map<BlockPos, BlockState> originalBlocks = new HashMap<>();

            // Loop over the cube enclosing the sphere
            for (int dx = -SPHERE_RADIUS; dx <= SPHERE_RADIUS; dx++) {
                for (int dy = -SPHERE_RADIUS; dy <= SPHERE_RADIUS; dy++) {
                    for (int dz = -SPHERE_RADIUS; dz <= SPHERE_RADIUS; dz++) {

                        // Calculate the distance from the center
                        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
                        // The map records all 41 x 41 x 41 = 68921 cube positions, including
                        // corners outside the sphere, so restoring from it also rewrites blocks
                        // this method never changed.
                        BlockPos targetPosition = position.offset(dx, dy, dz);
                        BlockState originalState = world.getBlockState(targetPosition);
                        // Store the original block of every position in the cube
                        originalBlocks.put(targetPosition.immutable(), originalState);
                        // Positions with distance up to exactly 20 are included, so (20, 0, 0) is
                        // changed while (15, 15, 0), at about 21.2, is not.
                        if (distance <= SPHERE_RADIUS) {

                            // Create Domain Interior - Only above the center
                            if (dy > 0 && distance < SPHERE_RADIUS - 1) {
                                serverWorld.setBlockAndUpdate(targetPosition, ZenmevioModBlocks.UNLIMITED_VOID_AIR.get().defaultBlockState());
                            }

                            // Create Domain shell and the filled lower half
                            else if ( distance <= SPHERE_RADIUS) {
                                serverWorld.setBlockAndUpdate(targetPosition, ZenmevioModBlocks.CELESTIAL_OPERA_DOMAIN_BLOCK.get().defaultBlockState());
                            }
                        }
                    }
                }
            }

            // Store the caster's domain data in the DomainExpansionTicker
            DomainExpansionTicker.addDomain(casterUUID, serverWorld, originalBlocks);
        }
    }
}
