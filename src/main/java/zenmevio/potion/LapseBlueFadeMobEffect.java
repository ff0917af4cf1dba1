/*
 * Defines a neutral mob effect with color -16777216 that overrides no MobEffect behavior.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffect;

public class LapseBlueFadeMobEffect extends MobEffect {
	public LapseBlueFadeMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16777216);
	}
}
