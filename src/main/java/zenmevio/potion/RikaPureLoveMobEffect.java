/*
 * Declares a beneficial MobEffect with color -1 and nothing else of its own.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffect;

public class RikaPureLoveMobEffect extends MobEffect {
	public RikaPureLoveMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}
}
