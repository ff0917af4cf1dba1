/*
 * Defines a beneficial mob effect, color -1, that adds nothing beyond the MobEffect base class.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffect;

public class MechamaruDashMobEffect extends MobEffect {
	public MechamaruDashMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}
}
