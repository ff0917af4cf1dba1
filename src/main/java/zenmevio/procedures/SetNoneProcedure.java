/*
 * Command handler that resets a player's innate technique. On the entity from the "name" argument,
 * it sets Technique to the string "None" and zeroes InnateMastery and InnateMasteryXp, calling
 * syncPlayerVariables after each write.
 */
package zenmevio.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class SetNoneProcedure {
	/**
	 * Writes Technique on the player from the "name" argument and resets that player's mastery.
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		// The entity parameter is only tested for null; every field is written on target, not on
		// entity.
		if (entity == null)
			return;
		String setValue = "None";
		Entity target = new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "name");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return null;
			}
		}.getEntity();
		// If the lookup fails, its exception has already been printed, and the method stops before
		// any field is written.
		if (target == null)
			return;
		target.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					capability.Technique = setValue;
					// Only this first sync resolves "name" again; the two later syncs reuse
					// target.
					capability.syncPlayerVariables(new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "name");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity());
				});
		// Both mastery values are zeroed after Technique is written, so a player set to "None"
		// keeps no mastery or mastery experience from before.
		double setValue1 = 0;
		target.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					capability.InnateMastery = setValue1;
					capability.syncPlayerVariables(target);
				});
		double setValue2 = 0;
		target.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					capability.InnateMasteryXp = setValue2;
					capability.syncPlayerVariables(target);
				});
	}
}
