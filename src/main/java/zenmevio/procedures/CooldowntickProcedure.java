/*
 * Raises a tick counter in the player-variables capability on every call. Each time the counter
 * reaches 20, it lowers each of the fourteen ability cooldowns by one if that cooldown is above 0.
 * The capability is synced to the client only when some cooldown actually changed.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class CooldowntickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;

		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			boolean didChange = false;

			// Always update the counter regardless
			capability.CooldownTicks += 1.0;

			// The counter resets to 1, not 0. Starting from 0, the first decrement comes on call
			// 20; after that, one comes every 19 calls, as 1 climbs back to 20.
			if (capability.CooldownTicks >= 20.0) {
				capability.CooldownTicks = 1.0;

				// Each cooldown is decremented only while it is above 0. For example, a value of 3
				// reaches 0 after three cycles and then stays there.
				if (capability.abilitycooldown1 > 0.0) {
					capability.abilitycooldown1 -= 1.0;
					didChange = true;
				}
				if (capability.abilitycooldown2 > 0.0) {
					capability.abilitycooldown2 -= 1.0;
					didChange = true;
				}
				if (capability.abilitycooldown3 > 0.0) {
					capability.abilitycooldown3 -= 1.0;
					didChange = true;
				}
				if (capability.abilitycooldown4 > 0.0) {
					capability.abilitycooldown4 -= 1.0;
					didChange = true;
				}
				if (capability.abilitycooldown5 > 0.0) {
					capability.abilitycooldown5 -= 1.0;
					didChange = true;
				}
				if (capability.abilitycooldown6 > 0.0) {
					capability.abilitycooldown6 -= 1.0;
					didChange = true;
				}
				if (capability.abilitycooldown7 > 0.0) {
					capability.abilitycooldown7 -= 1.0;
					didChange = true;
				}
				if (capability.abilitycooldown8 > 0.0) {
					capability.abilitycooldown8 -= 1.0;
					didChange = true;
				}
				if (capability.abilitycooldown9 > 0.0) {
					capability.abilitycooldown9 -= 1.0;
					didChange = true;
				}
				if (capability.abilitycooldown10 > 0.0) {
					capability.abilitycooldown10 -= 1.0;
					didChange = true;
				}
				if (capability.abilitycooldown11 > 0.0) {
					capability.abilitycooldown11 -= 1.0;
					didChange = true;
				}
				if (capability.abilitycooldown12 > 0.0) {
					capability.abilitycooldown12 -= 1.0;
					didChange = true;
				}
				if (capability.abilitycooldown13 > 0.0) {
					capability.abilitycooldown13 -= 1.0;
					didChange = true;
				}
				if (capability.abilitycooldown14 > 0.0) {
					capability.abilitycooldown14 -= 1.0;
					didChange = true;
				}
			}

			// Skipping the sync when nothing changed means the counter-only updates on the other
			// calls of each cycle are never sent to the client.
			if (didChange) {
				capability.syncPlayerVariables(entity);
			}
		});
	}
}
