/*
 * Defines a neutral mob effect with color -16777216 and no overridden MobEffect methods.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffect;

public class GarudaCooldownMobEffect extends MobEffect {
	public GarudaCooldownMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16777216);
	}
}
