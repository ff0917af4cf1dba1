// Stand-in for Minecraft's StringTag (stubs/).
package net.minecraft.nbt;

public class StringTag implements Tag {
	private final String value;

	StringTag(String value) {
		this.value = value;
	}

	public String m_7916_() {
		return value;
	}

	@Override
	public Tag m_6426_() {
		return this;
	}

	@Override
	public String toString() {
		// Always uses double quotes; Minecraft uses single quotes when the text holds a double
		// quote.
		return '"' + value.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
	}
}
