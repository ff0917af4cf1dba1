/*
 * Defines a neutral mob effect, color -16777216, that relies entirely on MobEffect's default
 * behavior.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffect;

public class CutsceneMobEffect extends MobEffect {
	public CutsceneMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16777216);
	}
}
