// Stand-in for Minecraft's Tier (stubs/).
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.Ingredient;

public interface Tier {
	float m_6631_();

	/**
	 * These defaults give 0 and an empty ingredient. In Minecraft, Tier declares these methods
	 * abstract, and each tier supplies its own values.
	 */
	default int m_6609_() {
		return 0;
	}

	default float m_6624_() {
		return 0;
	}

	default int m_6604_() {
		return 0;
	}

	default int m_6601_() {
		return 0;
	}

	default Ingredient m_6282_() {
		return Ingredient.f_43901_;
	}
}
