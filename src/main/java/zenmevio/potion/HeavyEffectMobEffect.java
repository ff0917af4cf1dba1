/*
 * Defines a harmful mob effect, color -16777216, that relies entirely on MobEffect's default
 * behavior.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffect;

public class HeavyEffectMobEffect extends MobEffect {
	public HeavyEffectMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777216);
	}
}
