/*
 * Declares a neutral MobEffect with color -16777216 and no overridden methods.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffect;

public class QuestCompleteMobEffect extends MobEffect {
	public QuestCompleteMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16777216);
	}
}
