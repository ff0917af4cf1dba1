/*
 * Rerolls an entity's technique to a different one at random. It snapshots the current Technique,
 * then keeps drawing whole numbers from 1 to 10, each mapped to one fixed technique name. Each
 * draw writes that name into the player-variables capability and syncs it, and the loop stops once
 * the stored value no longer equals the snapshot. A draw that lands on the current technique
 * therefore costs one more pass; it never leaves the technique unchanged.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class SetTechniqueProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double rannum = 0;
		String techniquename = "";
		// This is the starting technique; if the capability is absent, the default PlayerVariables
		// value is read instead.
		techniquename = ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).Technique);
		// The live capability is read again on each pass, so the loop ends on the first pass whose
		// write changed Technique. For example, starting at "Shrine", a roll of 2 writes "Shrine"
		// again and loops, while a roll of 5 writes "Vessel" and exits.
		while (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals(techniquename))) {
			// Mth's nextInt includes both bounds, so rannum is a whole number from 1 to 10 and
			// every branch below can be reached.
			rannum = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
			// Every branch writes its name and syncs at once, even when the name repeats the
			// current one.
			if (rannum == 1) {
				String value = "LimitLess";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Technique = value;
					capability.syncPlayerVariables(entity);
				});
			} else if (rannum == 2) {
				String value = "Shrine";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Technique = value;
					capability.syncPlayerVariables(entity);
				});
			} else if (rannum == 3) {
				String value = "PrivatePureLoveTrain";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Technique = value;
					capability.syncPlayerVariables(entity);
				});
			} else if (rannum == 4) {
				String value = "WoggieBoggie";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Technique = value;
					capability.syncPlayerVariables(entity);
				});
			} else if (rannum == 5) {
				String value = "Vessel";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Technique = value;
					capability.syncPlayerVariables(entity);
				});
			} else if (rannum == 6) {
				String value = "Puppet Manipulation";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Technique = value;
					capability.syncPlayerVariables(entity);
				});
			} else if (rannum == 7) {
				String value = "Cursed Partners";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Technique = value;
					capability.syncPlayerVariables(entity);
				});
			} else if (rannum == 8) {
				String value = "Heavenly Restriction";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Technique = value;
					capability.syncPlayerVariables(entity);
				});
			} else if (rannum == 9) {
				String value = "Star Rage";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Technique = value;
					capability.syncPlayerVariables(entity);
				});
			} else if (rannum == 10) {
				String value = "Disaster Flames";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Technique = value;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
