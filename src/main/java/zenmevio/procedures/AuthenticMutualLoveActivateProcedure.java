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
 * Builds the Authentic Mutual Love domain, as the other three domain builders do: a sphere of
 * radius 20 around the center, every replaced state remembered so the domain can be undone.
 */
public class AuthenticMutualLoveActivateProcedure {

	private static final int SPHERE_RADIUS = 20;

	public static void execute(Level world, BlockPos center, Player player) {
		if (!(world instanceof ServerLevel serverWorld)) {
			return;
		}

		UUID playerId = player.m_20148_();
		Map<BlockPos, BlockState> previousStates = new HashMap<>();

		// Visits 41³ = 68,921 positions. Each one is recorded, even when it lies outside the
		// sphere and is left unchanged.
		for (int x = -SPHERE_RADIUS; x <= SPHERE_RADIUS; x++) {
			for (int y = -SPHERE_RADIUS; y <= SPHERE_RADIUS; y++) {
				for (int z = -SPHERE_RADIUS; z <= SPHERE_RADIUS; z++) {
					// Example: (0,18,0) becomes air, (0,19,0) wall, and (0,21,0) is untouched.
					// Everything at y ≤ 0 within 20 becomes floor, the centre's own layer
					// included.
					double distance = Math.sqrt(x * x + y * y + z * z);
					BlockPos pos = center.m_7918_(x, y, z);
					BlockState currentState = world.m_8055_(pos);

					previousStates.put(pos.m_7949_(), currentState);

					// Upper interior becomes the domain's air; the upper shell its wall block
					// (inferred from the block names) and the lower half its floor block.
					if (y > 0 && distance < SPHERE_RADIUS - 1) {
						serverWorld.m_46597_(pos, ZenmevioModBlocks.AUTHENTIC_MUTUAL_LOVE_AIR.get().m_49966_());
					} else if (distance <= SPHERE_RADIUS) {
						serverWorld.m_46597_(pos, (y > 0 ? ZenmevioModBlocks.MUTUAL_LOVE_DOMAIN_WALL.get() : ZenmevioModBlocks.MUTUAL_LOVE_DOMAIN_BLOCK.get()).m_49966_());
					}
				}
			}
		}

		// Handed over only after every block is placed, with the full map of replaced states.
		DomainExpansionTicker.addDomain(playerId, serverWorld, previousStates);
	}
}
