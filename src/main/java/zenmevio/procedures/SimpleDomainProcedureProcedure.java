/*
 * Runs one step of a simple domain for an entity. It makes sure that a VFXSimpledomainEntity,
 * linked by UUID under the persistent key "SimpleDoimainUUID", exists. It sets SimpleDomain from
 * whether that linked entity is the nearest one around (x, y, z). Each call also drains 2
 * CursedEnegry and clears both domain flags once the energy falls below 2.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.entity.VFXSimpledomainEntity;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.network.ZenmevioModVariables;

import java.util.Comparator;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SimpleDomainProcedureProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// With SimpleDomainTry set, the effect entity is spawned free-standing; otherwise the
		// entity is also marked SimpleDomainDisable and the effect entity is mounted on it.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).SimpleDomainTry) {
			if (new Object() {
				Entity getEntity(String uuid) {
					Entity uuidEntity = null;
					if (world instanceof ServerLevel _server) {
						try {
							// A stored string that can't be parsed as a UUID is caught and counts
							// as no linked entity, as does any world that isn't a ServerLevel.
							uuidEntity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
						} catch (IllegalArgumentException e) {
						}
					}
					return uuidEntity;
				}
			}.getEntity(entity.getPersistentData().m_128461_("SimpleDoimainUUID")) == null) {
				if (world instanceof ServerLevel _level) {
					// A new effect entity gets a random yaw in [0, 360), and its UUID replaces the
					// stored link, so a later call finds it and spawns nothing.
					Entity entityinstance = ((EntityType<?>) ZenmevioModEntities.VFX_SIMPLEDOMAIN.get()).m_262451_(_level, null, null,
							BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityinstance != null) {
						entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
						entity.getPersistentData().m_128359_("SimpleDoimainUUID", entityinstance.m_20149_());
						_level.m_7967_(entityinstance);
					}
				}
			}
		} else {
			entity.getPersistentData().m_128379_("SimpleDomainDisable", true);
			if (new Object() {
				Entity getEntity(String uuid) {
					Entity uuidEntity = null;
					if (world instanceof ServerLevel _server) {
						try {
							uuidEntity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
						} catch (IllegalArgumentException e) {
						}
					}
					return uuidEntity;
				}
			}.getEntity(entity.getPersistentData().m_128461_("SimpleDoimainUUID")) == null) {
				if (world instanceof ServerLevel _level) {
					Entity entityinstance = ((EntityType<?>) ZenmevioModEntities.VFX_SIMPLEDOMAIN.get()).m_262451_(_level, null, null,
							BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityinstance != null) {
						entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
						entity.getPersistentData().m_128359_("SimpleDoimainUUID", entityinstance.m_20149_());
						// In this branch the effect entity starts riding the caller, so it moves
						// with the caller.
						entityinstance.m_20329_(entity);
						_level.m_7967_(entityinstance);
					}
				}
			}
		}
		// The 5, 5, 5 box is centered on (x, y, z), so only effect entities within 2.5 blocks on
		// every axis count; with none in range, SimpleDomain is set false.
		if (world.m_6443_(VFXSimpledomainEntity.class, AABB.m_165882_(new Vec3(x, y, z), 5, 5, 5), e -> true).stream()
				.sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null) != null) {
			// The list is fetched and sorted by squared distance again. SimpleDomain is true only
			// when the nearest entity carries the stored UUID, so a nearer domain that belongs to
			// another entity turns it off.
			if (entity.getPersistentData().m_128461_("SimpleDoimainUUID").equals(
					(world.m_6443_(VFXSimpledomainEntity.class, AABB.m_165882_(new Vec3(x, y, z), 5, 5, 5), e -> true).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).findFirst().orElse(null)).m_20149_())) {
				boolean value = true;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SimpleDomain = value;
					capability.syncPlayerVariables(entity);
				});
			} else {
				boolean value = false;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SimpleDomain = value;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			boolean value = false;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SimpleDomain = value;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The cost of 2 is taken on every call, including one that has just spawned the effect
			// entity.
			double _setval = ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - 2);
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CursedEnegry = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// For example, starting at 3 the drain leaves 1 and ends the domain, while starting at 4
		// it leaves 2 and the domain continues.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry < 2) {
			boolean domainValue = false;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SimpleDomain = domainValue;
				capability.syncPlayerVariables(entity);
			});
			boolean tryValue = false;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SimpleDomainTry = tryValue;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
