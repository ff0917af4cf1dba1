/*
 * Defines a beneficial mob effect, color -1, that adds nothing beyond the MobEffect base class.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffect;

public class IdleDeathGambleMobEffect extends MobEffect {
	public IdleDeathGambleMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}
}
