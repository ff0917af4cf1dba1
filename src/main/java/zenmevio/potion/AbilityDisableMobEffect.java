/*
 * Defines a harmful mob effect with color -16777216 that overrides no MobEffect behavior.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffect;

public class AbilityDisableMobEffect extends MobEffect {
	public AbilityDisableMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777216);
	}
}
