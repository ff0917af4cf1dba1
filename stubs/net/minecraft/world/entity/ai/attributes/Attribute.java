// Stand-in for Minecraft's Attribute (stubs/).
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	static final java.util.Map<String, Attribute> BY_NAME = new java.util.HashMap<>();
	private final String id;
	private final double defaultValue;

	public Attribute(String id, double defaultValue) {
		this.id = id;
		this.defaultValue = defaultValue;
		BY_NAME.put(id, this);
	}

	/** The stand-in's own: an attribute by its saved name. */
	public static Attribute byName(String id) {
		return BY_NAME.get(id);
	}

	public double m_22082_() {
		return defaultValue;
	}

	@Override
	public String toString() {
		return id;
	}
}
