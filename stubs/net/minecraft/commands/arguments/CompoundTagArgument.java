// Stand-in for Minecraft's CompoundTagArgument (stubs/): the rest of the command read as SNBT.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;

public class CompoundTagArgument implements ArgumentType<CompoundTag> {
	public static CompoundTagArgument m_87657_() {
		return new CompoundTagArgument();
	}

	public static <S> CompoundTag m_87660_(CommandContext<S> context, String name) {
		return context.getArgument(name, CompoundTag.class);
	}

	@Override
	public CompoundTag parse(StringReader reader) throws CommandSyntaxException {
		try {
			// Unlike the game's parser, which stops after the closing brace, this reads all
			// remaining input as one compound.
			CompoundTag tag = TagParser.m_129359_(reader.getRemaining());
			reader.setCursor(reader.getString().length());
			return tag;
		} catch (IllegalArgumentException e) {
			throw new CommandSyntaxException(e.getMessage());
		}
	}
}
