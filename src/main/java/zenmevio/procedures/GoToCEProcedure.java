/*
 * Rebuilds the player's ability menu from the stored player variables. Players whose Technique is
 * not "Heavenly Restriction" get the "CE" menu: six slots, each unlocked by its own CEMastery
 * threshold. Those players get the "Innate" menu instead: slots unlocked by InnateMastery
 * thresholds. Each slot gets a numeric slot id and a description string, and unlocked slots also
 * have their GuiAbilityFlowChant field reset to 0.0. Every field is written through the capability
 * and synced on its own, so the menu state is spread over many separate sync calls made in the
 * order shown.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Holds no state. All inputs and outputs live in the entity's player-variables capability, which
 * this class reads and writes directly.
 */
public class GoToCEProcedure {
	/**
	 * Takes any entity. If the capability is absent, the reads fall back to a fresh default
	 * PlayerVariables object and every ifPresent write is skipped, so the method changes nothing
	 * on that entity.
	 */
	public static void execute(Entity entity) {
		// A null entity is ignored before any capability lookup, which would otherwise throw.
		if (entity == null)
			return;
		// Heavenly Restriction users get the innate menu, everyone else the cursed energy menu
		if (!((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("Heavenly Restriction"))) {
			{
				// Menu is switched to "CE" before any slot is filled, so the first sync already
				// carries the new menu name while the slot fields still hold their previous
				// values.
				java.lang.String _setval = "CE";
				// Every assignment in this method repeats the same pattern: fetch the capability
				// again, set one field inside ifPresent, then call syncPlayerVariables. Each field
				// is therefore synced separately rather than in one batch.
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Menu = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// The comparison is inclusive: a CEMastery of exactly 30.0 unlocks slot 1, while 29.9
			// takes the else branch and shows the requirement text.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).CEMastery >= 30.0) {
				{
					// Unlocked CE slots use ids 14 through 19 for slots 1 to 6, one id per slot.
					double _setval = 14.0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.MenuAbilitySlotId1 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					java.lang.String _setval = "\u00A73Simple Domain";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.AbilityMenuDescribsion1 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					// GuiAbilityFlowChant is reset to 0.0 only when the slot is unlocked. The
					// locked branch leaves that field at whatever value it already had.
					double _setval = 0.0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.GuiAbilityFlowChant1 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				{
					// Every locked slot in both menus gets the same id, 7.0. Only the description
					// tells locked slots apart.
					double _setval = 7.0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.MenuAbilitySlotId1 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					java.lang.String _setval = "\u00A73Simple Domain\u00A7r | Requires Mastery 30!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.AbilityMenuDescribsion1 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			// Each slot's threshold is tested on its own, not as a chain. For example, a CEMastery
			// of 60 passes the 30, 40 and 55 tests and fails the 65, 80 and 95 tests. Slots 1 to 3
			// are then unlocked and slots 4 to 6 are locked.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).CEMastery >= 40.0) {
				{
					double _setval = 15.0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.MenuAbilitySlotId2 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					java.lang.String _setval = "\u00A75Chant";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.AbilityMenuDescribsion2 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					double _setval = 0.0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.GuiAbilityFlowChant2 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				{
					double _setval = 7.0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.MenuAbilitySlotId2 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					java.lang.String _setval = "\u00A75Chant\u00A7r | Requires Mastery 40!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.AbilityMenuDescribsion2 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			// The test for slot 3 is inclusive at 55.0. Below that, slot 3 gets id 7.0 and the
			// suffixed description, and GuiAbilityFlowChant3 is left unchanged.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).CEMastery >= 55.0) {
				{
					double _setval = 16.0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.MenuAbilitySlotId3 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					java.lang.String _setval = "\u00A74Black Flash";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.AbilityMenuDescribsion3 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					double _setval = 0.0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.GuiAbilityFlowChant3 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				{
					double _setval = 7.0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.MenuAbilitySlotId3 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					java.lang.String _setval = "\u00A74Black Flash\u00A7r | Requires Mastery 55!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.AbilityMenuDescribsion3 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			// Slot 4 is the only CE slot with two conditions: CEMastery of at least 65.0 and
			// RCTUnlocked true. A player with mastery 70 but RCTUnlocked false still takes the
			// locked branch.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).CEMastery >= 65.0
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).RCTUnlocked) {
				{
					double _setval = 17.0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.MenuAbilitySlotId4 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					java.lang.String _setval = "\u00A7aReverse Curse Technique";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.AbilityMenuDescribsion4 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					double _setval = 0.0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.GuiAbilityFlowChant4 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				{
					double _setval = 7.0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.MenuAbilitySlotId4 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					// The locked text for slot 4 names mastery 65 and, after a formatting code, a
					// second requirement. This matches the extra RCTUnlocked condition in the test
					// above.
					java.lang.String _setval = "\u00A7aReverse Curse Technique\u00A7r | Requires Mastery 65 And \u00A7k543534543\u00A7r!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.AbilityMenuDescribsion4 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			// Slot 5 unlocks at 80.0 and then gets id 18. Otherwise it shows the mastery-80
			// requirement text.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).CEMastery >= 80.0) {
				{
					double _setval = 18.0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.MenuAbilitySlotId5 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					java.lang.String _setval = "\u00A7bFlow";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.AbilityMenuDescribsion5 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					double _setval = 0.0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.GuiAbilityFlowChant5 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				{
					double _setval = 7.0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.MenuAbilitySlotId5 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					java.lang.String _setval = "\u00A7bFlow\u00A7r | Requires Mastery 80!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.AbilityMenuDescribsion5 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			// For slot 6, the description is written and synced before the slot id, which reverses
			// the order used in slots 1 to 5. A sync in between therefore carries the new
			// description next to the old id.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).CEMastery >= 95.0) {
				{
					java.lang.String _setval = "\u00A78Veil";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.AbilityMenuDescribsion6 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					double _setval = 19.0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.MenuAbilitySlotId6 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					double _setval = 0.0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.GuiAbilityFlowChant6 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				{
					// Locked slot 6 gets the shared 7.0 id and its requirement text.
					// GuiAbilityFlowChant6 is not touched here.
					double _setval = 7.0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.MenuAbilitySlotId6 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					java.lang.String _setval = "\u00A78Veil\u00A7r | Requires Mastery 95!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.AbilityMenuDescribsion6 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		} else {
			{
				// This branch runs only when Technique equals "Heavenly Restriction". Menu becomes
				// "Innate", and the slots are then filled from InnateMastery rather than
				// CEMastery.
				java.lang.String _setval = "Innate";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Menu = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// MenuAbilitySlotId1 is set to 0.0 here and set again to 63.0 inside the check
				// below. Because each write syncs, both values are synced in turn.
				double _setval = 0.0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.MenuAbilitySlotId1 = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// HRNum is written only on this branch. The CE branch never changes it, so a later
				// switch back to the CE menu keeps the value 2.0.
				double _setval = 2.0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.HRNum = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// This repeats the outer Technique test. Technique is not written between the two
			// tests, so it passes whenever this else branch is reached.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("Heavenly Restriction")) {
				{
					// Slot 1 has no mastery requirement on the Innate menu. Id 63 and its
					// description are always set, and innate slots use ids 63 through 68 for slots
					// 1 to 6.
					double _setval = 63.0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.MenuAbilitySlotId1 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					java.lang.String _setval = "Leaping Crush";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.AbilityMenuDescribsion1 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					double _setval = 0.0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.GuiAbilityFlowChant1 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// InnateMastery is a separate value from CEMastery. A player can have high CE
				// mastery and still see these slots locked. The test is inclusive, so exactly 15.0
				// unlocks slot 2.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 15.0) {
					{
						double _setval = 64.0;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.MenuAbilitySlotId2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						java.lang.String _setval = "Killing Slash";
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.AbilityMenuDescribsion2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = 0.0;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.GuiAbilityFlowChant2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else {
					{
						double _setval = 7.0;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.MenuAbilitySlotId2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						java.lang.String _setval = "Killing Slash \u00A7r| Requires Mastery 15!";
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.AbilityMenuDescribsion2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
				// Slot 3 unlocks at an InnateMastery of 35.0 or more. With 20, slot 2 is unlocked
				// (20 is at least 15), while slot 3 takes the locked branch with id 7.0.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 35.0) {
					{
						double _setval = 65.0;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.MenuAbilitySlotId3 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						java.lang.String _setval = "Heavy Endurance";
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.AbilityMenuDescribsion3 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = 0.0;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.GuiAbilityFlowChant3 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else {
					{
						double _setval = 7.0;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.MenuAbilitySlotId3 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						java.lang.String _setval = "Heavy Endurance\u00A7r | Requires Mastery 35!";
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.AbilityMenuDescribsion3 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
				// Slot 4 unlocks at 45.0. Unlike CE slot 4, it has no second flag, so
				// InnateMastery alone decides.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 45.0) {
					{
						double _setval = 66.0;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.MenuAbilitySlotId4 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						java.lang.String _setval = "Surprise Attack";
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.AbilityMenuDescribsion4 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = 0.0;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.GuiAbilityFlowChant4 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else {
					{
						double _setval = 7.0;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.MenuAbilitySlotId4 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						java.lang.String _setval = "Surprise Attack \u00A7r| Requires Mastery 45!";
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.AbilityMenuDescribsion4 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
				// Slot 5 unlocks at 75.0. For example, a mastery of 80 unlocks slots 2 to 5 and
				// leaves slot 6, which needs 90, locked.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 75.0) {
					{
						double _setval = 67.0;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.MenuAbilitySlotId5 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						java.lang.String _setval = "Slash Run";
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.AbilityMenuDescribsion5 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = 0.0;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.GuiAbilityFlowChant5 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else {
					{
						double _setval = 7.0;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.MenuAbilitySlotId5 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						java.lang.String _setval = "Slash Run\u00A7r | Requires Mastery 75!";
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.AbilityMenuDescribsion5 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
				// As in CE slot 6, the description here is written before the slot id. Each innate
				// threshold (15, 35, 45, 75, 90) is checked independently of the others.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 90.0) {
					{
						java.lang.String _setval = "Divine Slashes";
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.AbilityMenuDescribsion6 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = 68.0;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.MenuAbilitySlotId6 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = 0.0;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.GuiAbilityFlowChant6 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else {
					{
						// A locked innate slot 6 gets the same 7.0 id as every other locked slot.
						// GuiAbilityFlowChant6 keeps its previous value.
						double _setval = 7.0;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.MenuAbilitySlotId6 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						java.lang.String _setval = "Divine Slashes\u00A7r | Requires Mastery 90!";
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.AbilityMenuDescribsion6 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
		}
	}
}
