/*
 * Defines a beneficial mob effect with color -1 and no overridden MobEffect methods.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffect;

public class BoggieWoggieMobEffect extends MobEffect {
	public BoggieWoggieMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}
}
