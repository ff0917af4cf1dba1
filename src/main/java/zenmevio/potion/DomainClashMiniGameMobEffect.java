/*
 * Defines a neutral mob effect with color -16777216 that overrides no behavior of the MobEffect
 * base class.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffect;

public class DomainClashMiniGameMobEffect extends MobEffect {
	public DomainClashMiniGameMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16777216);
	}
}
