// Stand-in for Minecraft's EntityArgument (stubs/): @s, @p, @a, @e, @e[type=id], a player name or a UUID.
package net.minecraft.commands.arguments;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class EntityArgument implements ArgumentType<Function<CommandSourceStack, List<Entity>>> {
	private final boolean single, playersOnly;

	private EntityArgument(boolean single, boolean playersOnly) {
		this.single = single;
		this.playersOnly = playersOnly;
	}

	public static EntityArgument m_91449_() {
		return new EntityArgument(true, false);
	}

	public static EntityArgument m_91466_() {
		return new EntityArgument(true, true);
	}

	public static EntityArgument m_91460_() {
		return new EntityArgument(false, false);
	}

	public static EntityArgument m_91470_() {
		return new EntityArgument(false, true);
	}

	@Override
	public Function<CommandSourceStack, List<Entity>> parse(StringReader reader) throws CommandSyntaxException {
		String s = reader.readUnquotedString();
		return source -> {
			List<Entity> found = new ArrayList<>();
			Entity self = source.m_81373_();
			for (Entity e : source.m_81372_().allEntities()) {
				if (playersOnly && !(e instanceof Player))
					continue;
				boolean match = switch (s.startsWith("@e[type=") ? "@e[type" : s) {
					case "@s" -> e == self;
					// Here @a matches every entity unless the argument is players-only, and @p
					// every player; the game's @a takes only players and @p only the nearest.
					case "@a", "@e" -> true;
					case "@p" -> e instanceof Player;
					case "@e[type" -> String.valueOf(e.m_6095_()).equals(s.substring(8, s.length() - 1).contains(":") ? s.substring(8, s.length() - 1) : "minecraft:" + s.substring(8, s.length() - 1));
					default -> e instanceof Player p ? p.m_7755_().getString().equals(s) || e.m_20149_().equals(s) : e.m_20149_().equals(s);
				};
				if (match)
					found.add(e);
			}
			return found;
		};
	}

	private static List<Entity> resolve(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		List<Entity> found = ((Function<CommandSourceStack, List<Entity>>) context.getArgument(name, Function.class)).apply(context.getSource());
		if (found.isEmpty())
			throw new CommandSyntaxException("No entity was found");
		return found;
	}

	public static Entity m_91452_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		List<Entity> found = resolve(context, name);
		// The game rejects a multi-entity selector for a single-entity argument at parse time;
		// here only the number found is checked.
		if (found.size() > 1)
			throw new CommandSyntaxException("Only one entity is allowed, but the provided selector allows more than one");
		return found.get(0);
	}

	public static Collection<? extends Entity> m_91461_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		return resolve(context, name);
	}

	public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		if (!(m_91452_(context, name) instanceof ServerPlayer p))
			throw new CommandSyntaxException("No player was found");
		return p;
	}
}
