// Stand-in for Brigadier's StringArgumentType (stubs/).
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringArgumentType implements ArgumentType<String> {
	private boolean greedy;

	public static StringArgumentType word() {
		return new StringArgumentType();
	}

	public static StringArgumentType greedyString() {
		StringArgumentType type = new StringArgumentType();
		type.greedy = true;
		return type;
	}

	public static String getString(CommandContext<?> context, String name) {
		return context.getArgument(name, String.class);
	}

	@Override
	public String parse(StringReader reader) throws CommandSyntaxException {
		if (greedy) {
			String rest = reader.getRemaining();
			reader.setCursor(reader.getString().length());
			return rest;
		}
		return reader.readUnquotedString();
	}
}
