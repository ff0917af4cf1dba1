package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;
import zenmevio.init.ZenmevioModMobEffects;

import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.effect.MobEffectInstance;

/**
 * Takeover: Sukuna takes the vessel over, or gives it back while the takeover lasts. A respawn, which
 * clears effects, takes the vessel over again.
 */
public class VesselAbiltiyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The effect is read once up front, so the flag and the effect follow one decision.
		boolean takenOver = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ZenmevioModMobEffects.TAKEN_OVER.get());
		{
			boolean _setval = !takenOver;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.VesselTakenOver = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The flag is set on both sides, but the effect changes only on the server.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
			// The added effect lasts 999999 ticks, about 13.9 hours at 20 ticks a second, with
			// particles hidden.
			if (takenOver)
				_entity.m_21195_(ZenmevioModMobEffects.TAKEN_OVER.get());
			else
				_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.TAKEN_OVER.get(), 999999, 0, false, false));
		}
	}
}
