/*
 * Builds a one-line mastery label for whichever menu the entity's stored variables name: "Innate",
 * "Melee", "Weapon" or "CE". Each branch reads a mastery level and an XP value for that menu, puts
 * a colour code in front and appends a literal "/100". A null entity or any other menu value
 * yields an empty string.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class ReturnMasteryProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The menu is compared with exact, case-sensitive equals, so "innate" matches no branch
		// and falls through to the empty string.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Innate")) {
			// DecimalFormat("#") drops the fraction with half-even rounding: mastery 3 and XP 42.5
			// give "§5Mastery:3 | 42/100".
			return "§5Mastery:" + new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery) + " | "
					+ new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp) + "/100";
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Melee")) {
			// The Melee branch shows the StrengthMastery field as its level, paired with
			// MeleeMasteryXp.
			return "§cMastery:" + new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).StrengthMastery) + " | "
					+ new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MeleeMasteryXp) + "/100";
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("Weapon")) {
			return "§7Mastery:" + new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).WeaponMastery) + " | "
					+ new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).WeaponMasteryXp) + "/100";
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Menu.equals("CE")) {
			return "§bMastery:" + new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CEMastery) + " | "
					+ new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CEMasteryXp) + "/100";
		}
		// Reached when no menu matches, so callers get an empty label rather than an error.
		return "";
	}
}
