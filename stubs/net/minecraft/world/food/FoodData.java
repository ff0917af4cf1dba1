// Stand-in for Minecraft's FoodData (stubs/): a player's food level, 0 to 20, saved with the player.
package net.minecraft.world.food;

import net.minecraft.nbt.CompoundTag;

public class FoodData {
	private int f_38696_ = 20;

	public int m_38702_() {
		return f_38696_;
	}

	public boolean m_38721_() {
		return f_38696_ < 20;
	}

	public void m_38707_(int nutrition, float saturationModifier) {
		// Saturation is ignored, unlike the game's.
		f_38696_ = Math.min(nutrition + f_38696_, 20);
	}

	/** The stand-in's own: the client's copy follows the server's, as the game's health packet carries it. */
	public void setFoodLevel(int level) {
		f_38696_ = level;
	}

	public void m_38715_(CompoundTag tag) {
		if (tag.m_128441_("foodLevel"))
			f_38696_ = tag.m_128451_("foodLevel");
	}

	public void m_38719_(CompoundTag tag) {
		tag.m_128405_("foodLevel", f_38696_);
	}
}
