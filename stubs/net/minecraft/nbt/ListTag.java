// Stand-in for Minecraft's ListTag (stubs/).
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.stream.Collectors;

/**
 * Takes mixed tag types; the game's list rejects them.
 */
public class ListTag extends ArrayList<Tag> implements Tag {
	public CompoundTag m_128728_(int i) {
		return i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public double m_128772_(int i) {
		return i < size() && get(i) instanceof NumericTag n ? n.m_7061_() : 0;
	}

	@Override
	public Tag m_6426_() {
		ListTag copy = new ListTag();
		forEach(t -> copy.add(t.m_6426_()));
		return copy;
	}

	@Override
	public String toString() {
		return stream().map(Object::toString).collect(Collectors.joining(",", "[", "]"));
	}
}
