// Stand-in for Minecraft's CompoundTag (stubs/).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

public class CompoundTag implements Tag {
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	public Tag m_128365_(String key, Tag tag) {
		return tags.put(key, tag);
	}

	public Tag m_128423_(String key) {
		return tags.get(key);
	}

	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	public void m_128347_(String key, double v) {
		tags.put(key, new DoubleTag(v));
	}

	public void m_128350_(String key, float v) {
		tags.put(key, new NumericTag(v, 'f'));
	}

	public void m_128405_(String key, int v) {
		tags.put(key, new NumericTag(v, 'i'));
	}

	public void m_128379_(String key, boolean v) {
		tags.put(key, new NumericTag((byte) (v ? 1 : 0), 'b'));
	}

	public void m_128359_(String key, String v) {
		tags.put(key, new StringTag(v));
	}

	/**
	 * Stores the UUID as its text, where the game stores an int array.
	 */
	public void m_128362_(String key, UUID v) {
		m_128359_(key, v.toString());
	}

	private double number(String key) {
		return tags.get(key) instanceof NumericTag n ? n.m_7061_() : 0;
	}

	public double m_128459_(String key) {
		return number(key);
	}

	public float m_128457_(String key) {
		return (float) number(key);
	}

	public int m_128451_(String key) {
		return (int) number(key);
	}

	public boolean m_128471_(String key) {
		return number(key) != 0;
	}

	public String m_128461_(String key) {
		return tags.get(key) instanceof StringTag s ? s.m_7916_() : "";
	}

	public UUID m_128342_(String key) {
		return UUID.fromString(m_128461_(key));
	}

	public boolean m_128403_(String key) {
		return tags.get(key) instanceof StringTag;
	}

	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	/**
	 * The type argument is ignored and any list is returned, where the game gives an empty list
	 * when the element type differs.
	 */
	public ListTag m_128437_(String key, int type) {
		return tags.get(key) instanceof ListTag l ? l : new ListTag();
	}

	public CompoundTag m_128391_(CompoundTag other) {
		// A nested compound replaces the one at the same key outright, where the game merges the
		// two key by key.
		other.tags.forEach((k, v) -> tags.put(k, v.m_6426_()));
		return this;
	}

	public double getDouble(String key) {
		return m_128459_(key);
	}

	public void putDouble(String key, double v) {
		m_128347_(key, v);
	}

	public String getString(String key) {
		return m_128461_(key);
	}

	public boolean getBoolean(String key) {
		return m_128471_(key);
	}

	public void putBoolean(String key, boolean v) {
		m_128379_(key, v);
	}

	@Override
	public CompoundTag m_6426_() {
		return new CompoundTag().m_128391_(this);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.toString().equals(toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		return tags.entrySet().stream().map(e -> quoteKey(e.getKey()) + ":" + e.getValue()).collect(Collectors.joining(",", "{", "}"));
	}

	private static String quoteKey(String k) {
		return k.matches("[A-Za-z0-9._+-]+") ? k : new StringTag(k).toString();
	}
}
