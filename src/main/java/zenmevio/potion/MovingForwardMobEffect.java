/*
 * Declares a neutral MobEffect with color -16777216 and no behaviour beyond its constructor.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffect;

public class MovingForwardMobEffect extends MobEffect {
	public MovingForwardMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16777216);
	}
}
