/*
 * Defines a neutral mob effect, color -16777216, that adds nothing beyond the MobEffect base
 * class.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffect;

public class DomainClickMobEffect extends MobEffect {
	public DomainClickMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16777216);
	}
}
