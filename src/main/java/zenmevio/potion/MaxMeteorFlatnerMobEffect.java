/*
 * Defines a harmful mob effect, color -16777216, with no overridden MobEffect methods.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffect;

public class MaxMeteorFlatnerMobEffect extends MobEffect {
	public MaxMeteorFlatnerMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777216);
	}
}
