/*
 * Picks the description text for the first trait flag set on the entity, checking SixEyes,
 * PerfectBody, BlessedByTheSparks and FleshArms in that order.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnTraitTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Order matters here: if several flags are true, only the earliest is described, so
		// SixEyes together with FleshArms shows the Six Eyes text.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).SixEyes) {
			return "§bSix Eyes§r: Allows the user to generate §1Cursed Energy§r faster and reduced cooldowns.";
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).PerfectBody) {
			return "§4Perfect Body§r: Gives the user a perfect body for battle, with extra health and damage.";
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).BlessedByTheSparks) {
			return "§cThe Sparks of Black§r: Blesses the user with a special §cBlack Flash§r after landing 4 §cBlack Flashes§r.";
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).FleshArms) {
			return "§cFlesh Arms§r: Gives the user extra damage on all abilities.";
		}
		// Returned when none of the four flags is set; a null entity yields an empty string
		// instead.
		return "No Trait";
	}
}
