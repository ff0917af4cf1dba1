/*
 * Beneficial MobEffect with color -1 and no behaviour beyond the constructor call.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffect;

public class QuickFlashMobEffect extends MobEffect {
	public QuickFlashMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}
}
