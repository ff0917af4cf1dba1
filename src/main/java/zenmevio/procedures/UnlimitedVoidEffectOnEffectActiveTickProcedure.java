/*
 * Applies restraint to an entity: a living entity gets five effects of 5 ticks each, added only
 * when its level passes the same check repeated on each line. Any entity then has its motion
 * forced straight down, and a random stun number is written into its player-variables capability
 * and synced.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class UnlimitedVoidEffectOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each effect lasts only 5 ticks, so it lapses shortly after this method stops being
		// called.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.ABILITY_DISABLE.get(), 5, 1, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 5, 10, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 5, 10, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 5, 10, false, false));
		// This effect uses amplifier 255, the others use 10, and ABILITY_DISABLE uses 1.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 255, false, false));
		// Motion is set for every non-null entity, living or not, and regardless of the level
		// check above.
		entity.m_20256_(new Vec3(0, -1, 0));
		double stunNum = 0;
		// The initial 0 is overwritten at once by a draw from Mth with bounds 0 and 5.
		stunNum = Mth.m_216271_(RandomSource.m_216327_(), 0, 5);
		double _setval = stunNum;
		// For entities without the capability, ifPresent runs nothing, so no value is stored and
		// no sync is sent.
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.UnlimitedVoidStunNum = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
