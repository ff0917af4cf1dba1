/*
 * Neutral MobEffect with color -16777216 whose only code is the constructor.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffect;

public class UpdateKnockbackMobEffect extends MobEffect {
	public UpdateKnockbackMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16777216);
	}
}
