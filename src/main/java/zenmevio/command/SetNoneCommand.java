/*
 * Registers the /zenmevio SetNone <name> command; its executor passes the parsed context and the
 * source's entity to SetNoneProcedure, which makes the change, and always reports 0.
 */
package zenmevio.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import zenmevio.procedures.SetNoneProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * /zenmevio SetNone <name>: the named player's Technique becomes "None" and their innate mastery is cleared.
 */
@Mod.EventBusSubscriber
public class SetNoneCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register((LiteralArgumentBuilder) Commands.m_82127_("zenmevio").requires(s -> s.m_6761_(2))
				.then(Commands.m_82127_("SetNone")
						.then(Commands.m_82129_("name", EntityArgument.m_91466_()).executes(arguments -> {
					// This is the entity that ran the command; the chosen name reaches the
					// procedure inside arguments.
					Entity entity = arguments.getSource().m_81373_();
					SetNoneProcedure.execute(arguments, entity);
					return 0;
				}))));
	}
}
