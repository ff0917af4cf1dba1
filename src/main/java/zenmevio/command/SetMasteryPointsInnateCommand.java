/*
 * Registers a command under the zenmevio root for sources with permission level 2. It takes a
 * player selector named name and a double named amount, then passes the parsed command context to
 * SetMasteryPointsInnateProcedure. Brigadier merges this zenmevio literal with the ones that other
 * command classes register.
 */
package zenmevio.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import zenmevio.procedures.SetMasteryPointsInnateProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * /zenmevio SetMasteryPointsInnate <name> <amount>: sets the named player's InnateMasteryXp.
 */
@Mod.EventBusSubscriber
public class SetMasteryPointsInnateCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register((LiteralArgumentBuilder) Commands.m_82127_("zenmevio").requires(s -> s.m_6761_(2))
				.then(Commands.m_82127_("SetMasteryPointsInnate")
						.then(Commands.m_82129_("name", EntityArgument.m_91466_())
							.then(Commands.m_82129_("amount", DoubleArgumentType.doubleArg()).executes(arguments -> {
								Entity entity = arguments.getSource().m_81373_();
								// The procedure receives the whole context rather than parsed
								// values, so it can still reach the arguments by their names.
								SetMasteryPointsInnateProcedure.execute(arguments);
								// Zero is returned as the command result whatever the procedure
								// did.
								return 0;
							})))));
	}
}
