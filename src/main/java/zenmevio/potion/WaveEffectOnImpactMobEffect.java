/*
 * Declares a neutral MobEffect with color -16777216, adding no behaviour of its own.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffect;

public class WaveEffectOnImpactMobEffect extends MobEffect {
	public WaveEffectOnImpactMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16777216);
	}
}
