package zenmevio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * First heart: any health above 0 lights it, whatever the maximum. The others scale with the
 * maximum.
 */
public class ReturnHealth1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Heart k of 10 is lit while health is above (k - 1) / 10 of the maximum, so a part-filled heart shows,
		// as the game shows a half heart; none in creative or spectator, where the game shows no hearts.
		return entity instanceof Player _plr && !_plr.m_7500_() && !_plr.m_5833_() && _plr.m_21223_() > 0;
	}
}
