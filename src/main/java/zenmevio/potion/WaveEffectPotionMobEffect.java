/*
 * Neutral MobEffect, color -16777216, overriding nothing from MobEffect.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffect;

public class WaveEffectPotionMobEffect extends MobEffect {
	public WaveEffectPotionMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16777216);
	}
}
