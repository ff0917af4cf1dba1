/*
 * Reports whether a non-null entity has "Innate" as its menu and at least 93 innate mastery XP; XP
 * 92 yields false.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnInnateMastery5Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// An absent capability falls back to a new default variables object.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Innate")
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp >= 93) {
			return true;
		}
		return false;
	}
}
