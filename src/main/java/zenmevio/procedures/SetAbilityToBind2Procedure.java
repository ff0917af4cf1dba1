/*
 * Picks the ability shown in menu slot 2 as the one to bind, then cancels the pick if that ability
 * is cooling down or toggled on. The single static method works entirely on the player's
 * PlayerVariables capability. It copies MenuAbilitySlotId2 into AbilityToBind and
 * GuiAbilityFlowChant2 into AbilityToBindChantFlow, finds which of the fourteen AbilityNum slots
 * holds that id, and tests that slot's abilitycooldown and toggledability. The dontchange flag
 * carries the verdict to the final step, which zeroes GuiFlowChantToBind and AbilityToBind. Each
 * write goes through ifPresent and calls syncPlayerVariables, so one call can sync several times.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Tries to select the ability in menu slot 2 for binding, as its siblings do for their slots.
 */
public class SetAbilityToBind2Procedure {
	/**
	 * Without PLAYER_VARIABLES_CAPABILITY every read comes from a freshly constructed
	 * PlayerVariables and every ifPresent block is skipped, so nothing changes.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before any capability lookup, which would otherwise throw a
		// NullPointerException.
		if (entity == null)
			return;
		// The flag is declared false and then set true at once. It stays true, and so triggers the
		// reset at the bottom, unless the copy branch below clears it.
		boolean dontchange = false;
		dontchange = true;
		// A slot id of 7 is treated as nothing to bind, so that branch zeroes the selection
		// instead of copying it. Example: MenuAbilitySlotId2 = 3 takes the copy branch, and
		// MenuAbilitySlotId2 = 7 takes the zeroing one.
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MenuAbilitySlotId2) != 7) {
			{
				// _setval is read before the lambda because a lambda may only capture effectively
				// final locals. The same pattern repeats for every write in this file.
				double _setval = ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MenuAbilitySlotId2);
				// ifPresent writes only when the capability exists, and syncPlayerVariables pushes
				// each field right after it is set, so AbilityToBind is synced before
				// AbilityToBindChantFlow is written.
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AbilityToBind = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The chant flow for slot 2 travels with the id into AbilityToBindChantFlow. The
				// other branch does not touch this field.
				double _setval = ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GuiAbilityFlowChant2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AbilityToBindChantFlow = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// This is the only place the flag is cleared, so a copied selection survives unless
			// the cooldown check below sets the flag again.
			dontchange = false;
		} else {
			{
				// dontchange is still true on this path, so the bottom block writes these same
				// zeros again and syncs a second time.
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
		// AbilityToBind is read back from the capability, not from a local, so this check sees the
		// value written above and must stay after those writes. The chain compares it with
		// AbilityNum1 to AbilityNum14 in order and tests only the first slot that matches. If two
		// slots hold the same id, the later one is never checked.
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum1) == ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind)) {
			// A pending cooldown (greater than 0) or a toggled-on ability blocks binding. Example:
			// AbilityToBind = 3, AbilityNum1 = 3 and abilitycooldown1 = 4 set dontchange, and the
			// bottom block resets AbilityToBind to 0.
			if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown1) > 0
					|| ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).toggledability1) == true) {
				dontchange = true;
			}
		} else if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum2) == ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind)) {
			// Reached only when AbilityNum1 differs from AbilityToBind. Each later branch likewise
			// runs only when every earlier slot failed to match.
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
			// Slot 14 folds the cooldown and toggle test into the else-if itself. The effect
			// matches the nested form above, since nothing follows it in the chain. When no slot
			// matches, dontchange keeps the value set by the first branch.
			dontchange = true;
		}
		// Runs when the slot id was 7 or the matched ability is busy. A clean copy leaves
		// AbilityToBind and the chant flow as written.
		if (dontchange == true) {
			{
				double _setval = 0.0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Only GuiFlowChantToBind and AbilityToBind are zeroed here.
					// AbilityToBindChantFlow keeps the value copied above.
					capability.GuiFlowChantToBind = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// AbilityToBind goes to 0 after the chain has already read it, so zeroing it does
				// not feed back into the checks.
				double _setval = 0.0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AbilityToBind = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
