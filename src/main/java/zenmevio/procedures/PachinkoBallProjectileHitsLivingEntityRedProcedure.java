/*
 * Applies one projectile's hit to a target. A living target on a non-client level gets a movement
 * stun. Before the hit, the shooter's DamageValue is overwritten with InnateDamageBoost plus 2 and
 * synced. The hit then reads DamageValue back and deals half of it as zenmevio:normal_damage
 * attributed to the shooter.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class PachinkoBallProjectileHitsLivingEntityRedProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		Vec3 data = Vec3.f_82478_;
		Vec3 localizeddata = Vec3.f_82478_;

		// MobEffectInstance takes duration in ticks, so this is 45 ticks of stun at amplifier 1,
		// with the ambient and visible flags both false.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 45, 1, false, false));

		// If the shooter has no player-variables capability, the boost is read from a new default
		// PlayerVariables.
		double newDamageValue = sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).InnateDamageBoost + 2;

		sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.DamageValue = newDamageValue;
			capability.syncPlayerVariables(sourceentity);
		});

		// Damage is the stored DamageValue divided by 2, so a boost of 4 gives (4+2)/2 = 3. For a
		// shooter without the capability, the write above is skipped and the default's DamageValue
		// is halved instead.
		entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:normal_damage"))), sourceentity),
				(float) (((sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).DamageValue) / 2)));
	}
}
