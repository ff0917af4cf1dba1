/*
 * Acts on the ability id held in AbilityToCast. For ability 20 it swings the main hand and stores
 * WeaponDamageBoost + 6 as DamageValue. It then damages living entities in a box two blocks ahead,
 * spawns a short-lived slash entity there tagged with the caster's UUID, and sets a cooldown of 8.
 * Abilities 20, 21 and 23 then play the metal sweep sound, and any other id does nothing.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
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
 * Weapon abilities 20 to 25 on the key press (AbilitysProcedure has checked the sword or axe). Slash
 * Barrage (21) and Sword Spin (23) run while held in AbilityTicks3, so their press only sounds. The
 * weapon menu is absent: 20 as Heavy Slices (the unused VF_XHEAVYSLICES, one heavy slash ahead for
 * (WeaponDamageBoost + 6) / 1.3, cooldown 8) is inferred from that entity; 22, 24 and 25 do nothing.
 */
public class WeaponAbilitiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The id is read once and reused by both checks below.
		double ability = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast;
		if (ability == 20) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			{
				// DamageValue is stored before the hit loop because each hit reads it back from
				// the capability. Example: a WeaponDamageBoost of 4 gives 10, dealt as 10 / 1.3,
				// about 7.7 per target.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).WeaponDamageBoost + 6;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DamageValue = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The box centre sits 2 blocks along the horizontal part of the look direction and 1
			// block above the feet. The vertical part of the look is ignored.
			final Vec3 _center = new Vec3(x + entity.m_20154_().f_82479_ * 2, y + 1, z + entity.m_20154_().f_82481_ * 2);
			// Inflating the zero-size box by 2.5 gives a 5-block cube, and the results are sorted
			// nearest to the centre first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Skips the caster, non-living entities, and any entity whose stored PlayerUUID
				// matches the caster's, such as slash entities this caster spawned.
				if (entityiterator != entity && entityiterator instanceof LivingEntity && !entity.m_20149_().equals(entityiterator.getPersistentData().m_128461_("PlayerUUID")))
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:normal_damage"))), entity),
							(float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DamageValue / 1.3));
			}
			if (world instanceof ServerLevel _level) {
				// The slash entity is created only on the server, at foot height 2 blocks ahead.
				// It is added to the world only after it is turned to the caster's yaw and tagged.
				Entity entityToSpawn = ((EntityType<?>) ZenmevioModEntities.VF_XHEAVYSLICES.get()).m_262451_(_level, null, null,
						BlockPos.m_274561_(x + entity.m_20154_().f_82479_ * 2, y, z + entity.m_20154_().f_82481_ * 2), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(entity.m_146908_());
					entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
					_level.m_7967_(entityToSpawn);
					// The entity is queued for discard with a delay of 20, so it exists only
					// briefly.
					ZenmevioMod.queueServerWork(20, () -> entityToSpawn.m_146870_());
				}
			}
			AbilityCooldownSetProcedure.execute(world, entity, 8);
		}
		if (ability == 20 || ability == 21 || ability == 23) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 0.6f, 1);
				else
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 0.6f, 1, false);
			}
		}
	}
}
