/*
 * Command handler that sets InnateMasteryXp, on the entity named by the command's "name" argument,
 * to the command's "amount" value. The target is looked up through EntityArgument.m_91452_ inside
 * an anonymous object. A CommandSyntaxException there is printed and turned into null, which ends
 * the call with no write.
 */
package zenmevio.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class SetMasteryPointsInnateProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		double setValue = DoubleArgumentType.getDouble(arguments, "amount");
		Entity entity = new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "name");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return null;
			}
		}.getEntity();
		if (entity == null)
			return;
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					capability.InnateMasteryXp = setValue;
					// The "name" argument is resolved a second time for syncPlayerVariables
					// instead of reusing entity. If that lookup throws, null is passed.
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
	}
}
