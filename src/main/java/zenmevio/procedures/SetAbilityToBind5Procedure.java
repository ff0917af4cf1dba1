/*
 * Copies MenuAbilitySlotId5 and GuiAbilityFlowChant5 from the entity's ZenmevioModVariables
 * player-variables capability into AbilityToBind and AbilityToBindChantFlow, then cancels that
 * bind if the matching ability is blocked. A slot id of 7 clears AbilityToBind and
 * GuiFlowChantToBind instead of loading them. After loading, the new AbilityToBind is matched
 * against AbilityNum1 to AbilityNum14. If the matched slot has a positive cooldown or is toggled
 * on, AbilityToBind and GuiFlowChantToBind are reset to 0. Each write goes through ifPresent and
 * is followed at once by syncPlayerVariables, so every field change is synced on its own.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class SetAbilityToBind5Procedure {
	/**
	 * Reads use orElse with a fresh PlayerVariables, so without the capability every check sees
	 * that new object's field values. Every ifPresent write is then skipped, and nothing is
	 * changed or synced.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before any capability access.
		if (entity == null)
			return;
		boolean dontchange = false;
		// The flag starts true and only the load branch lowers it, so the first clearing block
		// below runs only on the id-7 path.
		dontchange = true;
		// Exactly 7.0 in MenuAbilitySlotId5 selects the clearing path. Any other value, including
		// 0, is loaded as the ability to bind without a range check.
		if (!((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).MenuAbilitySlotId5 == 7)) {
			{
				// The value is read into a local before the write so the lambda captures an
				// effectively final variable.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).MenuAbilitySlotId5;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.AbilityToBind = _setval;
							// Syncing inside each write means one call can send several syncs, one
							// per changed field.
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// Only this path writes AbilityToBindChantFlow. The clearing blocks below zero
				// GuiFlowChantToBind and AbilityToBind only, so AbilityToBindChantFlow keeps its
				// value when a bind is cancelled.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).GuiAbilityFlowChant5;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.AbilityToBindChantFlow = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// Lowering the flag skips the id-7 clearing block. The blocked-ability check below may
			// still raise it again.
			dontchange = false;
		} else {
			{
				// The id-7 path zeroes both bind fields here, and each is synced.
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.GuiFlowChantToBind = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.AbilityToBind = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// On the id-7 path the flag is still true, so the same two zeros are written and synced a
		// second time.
		if (dontchange) {
			{
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.GuiFlowChantToBind = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.AbilityToBind = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// This runs after the writes above, so it compares against the AbilityToBind just stored
		// (0 on the id-7 path). The else-if chain stops at the first slot from 1 to 14 whose
		// AbilityNum equals it, so only that slot's cooldown and toggle are checked, and a later
		// slot holding the same number is ignored. Example: AbilityToBind 3, AbilityNum2 3 and
		// abilitycooldown2 40 raise the flag. With abilitycooldown2 0 and toggledability2 false,
		// the flag keeps its value.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum1 == (entity
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind) {
			// A cooldown above 0 or a set toggle marks the bind as blocked. A cooldown of 0 or
			// below with the toggle off leaves the flag as it was, never lowering it.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown1 > 0
					|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).toggledability1) {
				dontchange = true;
			}
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum2 == (entity
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind) {
			// This is the same test for slot 2. Each following branch repeats it with its own
			// AbilityNum, abilitycooldown and toggledability fields.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown2 > 0
					|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).toggledability2) {
				dontchange = true;
			}
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum3 == (entity
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown3 > 0
					|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).toggledability3) {
				dontchange = true;
			}
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum4 == (entity
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown4 > 0
					|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).toggledability4) {
				dontchange = true;
			}
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum5 == (entity
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown5 > 0
					|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).toggledability5) {
				dontchange = true;
			}
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum6 == (entity
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown6 > 0
					|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).toggledability6) {
				dontchange = true;
			}
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum7 == (entity
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown7 > 0
					|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).toggledability7) {
				dontchange = true;
			}
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum8 == (entity
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown8 > 0
					|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).toggledability8) {
				dontchange = true;
			}
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum9 == (entity
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown9 > 0
					|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).toggledability9) {
				dontchange = true;
			}
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum10 == (entity
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown10 > 0
					|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).toggledability10) {
				dontchange = true;
			}
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum11 == (entity
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown11 > 0
					|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).toggledability11) {
				dontchange = true;
			}
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum12 == (entity
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown12 > 0
					|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).toggledability12) {
				dontchange = true;
			}
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum13 == (entity
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown13 > 0
					|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).toggledability13) {
				dontchange = true;
			}
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum14 == (entity
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind
				&& ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown14 > 0
						|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).toggledability14)) {
			// For slot 14 the match and the cooldown-or-toggle test share one condition. Because
			// it is the last branch, this gives the same result as the nested form used for the
			// other slots.
			dontchange = true;
		}
		// This is the final cancel, reached either by a blocked ability or by the id-7 path. Both
		// leave AbilityToBind and GuiFlowChantToBind at 0. Example: MenuAbilitySlotId5 3 matching
		// a toggled slot first sets AbilityToBind to 3, then back to 0 here.
		if (dontchange) {
			{
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.GuiFlowChantToBind = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.AbilityToBind = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}
