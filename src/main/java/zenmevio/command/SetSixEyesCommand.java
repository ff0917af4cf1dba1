/*
 * Registers a command under the shared zenmevio root for sources with permission level 2. It takes
 * a player selector named playername and a boolean named bool, then passes the parsed command
 * context to SetSixEyesProcedure. Brigadier merges this literal into the same root node that the
 * other command classes use.
 */
package zenmevio.command;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import zenmevio.procedures.SetSixEyesProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * /zenmevio SetSixEyes <playername> <bool>: sets the named player's SixEyes.
 */
@Mod.EventBusSubscriber
public class SetSixEyesCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register((LiteralArgumentBuilder) Commands.m_82127_("zenmevio").requires(s -> s.m_6761_(2))
				.then(Commands.m_82127_("SetSixEyes")
						.then(Commands.m_82129_("playername", EntityArgument.m_91466_())
							.then(Commands.m_82129_("bool", BoolArgumentType.bool()).executes(arguments -> {
								Entity entity = arguments.getSource().m_81373_();
								SetSixEyesProcedure.execute(arguments);
								// Zero is reported as the command result whatever the procedure
								// did.
								return 0;
							})))));
	}
}
