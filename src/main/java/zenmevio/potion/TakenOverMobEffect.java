/*
 * Harmful MobEffect with color -16777216 and no methods beyond the constructor.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffect;

public class TakenOverMobEffect extends MobEffect {
	public TakenOverMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777216);
	}
}
