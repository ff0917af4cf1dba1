/*
 * Declares a beneficial MobEffect with color -1, overriding nothing from MobEffect.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffect;

public class MutualLoveMobEffect extends MobEffect {
	public MutualLoveMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}
}
