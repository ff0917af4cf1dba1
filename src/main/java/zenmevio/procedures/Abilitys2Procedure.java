/*
 * Handles ability ids 57 to 80, and is reached when the main dispatcher sees an id of 57 or more.
 * Each of three non-overlapping ranges first adds a random 1 to 8 points of InnateMasteryXp and
 * syncs it, then hands off to the matching ability procedure. At most one branch runs per call,
 * and ids above 80 do nothing here.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class Abilitys2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((57 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast <= 68)) {
			{
				// The sum is built from the value read before the write. If the entity lacks the
				// capability, the read uses a default and the ifPresent write is skipped, so no XP
				// is stored.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
						+ Mth.m_216271_(RandomSource.m_216327_(), 1, 8);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			HeavenlyRestrictionAbilitiesProcedure.execute(world, x, y, z, entity);
		}
		// Ids 69-74 go to the star rage handler after the same XP gain.
		if ((69 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast <= 74)) {
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
						+ Mth.m_216271_(RandomSource.m_216327_(), 1, 8);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			StarRageAbiltiesProcedure.execute(world, x, y, z, entity);
		}
		// Ids 75-80 go to the disaster flames handler, with the same mastery gain as the other two
		// branches.
		if ((75 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast <= 80)) {
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
						+ Mth.m_216271_(RandomSource.m_216327_(), 1, 8);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			DisasterFlamesAbiltiesProcedure.execute(world, x, y, z, entity);
		}
	}
}
