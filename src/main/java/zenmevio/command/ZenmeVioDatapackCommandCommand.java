/*
 * Registers the Brigadier command "zenmevio Datapack Return <name> <Variable>", gated by
 * s.m_6761_(2). It reads one field of the chosen player's PlayerVariables by name through
 * reflection and returns that value as the command's integer result, so datapacks can pick it up.
 */
package zenmevio.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import zenmevio.network.ZenmevioModVariables;

import java.lang.reflect.Field;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ZenmeVioDatapackCommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register((LiteralArgumentBuilder) Commands.m_82127_("zenmevio")
						.requires(s -> s.m_6761_(2))
						.then(Commands.m_82127_("Datapack")
								.then(Commands.m_82127_("Return")
										.then(Commands
												.m_82129_("name", EntityArgument.m_91470_())
												.then(Commands
														.m_82129_("Variable", StringArgumentType.word())
														.executes(arguments -> {
															Player player = EntityArgument.m_91474_(arguments, "name");
															final String variableI = StringArgumentType.getString(arguments, "Variable");
															String[] variableS = new String[1];
															variableS[0] = "N/A";
															int[] variableN = new int[1];
															variableN[0] = 0;
															// If the player has no capability attached, a fresh
															// PlayerVariables is read instead, so the command
															// reports that object's default field values rather
															// than failing.
															ZenmevioModVariables.PlayerVariables vars = player
																	.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new ZenmevioModVariables.PlayerVariables());

															// Recherche dynamique de la variable par son nom
															try {
																// getDeclaredField needs the exact, case-sensitive
																// name and finds only fields declared on
																// PlayerVariables itself. An unknown name throws,
																// prints a stack trace and leaves the result at 0.
																Field field = vars.getClass()
																		.getDeclaredField(variableI);
																field.setAccessible(true);
																Object value = field
																		.get(vars);
																if (value != null) {
																	variableS[0] = value.toString();
																	// Integers pass through unchanged. Double and Float
																	// values are floored, so -3.5 gives -4 and 2.9 gives
																	// 2. Booleans give 1 or 0, and any other type, such
																	// as a String, gives 0.
																	if (value instanceof Integer) {
																		variableN[0] = (int) value;
																	} else if (value instanceof Double) {
																		variableN[0] = (int) Math.floor((double) value);
																	} else if (value instanceof Float) {
																		variableN[0] = (int) Math.floor((float) value);
																	} else if (value instanceof Boolean) {
																		variableN[0] = (boolean) value == true ? 1 : 0;
																	} else {
																		variableN[0] = 0;
																	}
																}
															} catch (NoSuchFieldException | IllegalAccessException e) {
																e.printStackTrace();
															}
															// A null field value also lands here with the
															// initial 0.
															return variableN[0];
														}))))));
	}
}
