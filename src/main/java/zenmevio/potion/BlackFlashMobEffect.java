/*
 * Defines a beneficial mob effect with color -1 that overrides no MobEffect behavior.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffect;

public class BlackFlashMobEffect extends MobEffect {
	public BlackFlashMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}
}
