/*
 * Copies the ability id held in menu slot 1 into the player's pending bind choice. It then cancels
 * that choice if the same ability sits in one of fourteen equipped slots that is on cooldown or
 * toggled on. All state lives in the player-variables capability. Each write goes through
 * ifPresent and is followed by syncPlayerVariables, and each read falls back to a fresh default
 * PlayerVariables when the capability is absent. Later reads of AbilityToBind see the value just
 * written, so the slot scan must run after the copy.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Holds one static procedure and keeps no fields, so every effect lands on the entity's
 * capability.
 */
public class SetAbilityToBind1Procedure {
	/**
	 * With no capability attached, every read returns default values and every write is skipped,
	 * because ifPresent finds nothing to update.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before any read, leaving all variables unchanged.
		if (entity == null)
			return;
		boolean dontchange = false;
		// The flag ends true, which clears the bind in the final block, unless the slot-id branch
		// below sets it to false. The false assigned on the line above is overwritten at once.
		dontchange = true;
		// A value of exactly 7 in menu slot 1 takes the else branch, which zeroes the bind fields
		// and leaves the flag true. Any other value, including 0, is copied as the bind target.
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MenuAbilitySlotId1) != 7) {
			{
				// The value is read into a local first because the lambda can capture only
				// effectively final variables. The read and the write each do their own capability
				// lookup.
				double _setval = ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MenuAbilitySlotId1);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AbilityToBind = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The chant-flow value of menu slot 1 is copied alongside the ability id into
				// AbilityToBindChantFlow. The final reset block writes only GuiFlowChantToBind and
				// AbilityToBind, not this field.
				double _setval = ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GuiAbilityFlowChant1);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AbilityToBindChantFlow = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Setting the flag to false here lets the copied bind stand unless the slot scan below
			// finds that ability busy.
			dontchange = false;
		} else {
			{
				// On this path the flag stays true, so the final block writes these same two zeros
				// a second time.
				double _setval = 0.0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.GuiFlowChantToBind = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0.0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AbilityToBind = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Slots are checked from 1 to 14 with else-if, so only the first slot whose AbilityNum
		// equals AbilityToBind is tested. A match with no cooldown and no toggle ends the scan
		// without changing the flag. The comparison uses exact double equality. For example,
		// suppose MenuAbilitySlotId1 is 3, AbilityNum1 is 5, AbilityNum2 is 3 and abilitycooldown2
		// is 40. Slot 1 fails, slot 2 matches, and 40 > 0 sets the flag, so the final block resets
		// AbilityToBind to 0. The scan can only set the flag, so after the 7 case it cannot change
		// the outcome.
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum1) == ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind)) {
			// A slot counts as busy when its cooldown is above zero or its toggle is on. A
			// cooldown of 0 or less with the toggle off leaves the flag as it was.
			if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown1) > 0
					|| ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).toggledability1) == true) {
				dontchange = true;
			}
		} else if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum2) == ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind)) {
			// Slots 2 to 13 repeat the same test using their own AbilityNum, abilitycooldown and
			// toggledability fields.
			if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown2) > 0
					|| ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).toggledability2) == true) {
				dontchange = true;
			}
		} else if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum3) == ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind)) {
			if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown3) > 0
					|| ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).toggledability3) == true) {
				dontchange = true;
			}
		} else if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum4) == ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind)) {
			if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown4) > 0
					|| ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).toggledability4) == true) {
				dontchange = true;
			}
		} else if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum5) == ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind)) {
			if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown5) > 0
					|| ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).toggledability5) == true) {
				dontchange = true;
			}
		} else if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum6) == ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind)) {
			if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown6) > 0
					|| ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).toggledability6) == true) {
				dontchange = true;
			}
		} else if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum7) == ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind)) {
			if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown7) > 0
					|| ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).toggledability7) == true) {
				dontchange = true;
			}
		} else if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum8) == ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind)) {
			if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown8) > 0
					|| ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).toggledability8) == true) {
				dontchange = true;
			}
		} else if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum9) == ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind)) {
			if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown9) > 0
					|| ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).toggledability9) == true) {
				dontchange = true;
			}
		} else if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum10) == ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind)) {
			if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown10) > 0
					|| ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).toggledability10) == true) {
				dontchange = true;
			}
		} else if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum11) == ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind)) {
			if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown11) > 0
					|| ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).toggledability11) == true) {
				dontchange = true;
			}
		} else if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum12) == ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind)) {
			if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown12) > 0
					|| ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).toggledability12) == true) {
				dontchange = true;
			}
		} else if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum13) == ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind)) {
			if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown13) > 0
					|| ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).toggledability13) == true) {
				dontchange = true;
			}
		} else if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum14) == ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind)
				&& (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown14) > 0
						|| ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).toggledability14) == true)) {
			// For slot 14 the match test and the busy test are joined with &&, so a match alone
			// stops nothing. Because this is the last branch, the result is the same as with the
			// nested form used for slots 1 to 13.
			dontchange = true;
		}
		// This block runs when menu slot 1 held 7 or the first matching equipped slot is busy. For
		// example, a value of 7 leaves the flag true from the start, so both fields end at 0
		// whatever the slots hold.
		if (dontchange == true) {
			{
				// GuiFlowChantToBind is zeroed before AbilityToBind. Each field has its own lookup
				// and its own syncPlayerVariables call, so the sync runs twice for this reset.
				double _setval = 0.0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.GuiFlowChantToBind = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Zeroing AbilityToBind last leaves no bind target after a cancelled choice. A
				// later call copies a new one from menu slot 1 only when that slot does not hold
				// 7.
				double _setval = 0.0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AbilityToBind = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
