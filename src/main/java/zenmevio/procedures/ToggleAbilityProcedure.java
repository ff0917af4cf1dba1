/*
 * Flips the toggle flag of each of the fourteen ability slots whose AbilityNum field equals the
 * given id, then syncs that change to clients. The slots are tested in order from 1 to 14 as
 * separate if statements, so an id bound to several slots flips each of them and sends one sync
 * per match. Reads fall back to a new default PlayerVariables when the entity lacks the
 * capability, but writes go through ifPresent, so such an entity is read as defaults and never
 * changed. The Toggleability1 to Toggleability7 procedures read these flags back.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ToggleAbilityProcedure {
	/**
	 * abilityId is a double compared with == to each AbilityNum field, so only an exact match
	 * selects a slot. An id held by no slot leaves every flag unchanged.
	 */
	public static void execute(Entity entity, double abilityId) {
		// A null entity returns before any capability is looked up.
		if (entity == null)
			return;
		// Flips the HUD toggle marker of every slot bound to the ability.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum1 == abilityId) {
			{
				// The negated value is taken before the lambda because the lambda can only capture
				// an effectively final local. If toggledability1 is false, _setval becomes true.
				boolean _setval = !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).toggledability1;
				// Setting and syncing both happen inside ifPresent, so a sync is sent only when
				// the capability exists, and only right after the field changes.
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// The assignment changes the live capability instance, not the default copy
					// used for reading, which is why the read and the write each call
					// getCapability.
					capability.toggledability1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Each slot is its own if, not an else branch, so slot 2 is still checked and flipped when
		// slot 1 already matched the same id.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum2 == abilityId) {
			{
				boolean _setval = !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).toggledability2;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.toggledability2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum3 == abilityId) {
			{
				// Example: with AbilityNum3 equal to 5 and toggledability3 true, a call with
				// abilityId 5 stores false and syncs. A second call with 5 stores true again.
				boolean _setval = !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).toggledability3;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.toggledability3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum4 == abilityId) {
			{
				boolean _setval = !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).toggledability4;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.toggledability4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Slots 5 and later repeat the read, negate, write and sync steps of slot 1 with their own
		// numbered fields, so a new slot needs a matching AbilityNum and toggledability pair.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum5 == abilityId) {
			{
				boolean _setval = !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).toggledability5;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.toggledability5 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum6 == abilityId) {
			{
				boolean _setval = !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).toggledability6;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.toggledability6 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum7 == abilityId) {
			{
				boolean _setval = !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).toggledability7;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.toggledability7 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Slots 8 to 14 hold the flags that the Toggleability procedures return while PresetSwich
		// is set: slot 8 backs Toggleability1, and so on up to slot 14 for Toggleability7.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum8 == abilityId) {
			{
				boolean _setval = !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).toggledability8;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.toggledability8 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum9 == abilityId) {
			{
				boolean _setval = !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).toggledability9;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.toggledability9 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Every condition reads AbilityNum fresh, and flipping a toggle never changes an
		// AbilityNum, so the set of matching slots stays the same for the whole call.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum10 == abilityId) {
			{
				boolean _setval = !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).toggledability10;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.toggledability10 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum11 == abilityId) {
			{
				boolean _setval = !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).toggledability11;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.toggledability11 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum12 == abilityId) {
			{
				boolean _setval = !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).toggledability12;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.toggledability12 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum13 == abilityId) {
			{
				boolean _setval = !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).toggledability13;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.toggledability13 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Slot 14 is the last one tested, and nothing after it depends on whether any slot
		// matched.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNum14 == abilityId) {
			{
				boolean _setval = !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).toggledability14;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.toggledability14 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
