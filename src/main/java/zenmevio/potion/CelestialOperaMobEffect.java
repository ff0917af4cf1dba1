/*
 * Defines a beneficial mob effect, color -1, that relies entirely on MobEffect's default behavior.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffect;

public class CelestialOperaMobEffect extends MobEffect {
	public CelestialOperaMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}
}
