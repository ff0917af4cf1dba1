/*
 * Declares a neutral MobEffect with color -16777216 and no methods besides its constructor.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffect;

public class WorldCuttingSlashEffectMobEffect extends MobEffect {
	public WorldCuttingSlashEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16777216);
	}
}
