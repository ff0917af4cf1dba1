/*
 * Defines a beneficial mob effect with color -1 and no overridden methods.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffect;

public class FlashMobEffect extends MobEffect {
	public FlashMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}
}
