/*
 * True while a non-creative, non-spectator player's health exceeds 60% of maximum; with maximum
 * 20, health 13 lights heart 7 and 11 does not.
 */
package zenmevio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ReturnHealth7Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof Player _plr && !_plr.m_7500_() && !_plr.m_5833_() && _plr.m_21223_() > _plr.m_21233_() * 0.6;
	}
}
