/*
 * Neutral MobEffect, color -16777216, with no methods besides the constructor.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffect;

public class RikaCooldownMobEffect extends MobEffect {
	public RikaCooldownMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16777216);
	}
}
