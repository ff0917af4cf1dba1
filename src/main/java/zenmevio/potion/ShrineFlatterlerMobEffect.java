/*
 * Declares a harmful MobEffect with color -16777216 and no overridden behaviour.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffect;

public class ShrineFlatterlerMobEffect extends MobEffect {
	public ShrineFlatterlerMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777216);
	}
}
