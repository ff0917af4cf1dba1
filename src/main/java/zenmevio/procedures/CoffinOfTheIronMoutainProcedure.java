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
 * Same layout as the Celestial Opera domain with a different wall block: a radius 20 sphere with a
 * void-air upper interior and a solid shell and lower half.
 */
public class CoffinOfTheIronMoutainProcedure {
    private static final int SPHERE_RADIUS = 20;

    public static void execute(Level world, BlockPos position, Player casterEntity) {
        // Server only; a client level gets no blocks changed and no domain registered.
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
                        // Every position in the enclosing 41-block cube is recorded, not just the
                        // sphere, so a later restore covers the corners too.
                        BlockPos targetPosition = position.offset(dx, dy, dz);
                        BlockState originalState = world.getBlockState(targetPosition);
                        // Store the original block of every position in the cube
                        originalBlocks.put(targetPosition.immutable(), originalState);
                        if ( distance <= SPHERE_RADIUS) {

                            // Create Domain Interior - Only above the center
                            if (dy > 0 && distance < SPHERE_RADIUS-1) {
                                serverWorld.setBlockAndUpdate(targetPosition, ZenmevioModBlocks.UNLIMITED_VOID_AIR.get().defaultBlockState());
                            }

                            // Create Domain shell and the filled lower half
                            else if (distance <= SPHERE_RADIUS) {
                                serverWorld.setBlockAndUpdate(targetPosition, ZenmevioModBlocks.COFFIN_OF_THE_IRON_MOUNTIAN_BLOCK.get().defaultBlockState());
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
