/*
 * Builds a quest description from the player's CurrentQuest. Quests 1 to 10 each map to a fixed
 * underlined text, and the four kill quests (1, 4, 5 and 7) add a progress counter of
 * QuestProgression over their target. Any other quest number, or a null entity, gives an empty
 * string. The capability is read again for every comparison; if it is absent, a new default
 * PlayerVariables supplies the values.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class ReturnGuestInfoProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The branches are checked in order from 1 to 10 and the first match returns, so exactly
		// one text is produced per quest number.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 1) {
			// `DecimalFormat("#")` prints a whole number without a fraction or grouping, rounding
			// half-even. A progression of 7.0 shows "7/20", and 7.6 shows "8/20".
			return "\u00A7nKill 20 Slimes | "
					+ new DecimalFormat("#")
							.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).QuestProgression)
					+ "/20";
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 2) {
			// The collect and gather quests return fixed text with no counter, because
			// QuestProgression is not shown for them.
			return "\u00A7nCollect 1 Sukuna's Finger";
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 3) {
			return "\u00A7nCollect 44 Oak Logs";
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 4) {
			return "\u00A7nKill 30 Zombies | "
					+ new DecimalFormat("#")
							.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).QuestProgression)
					+ "/30";
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 5) {
			return "\u00A7nKill 24 Skeletons | "
					+ new DecimalFormat("#")
							.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).QuestProgression)
					+ "/24";
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 6) {
			return "\u00A7nGather 22 Iron Ingots";
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 7) {
			return "\u00A7nKill 22 Creepers | "
					+ new DecimalFormat("#")
							.format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).QuestProgression)
					+ "/22";
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 8) {
			return "\u00A7nGather 42 Copper Ingots";
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 9) {
			return "\u00A7nGather 6 Echo Shards";
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 10) {
			return "\u00A7nGather 23 Spruce Logs";
		}
		// Reached for quest 0, negative numbers or anything above 10.
		return "";
	}
}
