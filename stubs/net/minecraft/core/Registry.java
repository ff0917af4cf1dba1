// Stand-in for Minecraft's Registry (stubs/): holders by key.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;

public class Registry<T> {
	private final Map<ResourceKey<T>, Holder<T>> holders = new HashMap<>();

	public Holder<T> m_246971_(ResourceKey<T> key) {
		Holder<T> h = holders.get(key);
		if (h == null)
			throw new IllegalStateException("Missing key in registry: " + key);
		return h;
	}

	public Holder<T> getHolderOrThrow(ResourceKey<T> key) {
		return m_246971_(key);
	}

	public void register(ResourceKey<T> key, T value) {
		holders.put(key, new Holder<>(key, value));
	}
}
