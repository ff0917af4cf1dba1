/*
 * Runs one tick of a sword spin, rotating the caster and hitting everything around it on every
 * fifth call. The first call after SwordSpinBool is cleared resets the counters and records the
 * current Chant flag under SwordSpinChant. If chanting, that call also pays the chant costs, once
 * per spin. Later calls read SwordSpinChant rather than Chant.
 */
package zenmevio.procedures;

import zenmevio.ScreenShake;
import zenmevio.network.ZenmevioModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Sword spin, called every tick while id 23 is held with a weapon (up to SwordSpinNum 40). The caster
 * turns 36 degrees a tick and every fifth tick hits everything within 3 blocks (4 when chanted) for
 * (WeaponDamageBoost + 3, or + 5 chanted) / 1.3. The first call keeps the chant state and does the chant
 * bookkeeping as CleaveRush does; radius and damage are inferred from CleaveRush. SwordSpinEnd ends it.
 */
public class SwordSpinProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!(entity.getPersistentData().m_128471_("SwordSpinBool"))) {
			entity.getPersistentData().m_128379_("SwordSpinBool", true);
			entity.getPersistentData().m_128347_("SwordSpinNum", 0);
			entity.getPersistentData().m_128347_("SwordSpinNum2", 0);
			// Snapshotting Chant keeps the radius and damage fixed even if the capability's Chant
			// changes mid-spin.
			entity.getPersistentData().m_128379_("SwordSpinChant", (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant);
			// The chant costs sit inside the first-call block, so they are paid once per spin, not
			// once per tick.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
				ChantTextProcedure.execute(entity);
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, 0.6f, 2);
					else
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, 0.6f, 2, false);
				}
				{
					// ChantTickDown is set to 5 outright, not added to.
					double _setval = 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChantTickDown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// ChantNum grows by 6, so 2 becomes 8.
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNum + 6;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChantNum = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Focus drops by 1 with no lower bound applied here, so 0 becomes -1.
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Focus - 1;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Focus = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				ScreenShake.triggerShake(1, 20);
			}
		}
		entity.getPersistentData().m_128347_("SwordSpinNum", entity.getPersistentData().m_128459_("SwordSpinNum") + 1);
		entity.getPersistentData().m_128347_("SwordSpinNum2", entity.getPersistentData().m_128459_("SwordSpinNum2") + 1);
		// At 36 degrees per call the caster makes a full turn every 10 calls, turning 180 degrees
		// between hits.
		entity.m_146922_(entity.m_146908_() + 36);
		// Hits land on calls 5, 10, 15 and so on.
		if (entity.getPersistentData().m_128459_("SwordSpinNum2") >= 5) {
			entity.getPersistentData().m_128347_("SwordSpinNum2", 0);
			boolean chant = entity.getPersistentData().m_128471_("SwordSpinChant");
			{
				// Example: WeaponDamageBoost 2 gives DamageValue 7 when chanted (about 5.38 per
				// hit after dividing by 1.3) and 5 otherwise (about 3.85).
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).WeaponDamageBoost + (chant ? 5 : 3);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DamageValue = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Chanting widens the inflation from 3 to 4, giving a cube 8 blocks across instead of
			// 6.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(chant ? 4 : 3), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator != entity && entityiterator instanceof LivingEntity && !entity.m_20149_().equals(entityiterator.getPersistentData().m_128461_("PlayerUUID")))
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:normal_damage"))), entity),
							(float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DamageValue / 1.3));
			}
			// The sound uses the call's x, y and z rather than the entity's current position.
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 0.7f, 1.4f);
				else
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 0.7f, 1.4f, false);
			}
		}
	}
}
