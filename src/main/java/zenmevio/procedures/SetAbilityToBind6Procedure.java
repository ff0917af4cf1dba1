/*
 * Chooses the ability a player is about to bind from menu slot 6, then clears that choice again
 * when it may not be rebound. It reads slot 6's id and chant-flow value from the player's
 * capability and copies them into AbilityToBind and AbilityToBindChantFlow, unless the id is 7. It
 * then walks ability slots 1 to 14 to find the first whose AbilityNum equals the new
 * AbilityToBind. If slot 6 held 7, or if that matched slot is on cooldown or toggled,
 * AbilityToBind and GuiFlowChantToBind are zeroed. Every read goes back through getCapability, so
 * later steps see the values written by earlier ones.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Holds only a static entry point and keeps no state between calls.
 */
public class SetAbilityToBind6Procedure {
	/**
	 * Reads fall back through orElse to a freshly built PlayerVariables, while every write goes
	 * through ifPresent. An entity without PLAYER_VARIABLES_CAPABILITY therefore steers the
	 * branches by that fresh object's values but never has anything written.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before any field is read or written.
		if (entity == null)
			return;
		// The flag ends up true only on the path where slot 6 holds 7, because the other branch
		// sets it back to false. The cooldown chain below can set it true again.
		boolean dontchange = false;
		dontchange = true;
		// Only the exact value 7 takes the else branch; any other id, including 0, is copied as
		// the ability to bind.
		if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).MenuAbilitySlotId6 != 7) {
			// The value is read into its own local first because the lambda below can capture only
			// an effectively final variable.
			double setValue = entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).MenuAbilitySlotId6;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						// This must be written before the cooldown chain, which reads
						// AbilityToBind back through getCapability and so compares against this
						// new id rather than the old one.
						capability.AbilityToBind = setValue;
						// syncPlayerVariables is called once per field written, so this branch
						// calls it twice.
						capability.syncPlayerVariables(entity);
					});
			// The chant-flow value goes to AbilityToBindChantFlow, which is a different field from
			// the GuiFlowChantToBind that the clearing steps zero.
			double setValue1 = entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).GuiAbilityFlowChant6;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.AbilityToBindChantFlow = setValue1;
						capability.syncPlayerVariables(entity);
					});
			// This marks the bind as allowed so far; only a busy matching slot in the chain below
			// can set the flag back.
			dontchange = false;
		} else {
			// On this path dontchange stays true, so the block that follows zeroes these same two
			// fields once more.
			double setValue = 0;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.AbilityToBind = setValue;
						capability.syncPlayerVariables(entity);
					});
			// This is GuiFlowChantToBind, not the AbilityToBindChantFlow written in the other
			// branch.
			double setValue1 = 0;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.GuiFlowChantToBind = setValue1;
						capability.syncPlayerVariables(entity);
					});
		}
		// The flag is true here only when slot 6 held 7, because the first branch has just cleared
		// it.
		if (dontchange) {
			double setValue = 0;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.GuiFlowChantToBind = setValue;
						capability.syncPlayerVariables(entity);
					});
			double setValue1 = 0;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.AbilityToBind = setValue1;
						capability.syncPlayerVariables(entity);
					});
		}
		// An ability that is on cooldown or toggled on must not be rebound
		if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).AbilityNum1 == entity
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables()).AbilityToBind) {
			// The else-if chain stops at the first slot whose AbilityNum equals AbilityToBind. If
			// two slots hold the same id, only the lower-numbered slot's cooldown and toggle are
			// consulted.
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).abilitycooldown1 > 0
					|| entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables()).toggledability1) {
				// Any cooldown above 0, or the toggle being on, is enough to block the bind. A
				// cooldown of 0 or below with the toggle off leaves the flag as it was.
				dontchange = true;
			}
		} else if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).AbilityNum2 == entity
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables()).AbilityToBind) {
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).abilitycooldown2 > 0
					|| entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables()).toggledability2) {
				dontchange = true;
			}
		} else if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).AbilityNum3 == entity
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables()).AbilityToBind) {
			// Example: AbilityToBind 5, AbilityNum1 and AbilityNum2 not 5, AbilityNum3 5 and
			// abilitycooldown3 20. Then 20 > 0 sets dontchange, and both fields are zeroed below.
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).abilitycooldown3 > 0
					|| entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables()).toggledability3) {
				dontchange = true;
			}
		} else if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).AbilityNum4 == entity
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables()).AbilityToBind) {
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).abilitycooldown4 > 0
					|| entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables()).toggledability4) {
				dontchange = true;
			}
		} else if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).AbilityNum5 == entity
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables()).AbilityToBind) {
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).abilitycooldown5 > 0
					|| entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables()).toggledability5) {
				dontchange = true;
			}
		} else if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).AbilityNum6 == entity
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables()).AbilityToBind) {
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).abilitycooldown6 > 0
					|| entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables()).toggledability6) {
				dontchange = true;
			}
		} else if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).AbilityNum7 == entity
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables()).AbilityToBind) {
			// Each slot from 1 to 14 pairs its AbilityNumN with the matching abilitycooldownN and
			// toggledabilityN. A new slot needs all three fields and another branch in this chain.
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).abilitycooldown7 > 0
					|| entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables()).toggledability7) {
				dontchange = true;
			}
		} else if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).AbilityNum8 == entity
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables()).AbilityToBind) {
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).abilitycooldown8 > 0
					|| entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables()).toggledability8) {
				dontchange = true;
			}
		} else if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).AbilityNum9 == entity
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables()).AbilityToBind) {
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).abilitycooldown9 > 0
					|| entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables()).toggledability9) {
				dontchange = true;
			}
		} else if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).AbilityNum10 == entity
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables()).AbilityToBind) {
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).abilitycooldown10 > 0
					|| entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables()).toggledability10) {
				dontchange = true;
			}
		} else if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).AbilityNum11 == entity
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables()).AbilityToBind) {
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).abilitycooldown11 > 0
					|| entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables()).toggledability11) {
				dontchange = true;
			}
		} else if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).AbilityNum12 == entity
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables()).AbilityToBind) {
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).abilitycooldown12 > 0
					|| entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables()).toggledability12) {
				dontchange = true;
			}
		} else if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).AbilityNum13 == entity
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables()).AbilityToBind) {
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).abilitycooldown13 > 0
					|| entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables()).toggledability13) {
				dontchange = true;
			}
		} else if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).AbilityNum14 == entity
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables()).AbilityToBind) {
			// Slot 14 is the last one checked. An AbilityToBind that matches none of AbilityNum1
			// to AbilityNum14 skips every check and keeps the flag unchanged.
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).abilitycooldown14 > 0
					|| entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables()).toggledability14) {
				dontchange = true;
			}
		}
		// This runs when slot 6 held 7 or when the matched slot is busy. It zeroes AbilityToBind
		// and GuiFlowChantToBind, while AbilityToBindChantFlow keeps whatever the first branch
		// copied into it.
		if (dontchange) {
			double setValue = 0;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						// GuiFlowChantToBind is cleared before AbilityToBind, and each write is
						// followed by its own syncPlayerVariables call.
						capability.GuiFlowChantToBind = setValue;
						capability.syncPlayerVariables(entity);
					});
			double setValue1 = 0;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.AbilityToBind = setValue1;
						capability.syncPlayerVariables(entity);
					});
		}
	}
}
