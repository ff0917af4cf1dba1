/*
 * Command handler that sets the SixEyes flag in a target's player variables: it reads the boolean
 * argument "bool", resolves the "playername" entity selector, then writes the flag and syncs it.
 */
package zenmevio.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class SetSixEyesProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		boolean value = BoolArgumentType.getBool(arguments, "bool");
		Entity entity = new Object() {
			public Entity getEntity() {
				try {
					// On a bad selector this prints the trace and returns null, so the
					// command then ends without changing anything.
					return EntityArgument.m_91452_(arguments, "playername");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return null;
			}
		}.getEntity();
		if (entity == null)
			return;
		// If the target has no player-variables capability, ifPresent skips both the write and the
		// sync.
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.SixEyes = value;
			// The sync target comes from resolving "playername" a second time, not from reusing
			// entity.
			capability.syncPlayerVariables(new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "playername");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity());
		});
	}
}
