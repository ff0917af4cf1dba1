/*
 * Defines a harmful mob effect, color -16777216, that adds nothing beyond the MobEffect base
 * class.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffect;

public class BlackHoleFlatternerEffectMobEffect extends MobEffect {
	public BlackHoleFlatternerEffectMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777216);
	}
}
