// Stand-in for Minecraft's Holder (stubs/).
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public class Holder<T> {
	private final T value;

	/**
	 * The key is dropped, unlike the game's holders.
	 */
	public Holder(ResourceKey<T> key, T value) {
		this.value = value;
	}

	public T m_203334_() {
		return value;
	}
}
