/*
 * Runs one tick of a forward slash barrage for the caster, keeping its state in the entity's
 * persistent data. The first call after SlashBarageBool is cleared resets both counters and spawns
 * the barrage effect. It also stores the effect's UUID under SlashBarageVFX for SliceBarrageEnd to
 * remove. Every call advances the counters, slashes on every third call and slows the caster.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModEntities;
import zenmevio.network.ZenmevioModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Slash barrage, called every tick while id 21 is held with a weapon (up to SlashBarageNum 60). The
 * first call spawns the VF_XSLICEBARRAGE effect in front; every third tick the caster slashes whatever
 * is within 2 blocks of the point 2 blocks ahead for (WeaponDamageBoost + 2) / 1.3. The rhythm and
 * damage are inferred from CleaveRush; the caster is slowed as in HeavyEnduranceStart.
 */
public class SlashBarrageProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// SlashBarageBool is set here and cleared by SliceBarrageEnd, so this block runs once per
		// barrage.
		if (!(entity.getPersistentData().m_128471_("SlashBarageBool"))) {
			entity.getPersistentData().m_128379_("SlashBarageBool", true);
			entity.getPersistentData().m_128347_("SlashBarageNum", 0);
			entity.getPersistentData().m_128347_("SlashBarageNum2", 0);
			if (world instanceof ServerLevel _level) {
				// The effect is placed 1.5 times the x and z of m_20154_() ahead of the call
				// position. For m_20154_() = (0.6, y, 0.8) it lands 0.9 and 1.2 blocks out.
				// Spawning happens only on a ServerLevel.
				Entity entityToSpawn = ((EntityType<?>) ZenmevioModEntities.VF_XSLICEBARRAGE.get()).m_262451_(_level, null, null,
						BlockPos.m_274561_(x + entity.m_20154_().f_82479_ * 1.5, y, z + entity.m_20154_().f_82481_ * 1.5), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(entity.m_146908_());
					entity.getPersistentData().m_128359_("SlashBarageVFX", entityToSpawn.m_20149_());
					// The effect is tagged with the caster's UUID, which lets the damage filter
					// below skip it.
					entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
					_level.m_7967_(entityToSpawn);
				}
			}
		}
		entity.getPersistentData().m_128347_("SlashBarageNum", entity.getPersistentData().m_128459_("SlashBarageNum") + 1);
		entity.getPersistentData().m_128347_("SlashBarageNum2", entity.getPersistentData().m_128459_("SlashBarageNum2") + 1);
		// SlashBarageNum2 counts 1, 2, 3 and resets, so slashes land on calls 3, 6, 9 and so on,
		// while SlashBarageNum keeps the running total.
		if (entity.getPersistentData().m_128459_("SlashBarageNum2") >= 3) {
			entity.getPersistentData().m_128347_("SlashBarageNum2", 0);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			{
				// DamageValue is written to the capability and read back in the loop. Without the
				// capability, the loop reads DamageValue from a new PlayerVariables. Example:
				// WeaponDamageBoost 4 gives 6, so each hit deals 6 / 1.3, about 4.6.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).WeaponDamageBoost + 2;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DamageValue = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			final Vec3 _center = new Vec3(x + entity.m_20154_().f_82479_ * 2, y + 1, z + entity.m_20154_().f_82481_ * 2);
			// The box is the center inflated by 2 on every axis, a 4-block cube rather than a
			// sphere. Targets are sorted nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator != entity && entityiterator instanceof LivingEntity && !entity.m_20149_().equals(entityiterator.getPersistentData().m_128461_("PlayerUUID")))
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:normal_damage"))), entity),
							(float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DamageValue / 1.3));
			}
			// A random draw gates the sound as well as the side check, so not every slash plays
			// it.
			if (!world.m_5776_() && Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 2) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 0.6f, 1.5f);
					else
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 0.6f, 1.5f, false);
				}
			}
		}
		// The x and z of m_20184_() are quartered on every call and y is kept, so 0.4 drops to
		// 0.1.
		entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() / 4, entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_() / 4));
	}
}
