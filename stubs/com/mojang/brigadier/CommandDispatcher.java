// Stand-in for Brigadier's CommandDispatcher (stubs/): walks the tree token by token, literals first.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, null, null);

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public CommandNode<S> getRoot() {
		return root;
	}

	/**
	 * Unlike Brigadier, which parses every candidate branch and keeps the best result, this takes
	 * the first argument child that parses, never backtracks, and follows no redirects.
	 */
	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> args = new HashMap<>();
		CommandNode<S> node = root;
		while (true) {
			reader.skipWhitespace();
			if (!reader.canRead()) {
				if (node.getCommand() == null)
					throw new CommandSyntaxException("Unknown or incomplete command: " + input);
				return node.getCommand().run(new CommandContext<>(source, args));
			}
			CommandNode<S> next = null;
			int start = reader.getCursor();
			String word = reader.readUnquotedString();
			for (CommandNode<S> child : node.getChildren())
				if (child.getType() == null && child.getName().equals(word) && child.canUse(source)) {
					next = child;
					break;
				}
			if (next == null) {
				CommandSyntaxException error = null;
				for (CommandNode<S> child : node.getChildren()) {
					if (child.getType() == null || !child.canUse(source))
						continue;
					reader.setCursor(start);
					try {
						args.put(child.getName(), child.getType().parse(reader));
						if (reader.canRead() && !Character.isWhitespace(reader.peek()))
							throw new CommandSyntaxException("Expected whitespace to end one argument at: " + reader.getRemaining());
						next = child;
						break;
					} catch (CommandSyntaxException e) {
						error = e;
					}
				}
				if (next == null)
					throw error != null ? error : new CommandSyntaxException((node == root ? "Unknown command: " : "Incorrect argument for command: ") + input);
			}
			node = next;
		}
	}
}
