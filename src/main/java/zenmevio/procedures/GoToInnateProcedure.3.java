package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

/*
 * Setter helpers that write one player ability-menu value and then sync the
 * player's variables.
 */
public class GoToInnateProcedure {

	/**
	 * Assigns the field before calling syncPlayerVariables so that the sync carries the new value.
	 * Swapping the two lines would send the old MenuAbilitySlotId5, and the new one would go out
	 * only with some later sync.
	 */
	private static void setMenuAbilitySlotId5(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// A null capability throws NullPointerException on this assignment, so no sync is
		// attempted for that call.
		capability.MenuAbilitySlotId5 = value;
		// Every setter in this class syncs once per call. Filling one slot's id, description and
		// flow chant through three setters therefore syncs three times, and the first two syncs
		// carry a slot whose fields are only partly updated.
		capability.syncPlayerVariables(entity);
	}

	/**
	 * The string is stored as given, with no check. Null and empty values pass straight into
	 * AbilityMenuDescribsion4 and then into the sync.
	 */
	private static void setAbilityMenuDescribsion4(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Any double is accepted, including negatives, fractions and NaN. No range is enforced here,
	 * so callers must keep slot ids within whatever the menu expects.
	 */
	private static void setMenuAbilitySlotId4(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Touches only GuiAbilityFlowChant4. The slot id and description for slot 4 keep their current
	 * values until their own setters are called.
	 */
	private static void setGuiAbilityFlowChant4(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes the same field as setAbilityMenuDescribsion4. Every setter with a numeric suffix (_2,
	 * _3 and so on) behaves exactly like the unsuffixed setter for the same field, including its
	 * own sync.
	 */
	private static void setAbilityMenuDescribsion4_2(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Same write and sync as setMenuAbilitySlotId4. When both are called, the later call wins and
	 * two syncs are sent.
	 */
	private static void setMenuAbilitySlotId4_2(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Describes slot 3. The digit in each setter name selects which of the six per-slot fields it
	 * writes, and no setter writes more than one field.
	 */
	private static void setAbilityMenuDescribsion3(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Slot 3 id. Like every setter here, it replaces the previous value outright instead of
	 * merging with it.
	 */
	private static void setMenuAbilitySlotId3(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Flow chant for slot 3, stored as a double without validation.
	 */
	private static void setGuiAbilityFlowChant3(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_2(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_2(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Description for slot 2. A null here is kept and synced like any other string.
	 */
	private static void setAbilityMenuDescribsion2(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Slot 2 id. Setting the same value twice still triggers a second sync, because there is no
	 * equality check before writing.
	 */
	private static void setMenuAbilitySlotId2(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Flow chant for slot 2.
	 */
	private static void setGuiAbilityFlowChant2(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_2(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_2(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Flow chant for slot 1. Slot 1 setters appear after slot 2 in this file, but the order of
	 * declaration has no effect on behaviour.
	 */
	private static void setGuiAbilityFlowChant1(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Description for slot 1.
	 */
	private static void setAbilityMenuDescribsion1(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Slot 1 id.
	 */
	private static void setMenuAbilitySlotId1(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Description for slot 6.
	 */
	private static void setAbilityMenuDescribsion6(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Slot 6 id.
	 */
	private static void setMenuAbilitySlotId6(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Flow chant for slot 6.
	 */
	private static void setGuiAbilityFlowChant6(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Same field as setMenuAbilitySlotId6. Calling both in a row leaves the second value, after
	 * two syncs.
	 */
	private static void setMenuAbilitySlotId6_2(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion6_2(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Description for slot 5. This is the only slot-5 description setter that comes before the _2
	 * copies.
	 */
	private static void setAbilityMenuDescribsion5(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_2(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Flow chant for slot 5.
	 */
	private static void setGuiAbilityFlowChant5(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_2(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Third setter for MenuAbilitySlotId5, after setMenuAbilitySlotId5 and
	 * setMenuAbilitySlotId5_2. The last call made determines the stored value.
	 */
	private static void setMenuAbilitySlotId5_3(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_3(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_3(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Same effect as setGuiAbilityFlowChant4, writing one field and then syncing.
	 */
	private static void setGuiAbilityFlowChant4_2(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_4(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_4(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_3(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_3(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant3_2(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_4(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_4(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_3(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_3(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant2_2(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_4(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_4(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion1_2(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId1_2(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Same effect as setGuiAbilityFlowChant1.
	 */
	private static void setGuiAbilityFlowChant1_2(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion1_3(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId1_3(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion6_3(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId6_3(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Same effect as setGuiAbilityFlowChant6.
	 */
	private static void setGuiAbilityFlowChant6_2(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId6_4(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion6_4(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_3(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_4(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Same effect as setGuiAbilityFlowChant5.
	 */
	private static void setGuiAbilityFlowChant5_2(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_4(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_5(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_5(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_5(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant4_3(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_6(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_6(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_5(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_5(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant3_3(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_6(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_6(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_5(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_5(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant2_3(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_6(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_6(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant1_3(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion1_4(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId1_4(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion6_5(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId6_5(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant6_3(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId6_6(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion6_6(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_5(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_6(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant5_3(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_6(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_7(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_7(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_7(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant4_4(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_8(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_8(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_7(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_7(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Same effect as setGuiAbilityFlowChant3. Like all the others, it writes only its own field,
	 * so a change here cannot alter another slot's id or description.
	 */
	private static void setGuiAbilityFlowChant3_4(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant3 = value;
		capability.syncPlayerVariables(entity);
	}
}
