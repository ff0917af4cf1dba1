/*
 * Rebuilds the innate-ability menu stored in an entity's PlayerVariables capability. execute first
 * sets Menu to "Innate" and the slot-1 id to 0. It then runs the one block whose literal equals
 * the stored Technique and fills up to six slots, each with an id, a description and, for unlocked
 * slots, a flow chant value. Slots are unlocked by InnateMastery thresholds of 15, 35, 45, 75 and
 * 90, or, for "Vessel", by FingersEaten thresholds of 2 to 20. A failed check stores id 7 and a
 * description that names the requirement. Every write goes through a private setter that assigns
 * one field and then calls syncPlayerVariables, so one execute call syncs once per field it
 * writes.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class GoToInnateProcedure {
	/**
	 * Entry point: takes the entity whose capability is rewritten, returns nothing, and reads
	 * every condition back through the capability rather than caching a PlayerVariables reference,
	 * so each check sees the writes made before it in the same call.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before any capability lookup, so nothing is written or synced in
		// that case.
		if (entity == null)
			return;
		{
			// Menu is written unconditionally and before any Technique check, so even an entity
			// whose Technique matches none of the ten literals below ends this call with Menu set
			// to "Innate".
			String _setval = "Innate";
			// Each braced block declares its own _setval so the lambda captures an effectively
			// final local; ifPresent runs the setter only when the capability exists, so an entity
			// without it gets no writes at all.
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setMenu_0(_setval, entity, capability));
		}
		{
			// Slot 1's id is reset to 0 before the technique checks; every technique block then
			// overwrites it (Vessel with 50 or 7), so 0 survives only when Technique matches none
			// of the ten names.
			double _setval = 0;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setMenuAbilitySlotId1_1(_setval, entity, capability));
		}
		// Technique is compared with equals, which is exact and case-sensitive, so "limitless"
		// would not enter this block. When the capability is missing, orElse reads a freshly
		// constructed PlayerVariables instead, while every ifPresent write is skipped.
		if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).Technique.equals("LimitLess")) {
			{
				// Slot 1 of the LimitLess block has no gate: its id 1, its name and a flow chant
				// of 4 are written whenever this block runs.
				double _setval = 1;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setMenuAbilitySlotId1_2(_setval, entity, capability));
			}
			{
				String _setval = "\u00A79Lapse Blue";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setAbilityMenuDescribsion1_3(_setval, entity, capability));
			}
			{
				double _setval = 4;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setGuiAbilityFlowChant1_4(_setval, entity, capability));
			}
			// The comparison is inclusive, so InnateMastery 15 unlocks slot 2 and 14 does not;
			// every later InnateMastery gate in this file uses the same >= form.
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 15) {
				{
					double _setval = 2;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId2_5(_setval, entity, capability));
				}
				{
					String _setval = "Infinity";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion2_6(_setval, entity, capability));
				}
				{
					double _setval = 2;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant2_7(_setval, entity, capability));
				}
			} else {
				{
					// The locked path writes id 7 and a requirement text but no flow chant, so
					// GuiAbilityFlowChant2 keeps whatever value it held before this call, possibly
					// from a different technique.
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId2_8(_setval, entity, capability));
				}
				{
					String _setval = "Infinity | Requires Mastery 15!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion2_9(_setval, entity, capability));
				}
			}
			// Both conditions must hold; with InnateMastery below 35 the && short-circuits and
			// RCTUnlocked is not read. InnateMastery 50 with RCTUnlocked false takes the locked
			// path here even though slot 2 above is unlocked.
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 35
					&& entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables()).RCTUnlocked) {
				{
					double _setval = 3;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId3_10(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7cReversal Red";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion3_11(_setval, entity, capability));
				}
				{
					double _setval = 4;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant3_12(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId3_13(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7cReversal Red\u00A7r | Requires Mastery 35 And \u00A72Reverse Curse Technique!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion3_14(_setval, entity, capability));
				}
			}
			// Same pair as slot 3 with the threshold raised to 45, so slot 4 can never be unlocked
			// while slot 3 is locked; for example, InnateMastery 40 with RCTUnlocked true unlocks
			// slot 3 but locks slot 4.
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 45
					&& entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables()).RCTUnlocked) {
				{
					double _setval = 4;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId4_15(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7dHollow Purple";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion4_16(_setval, entity, capability));
				}
				{
					double _setval = 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant4_17(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId4_18(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7dHollow Purple\u00A7r | Requires Mastery 45 And \u00A7cReversal Red\u00A7r!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion4_19(_setval, entity, capability));
				}
			}
			// Slots 5 and 6 check InnateMastery alone. With every slot unlocked and the two
			// leading writes counted, this block makes 20 setter calls and therefore 20 syncs;
			// with InnateMastery 0 it makes 15.
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 75) {
				{
					double _setval = 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId5_20(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7bMaximum Output";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion5_21(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant5_22(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId5_23(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7bMaximum Output\u00A7r | Requires Mastery 75!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion5_24(_setval, entity, capability));
				}
			}
			// In every slot-6 block the description is written before the id, the reverse of slots
			// 1 to 5, so the sync that follows the description write still carries the old
			// MenuAbilitySlotId6.
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 90) {
				{
					String _setval = "\u00A7kz\u00A7r\u00A7lInfinite Void\u00A7kz";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion6_25(_setval, entity, capability));
				}
				{
					double _setval = 6;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId6_26(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant6_27(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId6_28(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7kz\u00A7r\u00A7lInfinite Void\u00A7kz\u00A7r | Requires Mastery 90!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion6_29(_setval, entity, capability));
				}
			}
		}
		// Shrine uses ids 26 to 31 for slots 1 to 6 and the same five InnateMastery gates, but
		// with no RCTUnlocked condition. Vessel reuses five of these ids and names for its slots 2
		// to 6.
		if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).Technique.equals("Shrine")) {
			{
				double _setval = 26;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setMenuAbilitySlotId1_30(_setval, entity, capability));
			}
			{
				String _setval = "\u00A77Dismantle";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setAbilityMenuDescribsion1_31(_setval, entity, capability));
			}
			{
				double _setval = 3;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setGuiAbilityFlowChant1_32(_setval, entity, capability));
			}
			// As in every InnateMastery block, Shrine's gates rise strictly (15, 35, 45, 75, 90),
			// so the unlocked slots always form an unbroken run from slot 1; InnateMastery 50
			// unlocks slots 1 to 4 and stores 7 in slots 5 and 6.
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 15) {
				{
					double _setval = 27;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId2_33(_setval, entity, capability));
				}
				{
					String _setval = "\u00A74Cleave";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion2_34(_setval, entity, capability));
				}
				{
					double _setval = 3;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant2_35(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId2_36(_setval, entity, capability));
				}
				{
					String _setval = "\u00A74Cleave | Requires Mastery 15!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion2_37(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 35) {
				{
					double _setval = 28;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId3_38(_setval, entity, capability));
				}
				{
					String _setval = "\u00A78Spiderweb";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion3_39(_setval, entity, capability));
				}
				{
					double _setval = 3;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant3_40(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId3_41(_setval, entity, capability));
				}
				{
					String _setval = "\u00A78Spiderweb\u00A7r | Requires Mastery 35!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion3_42(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 45) {
				{
					double _setval = 29;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId4_43(_setval, entity, capability));
				}
				{
					String _setval = "\u00A76Divine Flame";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion4_44(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant4_45(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId4_46(_setval, entity, capability));
				}
				{
					String _setval = "\u00A76Divine Flame\u00A7r | Requires Mastery 45!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion4_47(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 75) {
				{
					double _setval = 30;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId5_48(_setval, entity, capability));
				}
				{
					String _setval = "\u00A74Cleave Rush";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion5_49(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant5_50(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId5_51(_setval, entity, capability));
				}
				{
					String _setval = "\u00A74Cleave Rush\u00A7r | Requires Mastery 75!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion5_52(_setval, entity, capability));
				}
			}
			// For InnateMastery 90 or more, slot 6 gets Malevolent Shrine with id 31; below that
			// it gets 7 and the locked text. Slot 6's flow chant is written only on the unlocked
			// path.
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 90) {
				{
					String _setval = "\u00A74Malevolent Shrine";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion6_53(_setval, entity, capability));
				}
				{
					double _setval = 31;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId6_54(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant6_55(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId6_56(_setval, entity, capability));
				}
				{
					String _setval = "\u00A74Malevolent Shrine\u00A7r | Requires Mastery 90!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion6_57(_setval, entity, capability));
				}
			}
		}
		// WoggieBoggie assigns ids 32 to 37 to slots 1 to 6. Its slot 1 writes a flow chant of 3,
		// and its unlocked slots 2 to 6 write 0.
		if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).Technique.equals("WoggieBoggie")) {
			{
				double _setval = 32;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setMenuAbilitySlotId1_58(_setval, entity, capability));
			}
			{
				String _setval = "\u00A77Clap";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setAbilityMenuDescribsion1_59(_setval, entity, capability));
			}
			{
				double _setval = 3;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setGuiAbilityFlowChant1_60(_setval, entity, capability));
			}
			// From here on, each gate is a plain >= on InnateMastery; a value of 35 unlocks slots
			// 2 and 3, and slots 4, 5 and 6 take id 7.
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 15) {
				{
					double _setval = 33;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId2_61(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7aBlock Clap";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion2_62(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant2_63(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId2_64(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7aBlock Clap \u00A7r| Requires Mastery 15!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion2_65(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 35) {
				{
					double _setval = 34;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId3_66(_setval, entity, capability));
				}
				{
					String _setval = "\u00A78Swap";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion3_67(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant3_68(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId3_69(_setval, entity, capability));
				}
				{
					String _setval = "\u00A78Swap\u00A7r | Requires Mastery 35!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion3_70(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 45) {
				{
					double _setval = 35;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId4_71(_setval, entity, capability));
				}
				{
					String _setval = "Faint Clap";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion4_72(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant4_73(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId4_74(_setval, entity, capability));
				}
				{
					String _setval = "Faint Clap | Requires Mastery 45!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion4_75(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 75) {
				{
					double _setval = 36;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId5_76(_setval, entity, capability));
				}
				{
					String _setval = "\u00A76Pebble Throw";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion5_77(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant5_78(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId5_79(_setval, entity, capability));
				}
				{
					String _setval = "\u00A76Pebble Throw\u00A7r | Requires Mastery 75!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion5_80(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 90) {
				{
					String _setval = "Clap Downslam";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion6_81(_setval, entity, capability));
				}
				{
					double _setval = 37;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId6_82(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant6_83(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId6_84(_setval, entity, capability));
				}
				{
					String _setval = "Clap Downslam\u00A7r | Requires Mastery 90!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion6_85(_setval, entity, capability));
				}
			}
		}
		// PrivatePureLoveTrain assigns ids 38 to 43. Several setters it calls carry low suffixes
		// that other blocks also call, which changes nothing because every setter for a given
		// field has the same body.
		if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).Technique.equals("PrivatePureLoveTrain")) {
			{
				double _setval = 38;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setMenuAbilitySlotId1_86(_setval, entity, capability));
			}
			{
				String _setval = "\u00A76Pachinko Ball";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setAbilityMenuDescribsion1_87(_setval, entity, capability));
			}
			{
				double _setval = 3;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setGuiAbilityFlowChant1_88(_setval, entity, capability));
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 15) {
				{
					double _setval = 39;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId2_89(_setval, entity, capability));
				}
				{
					String _setval = "\u00A76Shutter Doors";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion2_90(_setval, entity, capability));
				}
				{
					double _setval = 3;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant2_91(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId2_92(_setval, entity, capability));
				}
				{
					String _setval = "\u00A76Shutter Doors \u00A7r| Requires Mastery 15!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion2_93(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 35) {
				{
					double _setval = 40;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId3_94(_setval, entity, capability));
				}
				{
					String _setval = "\u00A72Container Slam";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion3_95(_setval, entity, capability));
				}
				{
					// This is the one place in execute that writes a flow chant of 1; every other
					// flow chant written here is 0, 2, 3, 4 or 5.
					double _setval = 1;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant3_4(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId3_7(_setval, entity, capability));
				}
				{
					String _setval = "\u00A72Container Throw\u00A7r | Requires Mastery 35!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion3_7(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 45) {
				{
					double _setval = 41;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId4_8(_setval, entity, capability));
				}
				{
					String _setval = "\u00A72Rough Energy Barrage";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion4_8(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant4_4(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId4_7(_setval, entity, capability));
				}
				{
					String _setval = "\u00A72Rough Energy Barrage \u00A7r| Requires Mastery 45!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion4_7(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 75) {
				{
					double _setval = 42;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId5_7(_setval, entity, capability));
				}
				{
					String _setval = "\u00A72Energy Punch";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion5_6(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant5_3(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId5_6(_setval, entity, capability));
				}
				{
					String _setval = "\u00A72Energy Punch\u00A7r | Requires Mastery 75!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion5_5(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 90) {
				{
					String _setval = "\u00A7aIdle Death Gamble";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion6_6(_setval, entity, capability));
				}
				{
					double _setval = 43;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId6_6(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant6_3(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId6_5(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7aIdle Death Gamble\u00A7r | Requires Mastery 90!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion6_5(_setval, entity, capability));
				}
			}
		}
		// The literal includes a space, so the stored Technique must match "Puppet Manipulation"
		// exactly, spacing and capitals included. This block assigns ids 44 to 49 and writes a
		// flow chant of 0 for every unlocked slot.
		if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).Technique.equals("Puppet Manipulation")) {
			{
				double _setval = 44;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setMenuAbilitySlotId1_4(_setval, entity, capability));
			}
			{
				String _setval = "Transfer";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setAbilityMenuDescribsion1_4(_setval, entity, capability));
			}
			{
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setGuiAbilityFlowChant1_3(_setval, entity, capability));
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 15) {
				{
					double _setval = 45;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId2_6(_setval, entity, capability));
				}
				{
					String _setval = "\u00A77Ultra Spin";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion2_6(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant2_3(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId2_5(_setval, entity, capability));
				}
				{
					String _setval = "\u00A77Ultra Spin \u00A7r| Requires Mastery 15!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion2_5(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 35) {
				{
					double _setval = 46;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId3_6(_setval, entity, capability));
				}
				{
					String _setval = "\u00A77Ultra Shield";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion3_6(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant3_3(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId3_5(_setval, entity, capability));
				}
				{
					String _setval = "\u00A77Ultra Shield\u00A7r | Requires Mastery 35!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion3_5(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 45) {
				{
					double _setval = 47;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId4_6(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7eBoost On";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion4_6(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant4_3(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId4_5(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7eBoost On \u00A7r| Requires Mastery 45!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion4_5(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 75) {
				{
					double _setval = 48;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId5_5(_setval, entity, capability));
				}
				{
					String _setval = "\u00A76Ultra Cannon";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion5_4(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant5_2(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId5_4(_setval, entity, capability));
				}
				{
					String _setval = "\u00A76Ultra Cannon\u00A7r | Requires Mastery 75!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion5_3(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 90) {
				{
					String _setval = "\u00A74Ultimate Cannon";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion6_4(_setval, entity, capability));
				}
				{
					double _setval = 49;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId6_4(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant6_2(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId6_3(_setval, entity, capability));
				}
				{
					String _setval = "\u00A74Ultimate Cannon\u00A7r | Requires Mastery 90!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion6_3(_setval, entity, capability));
				}
			}
		}
		// Vessel gates every slot on FingersEaten instead of InnateMastery, including slot 1. With
		// FingersEaten 10, slots 1 to 3 unlock (thresholds 2, 4 and 8) and slots 4 to 6 take id 7
		// (thresholds 12, 16 and 20).
		if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).Technique.equals("Vessel")) {
			// With FingersEaten at 0 or 1, slot 1 gets id 7 and the Takeover requirement text,
			// replacing the 0 written at the top; slot 1's flow chant is then left untouched.
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).FingersEaten >= 2) {
				{
					double _setval = 50;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId1_3(_setval, entity, capability));
				}
				{
					String _setval = "Takeover";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion1_3(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant1_2(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId1_2(_setval, entity, capability));
				}
				{
					String _setval = "Takeover | Requires 2 Sukuna Fingers Eaten!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion1_2(_setval, entity, capability));
				}
			}
			// The Vessel unlocked ids 26, 27, 28, 29 and 31 are the ones Shrine uses for its slots
			// 1, 2, 3, 4 and 6, one slot position lower here because slot 1 holds Takeover.
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).FingersEaten >= 4) {
				{
					double _setval = 26;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId2_4(_setval, entity, capability));
				}
				{
					String _setval = "\u00A77Dismantle";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion2_4(_setval, entity, capability));
				}
				{
					double _setval = 3;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant2_2(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId2_3(_setval, entity, capability));
				}
				{
					String _setval = "\u00A77Dismantle | Requires 4 Sukuna Fingers Eaten!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion2_3(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).FingersEaten >= 8) {
				{
					double _setval = 27;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId3_4(_setval, entity, capability));
				}
				{
					String _setval = "\u00A74Cleave";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion3_4(_setval, entity, capability));
				}
				{
					double _setval = 3;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant3_2(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId3_3(_setval, entity, capability));
				}
				{
					String _setval = "\u00A74Cleave | Requires 8 Sukuna Fingers Eaten!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion3_3(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).FingersEaten >= 12) {
				{
					double _setval = 28;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId4_4(_setval, entity, capability));
				}
				{
					String _setval = "\u00A78Spiderweb";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion4_4(_setval, entity, capability));
				}
				{
					double _setval = 3;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant4_2(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId4_3(_setval, entity, capability));
				}
				{
					String _setval = "\u00A78Spiderweb\u00A7r | Requires 12 Sukuna Fingers Eaten!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion4_3(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).FingersEaten >= 16) {
				{
					double _setval = 29;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId5_3(_setval, entity, capability));
				}
				{
					String _setval = "\u00A76Divine Flame";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion5_2(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant5(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId5_2(_setval, entity, capability));
				}
				{
					String _setval = "\u00A76Divine Flame\u00A7r | Requires 16 Sukuna Fingers Eaten!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion5(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).FingersEaten >= 20) {
				{
					String _setval = "\u00A74Malevolent Shrine";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion6_2(_setval, entity, capability));
				}
				{
					double _setval = 31;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId6_2(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant6(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId6(_setval, entity, capability));
				}
				{
					String _setval = "\u00A74Malevolent Shrine\u00A7r | Requires 20 Sukuna Fingers Eaten!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion6(_setval, entity, capability));
				}
			}
		}
		// Cursed Partners assigns ids 51 to 54 to slots 1 to 4 and 56 to slot 6, but writes 5 to
		// slot 5, the same id LimitLess stores for Maximum Output.
		if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).Technique.equals("Cursed Partners")) {
			{
				double _setval = 51;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setMenuAbilitySlotId1(_setval, entity, capability));
			}
			{
				String _setval = "Rika";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setAbilityMenuDescribsion1(_setval, entity, capability));
			}
			{
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setGuiAbilityFlowChant1(_setval, entity, capability));
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 15) {
				{
					double _setval = 52;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId2_2(_setval, entity, capability));
				}
				{
					String _setval = "Rika Grab";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion2_2(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant2(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId2(_setval, entity, capability));
				}
				{
					String _setval = "Rika Grab \u00A7r| Requires Mastery 15!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion2(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 35) {
				{
					double _setval = 53;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId3_2(_setval, entity, capability));
				}
				{
					String _setval = "Copy";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion3_2(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant3(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId3(_setval, entity, capability));
				}
				{
					String _setval = "Copy\u00A7r | Requires Mastery 35!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion3(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 45) {
				{
					double _setval = 54;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId4_2(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7dEnergy Blast";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion4_2(_setval, entity, capability));
				}
				{
					double _setval = 4;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant4(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId4(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7dEnergy Blast \u00A7r| Requires Mastery 45!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion4(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 75) {
				{
					// Maximum Output with id 5 and flow chant 0 is stored in slot 5 at
					// InnateMastery 75 by four blocks: LimitLess, Cursed Partners, Star Rage and
					// Disaster Flames.
					double _setval = 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId5(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7bMaximum Output";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion5_96(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant5_95(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId5_94(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7bMaximum Output\u00A7r | Requires Mastery 75!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion5_93(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 90) {
				{
					String _setval = "\u00A75Authentic Mutual Love";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion6_92(_setval, entity, capability));
				}
				{
					double _setval = 56;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId6_91(_setval, entity, capability));
				}
				{
					// Slot 6 of Cursed Partners writes a flow chant of 4, unlike the Shrine,
					// WoggieBoggie, PrivatePureLoveTrain, Puppet Manipulation, Vessel, Heavenly
					// Restriction and Star Rage blocks, whose unlocked slot 6 writes 0.
					double _setval = 4;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant6_90(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId6_89(_setval, entity, capability));
				}
				{
					String _setval = "\u00A75Authentic Mutual Love\u00A7r | Requires Mastery 90!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion6_88(_setval, entity, capability));
				}
			}
		}
		// Heavenly Restriction, Star Rage and Disaster Flames are the only blocks that write
		// HRNum, each storing 1. The other blocks leave HRNum as it was, so a 1 from an earlier
		// call persists after Technique changes.
		if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).Technique.equals("Heavenly Restriction")) {
			{
				double _setval = 57;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setMenuAbilitySlotId1_87(_setval, entity, capability));
			}
			{
				// HRNum is written between slot 1's id and its description, so the sync after that
				// write carries the new id with the previous description.
				double _setval = 1;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setHRNum_86(_setval, entity, capability));
			}
			{
				String _setval = "Immense Punch";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setAbilityMenuDescribsion1_85(_setval, entity, capability));
			}
			{
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setGuiAbilityFlowChant1_84(_setval, entity, capability));
			}
			// Heavenly Restriction ids run from 57 to 62; every flow chant written in this block
			// is 0, and the locked paths store 7 as elsewhere.
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 15) {
				{
					double _setval = 58;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId2_83(_setval, entity, capability));
				}
				{
					String _setval = "Blood Slices";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion2_82(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant2_81(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId2_80(_setval, entity, capability));
				}
				{
					String _setval = "Blood Slices \u00A7r| Requires Mastery 15!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion2_79(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 35) {
				{
					double _setval = 59;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId3_78(_setval, entity, capability));
				}
				{
					String _setval = "Quick Slash";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion3_77(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant3_76(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId3_75(_setval, entity, capability));
				}
				{
					String _setval = "Quick Slash\u00A7r | Requires Mastery 35!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion3_74(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 45) {
				{
					double _setval = 60;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId4_73(_setval, entity, capability));
				}
				{
					String _setval = "Blitz";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion4_72(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant4_71(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId4_70(_setval, entity, capability));
				}
				{
					String _setval = "Blitz \u00A7r| Requires Mastery 45!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion4_69(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 75) {
				{
					double _setval = 61;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId5_68(_setval, entity, capability));
				}
				{
					String _setval = "Backslash Uppercut";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion5_67(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant5_66(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId5_65(_setval, entity, capability));
				}
				{
					String _setval = "Backslash Uppercut\u00A7r | Requires Mastery 75!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion5_64(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 90) {
				{
					String _setval = "Cuts of a Thousand Miles";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion6_63(_setval, entity, capability));
				}
				{
					double _setval = 62;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId6_62(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant6_61(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId6_60(_setval, entity, capability));
				}
				{
					String _setval = "Cuts of a Thousand Miles\u00A7r | Requires Mastery 90!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion6_59(_setval, entity, capability));
				}
			}
		}
		// Star Rage writes 69 through the same slot-1 setter that WoggieBoggie uses for 32. The
		// remaining ids are 70, 71, 72, 5 and 74.
		if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).Technique.equals("Star Rage")) {
			{
				double _setval = 69;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setMenuAbilitySlotId1_58(_setval, entity, capability));
			}
			{
				double _setval = 1;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setHRNum_57(_setval, entity, capability));
			}
			{
				String _setval = "\u00A77Garuda";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setAbilityMenuDescribsion1_56(_setval, entity, capability));
			}
			{
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setGuiAbilityFlowChant1_55(_setval, entity, capability));
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 15) {
				{
					double _setval = 70;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId2_54(_setval, entity, capability));
				}
				{
					String _setval = "\u00A77Garuda Stun";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion2_53(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant2_52(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId2_51(_setval, entity, capability));
				}
				{
					String _setval = "\u00A77Garuda Stun \u00A7r| Requires Mastery 15!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion2_50(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 35) {
				{
					double _setval = 71;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId3_49(_setval, entity, capability));
				}
				{
					String _setval = "\u00A76Saturn";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion3_48(_setval, entity, capability));
				}
				{
					// Saturn and Jupiter (slots 3 and 4) write flow chant 4; the other Star Rage
					// slots write 0.
					double _setval = 4;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant3_47(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId3_46(_setval, entity, capability));
				}
				{
					String _setval = "\u00A76Saturn\u00A7r | Requires Mastery 35!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion3_45(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 45) {
				{
					double _setval = 72;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId4_44(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7eJupiter";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion4_43(_setval, entity, capability));
				}
				{
					double _setval = 4;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant4_42(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId4_41(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7eJupiter \u00A7r| Requires Mastery 45!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion4_40(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 75) {
				{
					double _setval = 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId5_39(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7bMaximum Output";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion5_38(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant5_37(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId5_36(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7bMaximum Output\u00A7r | Requires Mastery 75!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion5_35(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 90) {
				{
					String _setval = "\u00A75Event \u00A7dHorizon";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion6_34(_setval, entity, capability));
				}
				{
					double _setval = 74;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId6_33(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant6_32(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId6_31(_setval, entity, capability));
				}
				{
					String _setval = "\u00A75Event \u00A7dHorizon | Requires Mastery 90!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion6_30(_setval, entity, capability));
				}
			}
		}
		// Disaster Flames assigns ids 75 to 78 to slots 1 to 4, 5 to slot 5 and 80 to slot 6. Its
		// flow chants are 3, 3, 4, 5, 0 and 5.
		if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).Technique.equals("Disaster Flames")) {
			{
				double _setval = 75;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setMenuAbilitySlotId1_29(_setval, entity, capability));
			}
			{
				double _setval = 1;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setHRNum_28(_setval, entity, capability));
			}
			{
				String _setval = "\u00A78Ember Insects";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setAbilityMenuDescribsion1_27(_setval, entity, capability));
			}
			{
				double _setval = 3;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setGuiAbilityFlowChant1_26(_setval, entity, capability));
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 15) {
				{
					double _setval = 76;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId2_25(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7cMolten Ground";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion2_24(_setval, entity, capability));
				}
				{
					double _setval = 3;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant2_23(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId2_22(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7cMolten Ground \u00A7r| Requires Mastery 15!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion2_21(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 35) {
				{
					double _setval = 77;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId3_20(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7cEruption";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion3_19(_setval, entity, capability));
				}
				{
					double _setval = 4;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant3_18(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId3_17(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7cEruption\u00A7r | Requires Mastery 35!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion3_16(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 45) {
				{
					double _setval = 78;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId4_15(_setval, entity, capability));
				}
				{
					String _setval = "\u00A74Lava Palm";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion4_14(_setval, entity, capability));
				}
				{
					double _setval = 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant4_13(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId4_12(_setval, entity, capability));
				}
				{
					String _setval = "\u00A74Lava Palm \u00A7r| Requires Mastery 45!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion4_11(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 75) {
				{
					double _setval = 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId5_10(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7bMaximum Output";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion5_9(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant5_8(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId5_7(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7bMaximum Output\u00A7r | Requires Mastery 75!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion5_6(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 90) {
				{
					String _setval = "\u00A74Coffin of the Iron Mountain";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion6_5(_setval, entity, capability));
				}
				{
					double _setval = 80;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId6_4(_setval, entity, capability));
				}
				{
					// A flow chant of 5 for slot 6 appears here; every other block except Cursed
					// Partners writes 0 for an unlocked slot 6.
					double _setval = 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setGuiAbilityFlowChant6_3(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setMenuAbilitySlotId6_2(_setval, entity, capability));
				}
				{
					String _setval = "\u00A74Coffin of the Iron Mountain\u00A7r | Requires Mastery 90!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setAbilityMenuDescribsion6_1(_setval, entity, capability));
				}
			}
		}
	}

	// Private setters used by execute. Each one assigns exactly one PlayerVariables field and then
	// calls syncPlayerVariables on that same instance with the given entity.

	private static void setMenu_0(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// execute calls this exactly once per run, first and with "Innate", so its sync carries
		// the new Menu alongside slot values that are not yet rebuilt.
		_vars.Menu = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId1_1(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Receives 0 for every non-null entity before any Technique check; whichever technique
		// block matches then writes slot 1 again through another setter.
		_vars.MenuAbilitySlotId1 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId1_2(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Two call sites: the LimitLess block passes 1 for its ungated slot 1, and the Vessel
		// block passes 7 when FingersEaten is below 2, for example 1.
		_vars.MenuAbilitySlotId1 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion1_3(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Shared by two blocks: LimitLess passes its slot-1 name, and Vessel passes "Takeover"
		// once FingersEaten reaches 2.
		_vars.AbilityMenuDescribsion1 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant1_4(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// The LimitLess block passes 4 here for slot 1's flow chant, with no gate in front of the
		// call.
		_vars.GuiAbilityFlowChant1 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_5(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// LimitLess passes 2 at InnateMastery 15 or more; the Puppet Manipulation block passes 7
		// through this same setter when its InnateMastery is below 15.
		_vars.MenuAbilitySlotId2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_6(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Receives "Infinity" from LimitLess and the Ultra Spin name from Puppet Manipulation,
		// both on their unlocked slot-2 paths.
		_vars.AbilityMenuDescribsion2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant2_7(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// LimitLess passes 2 when slot 2 is unlocked; its locked slot 2 has no flow chant write,
		// so the field keeps its earlier value.
		_vars.GuiAbilityFlowChant2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_8(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// LimitLess with InnateMastery below 15 passes 7; at InnateMastery 0 this and the next
		// description are the only slot-2 writes of the call.
		_vars.MenuAbilitySlotId2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_9(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Receives LimitLess's locked slot-2 text, which pairs the Infinity name with the mastery
		// 15 requirement.
		_vars.AbilityMenuDescribsion2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_10(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// LimitLess passes 3 here, reached only when InnateMastery is at least 35 and RCTUnlocked
		// is true.
		_vars.MenuAbilitySlotId3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_11(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Receives the Reversal Red name for the unlocked LimitLess slot 3.
		_vars.AbilityMenuDescribsion3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant3_12(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// LimitLess passes 4 for slot 3's flow chant, the same value its slot 1 gets.
		_vars.GuiAbilityFlowChant3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_13(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// LimitLess passes 7 when either condition fails, so InnateMastery 60 with RCTUnlocked
		// false lands here.
		_vars.MenuAbilitySlotId3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_14(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Receives the locked slot-3 text; the reset code after the name stops its colour code
		// from carrying into the requirement part.
		_vars.AbilityMenuDescribsion3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_15(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Two callers: LimitLess passes 4 when InnateMastery is at least 45 and RCTUnlocked holds,
		// and Disaster Flames passes 78 when InnateMastery is at least 45.
		_vars.MenuAbilitySlotId4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_16(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Receives the Hollow Purple name for the unlocked LimitLess slot 4.
		_vars.AbilityMenuDescribsion4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant4_17(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// LimitLess passes 5 for slot 4's flow chant, the largest flow chant value LimitLess
		// writes.
		_vars.GuiAbilityFlowChant4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_18(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// LimitLess passes 7 for slot 4 when InnateMastery is below 45 or RCTUnlocked is false;
		// for example, 44 with RCT unlocked still lands here.
		_vars.MenuAbilitySlotId4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_19(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Receives LimitLess's locked slot-4 text.
		_vars.AbilityMenuDescribsion4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_20(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// LimitLess passes 5 at InnateMastery 75 or more with no RCT check, so 80 with RCTUnlocked
		// false unlocks slot 5 while slots 3 and 4 hold 7.
		_vars.MenuAbilitySlotId5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_21(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Receives the Maximum Output name for LimitLess; three other blocks store the same string
		// in slot 5 through their own setters.
		_vars.AbilityMenuDescribsion5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant5_22(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// LimitLess passes 0 for slot 5's flow chant.
		_vars.GuiAbilityFlowChant5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_23(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// LimitLess passes 7 when InnateMastery is below 75, for example 74.
		_vars.MenuAbilitySlotId5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_24(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Receives the locked Maximum Output text for LimitLess.
		_vars.AbilityMenuDescribsion5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion6_25(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// LimitLess calls this before the slot-6 id setter, so the sync here pairs the new
		// description with the previous MenuAbilitySlotId6.
		_vars.AbilityMenuDescribsion6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId6_26(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// LimitLess passes 6 at InnateMastery 90 or more, right after the slot-6 description.
		_vars.MenuAbilitySlotId6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * The flow chant field for slot 6 is written by this method, by setGuiAbilityFlowChant6_55 and
	 * setGuiAbilityFlowChant6_83, and by the other setGuiAbilityFlowChant6 variants, all with the
	 * same body.
	 */
	private static void setGuiAbilityFlowChant6_27(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// LimitLess passes 0 here on its unlocked slot-6 path, the last write of that path.
		_vars.GuiAbilityFlowChant6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId6_28(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// LimitLess passes 7 when InnateMastery is below 90, for example 89.
		_vars.MenuAbilitySlotId6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion6_29(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Receives the locked Infinite Void text; the formatting codes are stored as given and
		// nothing here inspects them.
		_vars.AbilityMenuDescribsion6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * A third writer of MenuAbilitySlotId1 in this run, after the _1 and _2 variants. The _58 and
	 * _86 variants below add two more, and further setMenuAbilitySlotId1 variants follow. All of
	 * them assign and sync the same way, so a caller gets identical behaviour from any of them.
	 */
	private static void setMenuAbilitySlotId1_30(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// The Shrine block passes 26 for its ungated slot 1.
		_vars.MenuAbilitySlotId1 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion1_31(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Receives the Dismantle name for Shrine's slot 1; Vessel stores the same string in slot 2
		// through another setter.
		_vars.AbilityMenuDescribsion1 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * GuiAbilityFlowChant1 is written here, by the _4, _60 and _88 variants, and by the other
	 * setGuiAbilityFlowChant1 variants. Since none of them validates, a range rule for this field
	 * would have to be added to each one.
	 */
	private static void setGuiAbilityFlowChant1_32(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Shrine passes 3 for slot 1.
		_vars.GuiAbilityFlowChant1 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_33(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Shrine passes 27 at InnateMastery 15 or more.
		_vars.MenuAbilitySlotId2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_34(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Receives the Cleave name for Shrine's unlocked slot 2.
		_vars.AbilityMenuDescribsion2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant2_35(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Shrine passes 3 for slot 2's flow chant.
		_vars.GuiAbilityFlowChant2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_36(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Shrine passes 7 when InnateMastery is below 15.
		_vars.MenuAbilitySlotId2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_37(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Receives Shrine's locked slot-2 text with the mastery 15 requirement.
		_vars.AbilityMenuDescribsion2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_38(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Shrine passes 28 at InnateMastery 35 or more.
		_vars.MenuAbilitySlotId3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_39(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Receives the Spiderweb name for Shrine slot 3.
		_vars.AbilityMenuDescribsion3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant3_40(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Shrine passes 3, its last nonzero flow chant; slots 4 to 6 of Shrine get 0.
		_vars.GuiAbilityFlowChant3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_41(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Shrine passes 7 when InnateMastery is below 35, for example 20.
		_vars.MenuAbilitySlotId3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_42(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Receives Shrine's locked Spiderweb text.
		_vars.AbilityMenuDescribsion3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_43(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Shrine passes 29 at InnateMastery 45 or more.
		_vars.MenuAbilitySlotId4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_44(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Receives the Divine Flame name for Shrine slot 4.
		_vars.AbilityMenuDescribsion4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant4_45(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Shrine passes 0 for slot 4's flow chant.
		_vars.GuiAbilityFlowChant4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_46(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Shrine passes 7 when InnateMastery is below 45.
		_vars.MenuAbilitySlotId4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_47(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Receives Shrine's locked Divine Flame text.
		_vars.AbilityMenuDescribsion4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_48(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Shrine passes 30 at InnateMastery 75 or more; 30 is the one Shrine id the Vessel block
		// never stores.
		_vars.MenuAbilitySlotId5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_49(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Receives the Cleave Rush name for Shrine slot 5.
		_vars.AbilityMenuDescribsion5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant5_50(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Shrine passes 0 for slot 5's flow chant.
		_vars.GuiAbilityFlowChant5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_51(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Shrine passes 7 when InnateMastery is below 75.
		_vars.MenuAbilitySlotId5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_52(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Receives Shrine's locked Cleave Rush text.
		_vars.AbilityMenuDescribsion5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion6_53(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Shrine calls this first in its unlocked slot-6 path, so the id written next is not yet
		// in the sync made here.
		_vars.AbilityMenuDescribsion6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId6_54(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Shrine passes 31 at InnateMastery 90 or more; Vessel stores the same id for slot 6
		// through another setter.
		_vars.MenuAbilitySlotId6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant6_55(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Shrine passes 0 for slot 6's flow chant.
		_vars.GuiAbilityFlowChant6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId6_56(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Shrine passes 7 when InnateMastery is below 90.
		_vars.MenuAbilitySlotId6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion6_57(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Receives Shrine's locked Malevolent Shrine text.
		_vars.AbilityMenuDescribsion6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId1_58(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Two callers, both ungated slot 1 writes: WoggieBoggie passes 32 and Star Rage passes 69.
		_vars.MenuAbilitySlotId1 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion1_59(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Receives the Clap name for WoggieBoggie slot 1.
		_vars.AbilityMenuDescribsion1 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant1_60(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// WoggieBoggie passes 3 for slot 1, its only nonzero flow chant.
		_vars.GuiAbilityFlowChant1 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_61(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// WoggieBoggie passes 33 at InnateMastery 15 or more.
		_vars.MenuAbilitySlotId2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_62(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Receives the Block Clap name.
		_vars.AbilityMenuDescribsion2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant2_63(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// WoggieBoggie passes 0 for slot 2's flow chant.
		_vars.GuiAbilityFlowChant2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_64(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// WoggieBoggie passes 7 when InnateMastery is below 15.
		_vars.MenuAbilitySlotId2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_65(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Receives WoggieBoggie's locked slot-2 text, in which the reset code comes after the
		// space that follows the name.
		_vars.AbilityMenuDescribsion2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_66(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// WoggieBoggie passes 34 at InnateMastery 35 or more.
		_vars.MenuAbilitySlotId3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_67(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Receives the Swap name for WoggieBoggie slot 3.
		_vars.AbilityMenuDescribsion3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant3_68(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// WoggieBoggie passes 0 for slot 3's flow chant.
		_vars.GuiAbilityFlowChant3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_69(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// WoggieBoggie passes 7 when InnateMastery is below 35.
		_vars.MenuAbilitySlotId3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_70(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Receives WoggieBoggie's locked Swap text.
		_vars.AbilityMenuDescribsion3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_71(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// WoggieBoggie passes 35 at InnateMastery 45 or more.
		_vars.MenuAbilitySlotId4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_72(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Two callers: WoggieBoggie passes "Faint Clap" and Heavenly Restriction passes "Blitz",
		// each on its unlocked slot-4 path.
		_vars.AbilityMenuDescribsion4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant4_73(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// WoggieBoggie passes 0 for slot 4's flow chant.
		_vars.GuiAbilityFlowChant4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_74(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// WoggieBoggie passes 7 when InnateMastery is below 45.
		_vars.MenuAbilitySlotId4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_75(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Receives WoggieBoggie's locked Faint Clap text, which has no formatting codes.
		_vars.AbilityMenuDescribsion4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_76(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// WoggieBoggie passes 36 at InnateMastery 75 or more.
		_vars.MenuAbilitySlotId5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_77(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Receives the Pebble Throw name.
		_vars.AbilityMenuDescribsion5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant5_78(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// WoggieBoggie passes 0 for slot 5's flow chant.
		_vars.GuiAbilityFlowChant5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_79(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// WoggieBoggie passes 7 when InnateMastery is below 75.
		_vars.MenuAbilitySlotId5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_80(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Receives WoggieBoggie's locked Pebble Throw text.
		_vars.AbilityMenuDescribsion5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion6_81(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// WoggieBoggie calls this before its slot-6 id, passing the Clap Downslam name.
		_vars.AbilityMenuDescribsion6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId6_82(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// WoggieBoggie passes 37 at InnateMastery 90 or more.
		_vars.MenuAbilitySlotId6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant6_83(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// WoggieBoggie passes 0 for slot 6's flow chant.
		_vars.GuiAbilityFlowChant6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId6_84(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// WoggieBoggie passes 7 when InnateMastery is below 90.
		_vars.MenuAbilitySlotId6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion6_85(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Receives WoggieBoggie's locked Clap Downslam text.
		_vars.AbilityMenuDescribsion6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId1_86(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// PrivatePureLoveTrain passes 38 for its ungated slot 1.
		_vars.MenuAbilitySlotId1 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion1_87(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Receives the Pachinko Ball name for PrivatePureLoveTrain slot 1.
		_vars.AbilityMenuDescribsion1 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant1_88(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// PrivatePureLoveTrain passes 3 for slot 1.
		_vars.GuiAbilityFlowChant1 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_89(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// PrivatePureLoveTrain passes 39 at InnateMastery 15 or more.
		_vars.MenuAbilitySlotId2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_90(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Receives the Shutter Doors name.
		_vars.AbilityMenuDescribsion2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant2_91(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// PrivatePureLoveTrain passes 3 for slot 2.
		_vars.GuiAbilityFlowChant2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_92(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// PrivatePureLoveTrain passes 7 when InnateMastery is below 15.
		_vars.MenuAbilitySlotId2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_93(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Receives PrivatePureLoveTrain's locked Shutter Doors text.
		_vars.AbilityMenuDescribsion2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * The last slot-3 writers of this run are this id setter and the description setter below.
	 * They follow the same assign-then-sync order as every other setter here.
	 */
	private static void setMenuAbilitySlotId3_94(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// PrivatePureLoveTrain passes 40 at InnateMastery 35 or more.
		_vars.MenuAbilitySlotId3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_95(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
		// Receives the Container Slam name for PrivatePureLoveTrain's unlocked slot 3.
		_vars.AbilityMenuDescribsion3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Cursed Partners passes 5 at InnateMastery 75 or more, the shared Maximum Output id.
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives Cursed Partners' locked Energy Blast text when InnateMastery is below 45.
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Cursed Partners passes 7 for slot 4 when InnateMastery is below 45.
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant4(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Cursed Partners passes 4 for slot 4, its only nonzero flow chant besides slot 6.
		capability.GuiAbilityFlowChant4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes the same field as setAbilityMenuDescribsion4. Every setter whose name differs only by
	 * a numeric suffix (_2, _3 and so on) behaves exactly like the others for the same field,
	 * including its own sync.
	 */
	private static void setAbilityMenuDescribsion4_2(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the Energy Blast name for Cursed Partners' unlocked slot 4.
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_2(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Cursed Partners passes 54 at InnateMastery 45 or more.
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Describes slot 3. The digit after the field name in each slot setter selects which of the
	 * six slots it writes, and no setter writes more than one field.
	 */
	private static void setAbilityMenuDescribsion3(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives Cursed Partners' locked Copy text when InnateMastery is below 35.
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Cursed Partners passes 7 for slot 3 when InnateMastery is below 35.
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant3(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Cursed Partners passes 0 for slot 3's flow chant.
		capability.GuiAbilityFlowChant3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_2(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the Copy name for Cursed Partners slot 3.
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_2(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Cursed Partners passes 53 at InnateMastery 35 or more.
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives Cursed Partners' locked Rika Grab text.
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Cursed Partners passes 7 for slot 2 when InnateMastery is below 15.
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant2(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Cursed Partners passes 0 for slot 2's flow chant.
		capability.GuiAbilityFlowChant2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_2(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the Rika Grab name on the unlocked slot-2 path.
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_2(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Cursed Partners passes 52 at InnateMastery 15 or more.
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Flow chant for slot 1. In this run the slot 1 setters appear after slot 2, but the order of
	 * declaration has no effect on behaviour.
	 */
	private static void setGuiAbilityFlowChant1(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Cursed Partners passes 0 for its ungated slot 1.
		capability.GuiAbilityFlowChant1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion1(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives Cursed Partners' slot-1 name, written with no gate.
		capability.AbilityMenuDescribsion1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId1(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Cursed Partners passes 51 for slot 1.
		capability.MenuAbilitySlotId1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion6(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives Vessel's locked slot-6 text when FingersEaten is below 20.
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId6(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Vessel passes 7 for slot 6 when FingersEaten is below 20, for example 19.
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant6(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Vessel passes 0 for slot 6 at FingersEaten 20 or more.
		capability.GuiAbilityFlowChant6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion6_2(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the Malevolent Shrine name for Vessel's unlocked slot 6.
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Description for slot 5.
	 */
	private static void setAbilityMenuDescribsion5(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives Vessel's locked Divine Flame text when FingersEaten is below 16.
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_2(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Vessel passes 7 for slot 5 when FingersEaten is below 16.
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant5(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Vessel passes 0 for slot 5's flow chant.
		capability.GuiAbilityFlowChant5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_2(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the Divine Flame name for Vessel slot 5.
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Another setter for MenuAbilitySlotId5, like setMenuAbilitySlotId5 and
	 * setMenuAbilitySlotId5_2. The last call made determines the stored value.
	 */
	private static void setMenuAbilitySlotId5_3(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Vessel passes 29 at FingersEaten 16 or more, the id Shrine uses for Divine Flame.
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_3(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives Vessel's locked Spiderweb text when FingersEaten is below 12.
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_3(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Vessel passes 7 for slot 4 when FingersEaten is below 12.
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant4_2(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Vessel passes 3 for slot 4's flow chant.
		capability.GuiAbilityFlowChant4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_4(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the Spiderweb name for Vessel slot 4.
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_4(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Vessel passes 28 at FingersEaten 12 or more.
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_3(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives Vessel's locked Cleave text when FingersEaten is below 8.
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_3(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Vessel passes 7 for slot 3 when FingersEaten is below 8.
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant3_2(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Vessel passes 3 for slot 3's flow chant.
		capability.GuiAbilityFlowChant3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_4(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the Cleave name for Vessel slot 3.
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_4(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Vessel passes 27 at FingersEaten 8 or more.
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_3(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives Vessel's locked Dismantle text when FingersEaten is below 4.
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_3(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Vessel passes 7 for slot 2 when FingersEaten is below 4.
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant2_2(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Vessel passes 3 for slot 2's flow chant.
		capability.GuiAbilityFlowChant2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_4(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the Dismantle name for Vessel slot 2.
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_4(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Vessel passes 26 at FingersEaten 4 or more.
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion1_2(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives Vessel's locked Takeover text when FingersEaten is below 2.
		capability.AbilityMenuDescribsion1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant1_2(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Vessel passes 0 here when FingersEaten is 2 or more; below that, slot 1's flow chant is
		// not written in this call.
		capability.GuiAbilityFlowChant1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId1_3(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Vessel passes 50 for slot 1 at FingersEaten 2 or more, replacing the 0 written at the
		// top of execute.
		capability.MenuAbilitySlotId1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion6_3(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives Puppet Manipulation's locked Ultimate Cannon text when InnateMastery is below
		// 90.
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId6_3(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Puppet Manipulation passes 7 for slot 6 when InnateMastery is below 90.
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant6_2(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Puppet Manipulation passes 0 for slot 6.
		capability.GuiAbilityFlowChant6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion6_4(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the Ultimate Cannon name for Puppet Manipulation slot 6.
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_3(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the locked Ultra Cannon text when InnateMastery is below 75.
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_4(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Puppet Manipulation passes 7 for slot 5 when InnateMastery is below 75.
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant5_2(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Puppet Manipulation passes 0 for slot 5.
		capability.GuiAbilityFlowChant5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_4(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the Ultra Cannon name.
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_5(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Puppet Manipulation passes 48 at InnateMastery 75 or more.
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_5(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the locked Boost On text when InnateMastery is below 45.
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_5(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Puppet Manipulation passes 7 for slot 4 when InnateMastery is below 45.
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant4_3(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Puppet Manipulation passes 0 for slot 4.
		capability.GuiAbilityFlowChant4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_6(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the Boost On name.
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_6(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Puppet Manipulation passes 47 at InnateMastery 45 or more.
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_5(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the locked Ultra Shield text when InnateMastery is below 35.
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_5(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Puppet Manipulation passes 7 for slot 3 when InnateMastery is below 35.
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant3_3(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Puppet Manipulation passes 0 for slot 3.
		capability.GuiAbilityFlowChant3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_6(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the Ultra Shield name.
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_6(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Puppet Manipulation passes 46 at InnateMastery 35 or more.
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_5(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the locked Ultra Spin text when InnateMastery is below 15.
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant2_3(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Puppet Manipulation passes 0 for slot 2.
		capability.GuiAbilityFlowChant2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_6(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Puppet Manipulation passes 45 at InnateMastery 15 or more.
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant1_3(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Puppet Manipulation passes 0 for its ungated slot 1.
		capability.GuiAbilityFlowChant1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion1_4(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the Transfer name for Puppet Manipulation slot 1.
		capability.AbilityMenuDescribsion1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId1_4(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Puppet Manipulation passes 44 for slot 1.
		capability.MenuAbilitySlotId1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId6_5(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// PrivatePureLoveTrain passes 7 for slot 6 when InnateMastery is below 90.
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId6_6(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// PrivatePureLoveTrain passes 43 at InnateMastery 90 or more, after the slot-6
		// description.
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion6_6(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the Idle Death Gamble name on the unlocked slot-6 path.
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_5(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives PrivatePureLoveTrain's locked Energy Punch text.
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_6(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// PrivatePureLoveTrain passes 7 for slot 5 when InnateMastery is below 75.
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant5_3(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// PrivatePureLoveTrain passes 0 for slot 5.
		capability.GuiAbilityFlowChant5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_7(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the locked Rough Energy Barrage text when InnateMastery is below 45.
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_7(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// PrivatePureLoveTrain passes 7 for slot 4.
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant4_4(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// PrivatePureLoveTrain passes 0 for slot 4.
		capability.GuiAbilityFlowChant4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_8(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the Rough Energy Barrage name.
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_8(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// PrivatePureLoveTrain passes 41 at InnateMastery 45 or more.
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_7(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives PrivatePureLoveTrain's locked slot-3 text when InnateMastery is below 35.
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_7(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// PrivatePureLoveTrain passes 7 for slot 3.
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant3_4(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// PrivatePureLoveTrain passes 1 here, the one flow chant of 1 written anywhere in execute.
		capability.GuiAbilityFlowChant3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * The numeric suffix only tells the setters apart. Several setters with different suffixes
	 * write the same field and have identical bodies, so editing one does not change the others
	 * that share its field. In the run from here to setAbilityMenuDescribsion5_96, suffixes 1 to 29
	 * walk from slot 6 down to slot 1, with HRNum near the end. Suffixes 30 to 58 and 59 to 87
	 * repeat that same field order. Suffixes 88 to 96 repeat only its first nine steps. Three
	 * setters of that run, setMenuAbilitySlotId4_15, setMenuAbilitySlotId1_58 and
	 * setAbilityMenuDescribsion4_72, are declared only once, further up, with the same body.
	 */
	private static void setAbilityMenuDescribsion6_1(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the locked text for Disaster Flames' slot 6 when InnateMastery is below 90.
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId6_2(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Two callers: Vessel passes 31 at FingersEaten 20 or more, and Disaster Flames passes 7
		// for its locked slot 6.
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant6_3(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Two callers: PrivatePureLoveTrain passes 0 and Disaster Flames passes 5, both on
		// unlocked slot-6 paths.
		capability.GuiAbilityFlowChant6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId6_4(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Two callers: Puppet Manipulation passes 49 and Disaster Flames passes 80, both at
		// InnateMastery 90 or more.
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion6_5(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Two callers: PrivatePureLoveTrain's locked Idle Death Gamble text and Disaster Flames'
		// unlocked slot-6 name.
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_6(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Two callers: PrivatePureLoveTrain's unlocked Energy Punch name and Disaster Flames'
		// locked Maximum Output text.
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_7(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Two callers: PrivatePureLoveTrain passes 42 when unlocked, and Disaster Flames passes 7
		// when InnateMastery is below 75.
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant5_8(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Disaster Flames passes 0 for slot 5.
		capability.GuiAbilityFlowChant5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_9(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives Maximum Output for Disaster Flames slot 5.
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_10(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Disaster Flames passes 5 at InnateMastery 75 or more.
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_11(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the locked Lava Palm text when InnateMastery is below 45.
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_12(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Disaster Flames passes 7 for slot 4.
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant4_13(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Disaster Flames passes 5 for slot 4.
		capability.GuiAbilityFlowChant4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_14(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the Lava Palm name.
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_16(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the locked Eruption text when InnateMastery is below 35.
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_17(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Disaster Flames passes 7 for slot 3.
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant3_18(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Disaster Flames passes 4 for slot 3.
		capability.GuiAbilityFlowChant3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_19(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the Eruption name.
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_20(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Disaster Flames passes 77 at InnateMastery 35 or more.
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_21(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the locked Molten Ground text when InnateMastery is below 15.
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_22(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Disaster Flames passes 7 for slot 2.
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant2_23(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Disaster Flames passes 3 for slot 2.
		capability.GuiAbilityFlowChant2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_24(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the Molten Ground name.
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_25(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Disaster Flames passes 76 at InnateMastery 15 or more.
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant1_26(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Disaster Flames passes 3 for its ungated slot 1.
		capability.GuiAbilityFlowChant1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion1_27(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the Ember Insects name for Disaster Flames slot 1.
		capability.AbilityMenuDescribsion1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * HRNum and Menu are the only fields set here that are not tied to one of the six numbered
	 * slots. The HRNum setter has the same write-then-sync shape as the slot setters.
	 */
	private static void setHRNum_28(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Disaster Flames passes 1 here after writing slot 1's id.
		capability.HRNum = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId1_29(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Disaster Flames passes 75 for slot 1.
		capability.MenuAbilitySlotId1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion6_30(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives Star Rage's locked Event Horizon text when InnateMastery is below 90.
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId6_31(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Star Rage passes 7 for slot 6.
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant6_32(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Star Rage passes 0 for slot 6.
		capability.GuiAbilityFlowChant6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId6_33(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Star Rage passes 74 at InnateMastery 90 or more.
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion6_34(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the Event Horizon name, written before the slot-6 id.
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_35(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives Star Rage's locked Maximum Output text.
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_36(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Star Rage passes 7 for slot 5 when InnateMastery is below 75.
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant5_37(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Star Rage passes 0 for slot 5.
		capability.GuiAbilityFlowChant5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_38(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives Maximum Output for Star Rage slot 5.
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_39(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Star Rage passes 5, the shared Maximum Output id.
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_40(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the locked Jupiter text when InnateMastery is below 45.
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_41(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Star Rage passes 7 for slot 4.
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant4_42(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Star Rage passes 4 for slot 4.
		capability.GuiAbilityFlowChant4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_43(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the Jupiter name.
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_44(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Star Rage passes 72 at InnateMastery 45 or more.
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_45(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the locked Saturn text when InnateMastery is below 35.
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_46(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Star Rage passes 7 for slot 3.
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant3_47(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Star Rage passes 4 for slot 3.
		capability.GuiAbilityFlowChant3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_48(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the Saturn name.
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_49(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Star Rage passes 71 at InnateMastery 35 or more.
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_50(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the locked Garuda Stun text when InnateMastery is below 15.
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_51(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Star Rage passes 7 for slot 2.
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant2_52(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Star Rage passes 0 for slot 2.
		capability.GuiAbilityFlowChant2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_53(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the Garuda Stun name.
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_54(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Star Rage passes 70 at InnateMastery 15 or more.
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant1_55(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Star Rage passes 0 for its ungated slot 1.
		capability.GuiAbilityFlowChant1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion1_56(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the Garuda name for Star Rage slot 1.
		capability.AbilityMenuDescribsion1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setHRNum_57(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Star Rage passes 1 here, right after its slot-1 id.
		capability.HRNum = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion6_59(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives Heavenly Restriction's locked slot-6 text when InnateMastery is below 90.
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId6_60(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Heavenly Restriction passes 7 for slot 6.
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant6_61(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Heavenly Restriction passes 0 for slot 6.
		capability.GuiAbilityFlowChant6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId6_62(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Heavenly Restriction passes 62 at InnateMastery 90 or more.
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion6_63(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives Heavenly Restriction's slot-6 name.
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_64(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the locked Backslash Uppercut text when InnateMastery is below 75.
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_65(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Heavenly Restriction passes 7 for slot 5.
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant5_66(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Heavenly Restriction passes 0 for slot 5.
		capability.GuiAbilityFlowChant5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_67(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the Backslash Uppercut name.
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_68(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Heavenly Restriction passes 61 at InnateMastery 75 or more.
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_69(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the locked Blitz text when InnateMastery is below 45.
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_70(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Heavenly Restriction passes 7 for slot 4.
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant4_71(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Heavenly Restriction passes 0 for slot 4.
		capability.GuiAbilityFlowChant4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_73(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Heavenly Restriction passes 60 at InnateMastery 45 or more.
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_74(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the locked Quick Slash text when InnateMastery is below 35.
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_75(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Heavenly Restriction passes 7 for slot 3.
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant3_76(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Heavenly Restriction passes 0 for slot 3.
		capability.GuiAbilityFlowChant3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_77(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the Quick Slash name.
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_78(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Heavenly Restriction passes 59 at InnateMastery 35 or more.
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_79(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the locked Blood Slices text when InnateMastery is below 15.
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_80(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Heavenly Restriction passes 7 for slot 2.
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant2_81(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Heavenly Restriction passes 0 for slot 2.
		capability.GuiAbilityFlowChant2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_82(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the Blood Slices name.
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_83(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Heavenly Restriction passes 58 at InnateMastery 15 or more.
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant1_84(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Heavenly Restriction passes 0 for its ungated slot 1.
		capability.GuiAbilityFlowChant1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion1_85(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives the Immense Punch name for Heavenly Restriction slot 1.
		capability.AbilityMenuDescribsion1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setHRNum_86(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Heavenly Restriction passes 1 here, between slot 1's id and its description.
		capability.HRNum = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId1_87(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Heavenly Restriction passes 57 for slot 1.
		capability.MenuAbilitySlotId1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion6_88(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives Cursed Partners' locked slot-6 text when InnateMastery is below 90.
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId6_89(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Cursed Partners passes 7 for slot 6.
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant6_90(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Cursed Partners passes 4 for slot 6.
		capability.GuiAbilityFlowChant6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId6_91(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Cursed Partners passes 56 at InnateMastery 90 or more; no block in execute writes 55.
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion6_92(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives Cursed Partners' slot-6 name, written before its id.
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_93(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives Cursed Partners' locked Maximum Output text when InnateMastery is below 75.
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_94(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Cursed Partners passes 7 for slot 5.
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant5_95(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Cursed Partners passes 0 for slot 5.
		capability.GuiAbilityFlowChant5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_96(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// Receives Maximum Output for Cursed Partners slot 5, the same string three other blocks
		// store.
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}
}
