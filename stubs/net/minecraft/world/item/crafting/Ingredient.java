// Stand-in for Minecraft's Ingredient (stubs/): a repair or recipe ingredient (nothing reads its items).
package net.minecraft.world.item.crafting;

import net.minecraft.world.level.ItemLike;

public class Ingredient {
	public static final Ingredient f_43901_ = new Ingredient();

	private Ingredient() {
	}

	public static Ingredient m_43929_(ItemLike... items) {
		// The items are ignored here; Minecraft's ingredient holds them.
		return new Ingredient();
	}
}
