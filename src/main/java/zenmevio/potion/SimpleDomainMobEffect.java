/*
 * Beneficial MobEffect with color -1, defined only through its constructor.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffect;

public class SimpleDomainMobEffect extends MobEffect {
	public SimpleDomainMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}
}
