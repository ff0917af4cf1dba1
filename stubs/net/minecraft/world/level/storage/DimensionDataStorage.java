// Stand-in for Minecraft's DimensionDataStorage (stubs/): saved data by name, kept as NBT across a save.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * Every cached entry is saved into one tag, dirty or not; Minecraft writes only dirty data, to
 * files.
 */
public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final CompoundTag stored;

	public DimensionDataStorage(CompoundTag stored) {
		this.stored = stored;
	}

	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		return (T) cache.computeIfAbsent(name, n -> stored.m_128441_(n) ? load.apply(stored.m_128469_(n)) : create.get());
	}

	public CompoundTag save() {
		cache.forEach((n, d) -> stored.m_128365_(n, d.m_7176_(new CompoundTag())));
		return stored;
	}
}
