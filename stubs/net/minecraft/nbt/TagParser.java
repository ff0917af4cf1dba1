// Stand-in for Minecraft's TagParser (stubs/): reads SNBT as CompoundTag.toString writes it.
package net.minecraft.nbt;

public class TagParser {
	private final String s;
	private int i;

	private TagParser(String s) {
		this.s = s;
	}

	/**
	 * Trailing text is ignored and errors are IllegalArgumentException; the game rejects trailing
	 * data with CommandSyntaxException.
	 */
	public static CompoundTag m_129359_(String snbt) {
		TagParser p = new TagParser(snbt);
		if (!(p.value() instanceof CompoundTag c))
			throw new IllegalArgumentException("not a compound: " + snbt);
		return c;
	}

	private void skip() {
		while (i < s.length() && Character.isWhitespace(s.charAt(i)))
			i++;
	}

	private char peek() {
		skip();
		if (i >= s.length())
			throw new IllegalArgumentException("unexpected end of SNBT at " + i);
		return s.charAt(i);
	}

	private void expect(char c) {
		if (peek() != c)
			throw new IllegalArgumentException("expected '" + c + "' at " + i + " in " + s);
		i++;
	}

	private Tag value() {
		char c = peek();
		if (c == '{') {
			i++;
			CompoundTag tag = new CompoundTag();
			while (peek() != '}') {
				String key = peek() == '"' ? quoted() : word();
				expect(':');
				tag.m_128365_(key, value());
				// Entries need no comma between them here, unlike the game's parser.
				if (peek() == ',')
					i++;
			}
			i++;
			return tag;
		}
		if (c == '[') {
			i++;
			ListTag list = new ListTag();
			while (peek() != ']') {
				list.add(value());
				if (peek() == ',')
					i++;
			}
			i++;
			return list;
		}
		if (c == '"')
			return new StringTag(quoted());
		String w = word();
		if (w.equals("true") || w.equals("false"))
			return new NumericTag((byte) (w.equals("true") ? 1 : 0), 'b');
		try {
			char last = Character.toLowerCase(w.charAt(w.length() - 1));
			String num = w.substring(0, w.length() - 1);
			switch (last) {
				case 'd':
					return new DoubleTag(Double.parseDouble(num));
				case 'f':
					return new NumericTag(Float.parseFloat(num), 'f');
				case 'b':
					return new NumericTag(Byte.parseByte(num), 'b');
				case 'l':
					return new NumericTag(Long.parseLong(num), 'L');
				case 's':
					return new NumericTag(Short.parseShort(num), 's');
				default:
					return w.contains(".") ? new DoubleTag(Double.parseDouble(w)) : new NumericTag(Integer.parseInt(w), 'i');
			}
		} catch (NumberFormatException e) {
			return new StringTag(w);
		}
	}

	private String word() {
		skip();
		int start = i;
		while (i < s.length() && "{}[],:\" \t\r\n".indexOf(s.charAt(i)) < 0)
			i++;
		return s.substring(start, i);
	}

	/**
	 * Only double quotes open a string here; the game also takes single quotes.
	 */
	private String quoted() {
		expect('"');
		StringBuilder b = new StringBuilder();
		while (s.charAt(i) != '"') {
			if (s.charAt(i) == '\\')
				i++;
			b.append(s.charAt(i++));
		}
		i++;
		return b.toString();
	}
}
