package zenmevio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * First icon: any food level above 0 lights it. The other nine use higher thresholds.
 */
public class ReturnFood1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Food icon k of 10, counted from the right, is lit while the food level is above 2 * (k - 1), as the
		// game shows a half icon; none in creative or spectator.
		return entity instanceof Player _plr && !_plr.m_7500_() && !_plr.m_5833_() && _plr.m_36324_().m_38702_() > 0;
	}
}
