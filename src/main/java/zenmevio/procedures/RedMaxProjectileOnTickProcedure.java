/*
 * Runs for a projectile each time it is called, with `entity` as the owner and
 * `immediatesourceentity` as the projectile itself. On the first call it starts two particle
 * effects through server commands and marks the projectile so they never repeat. When the map-wide
 * WorldDestruction flag is on, it turns low-hardness blocks within a radius-3 sphere around (x, y,
 * z) into air. It then damages nearby entities. If it hits a VFXMaxBlueEntity tied to the same
 * owner, it spawns a VFX_HOLLOW_NUKE entity and discards both. Each call also plays an explosion
 * sound and queues the projectile's removal 25 units later.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.ZenmevioMod;
import zenmevio.entity.VFXMaxBlueEntity;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.network.ZenmevioModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class RedMaxProjectileOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		Entity entitytohit = null;
		// Gravity is switched off on every call so the projectile keeps a straight path, and
		// arrows get pierce level 99 so they pass through entities instead of stopping at the
		// first hit.
		immediatesourceentity.m_20242_(true);
		if (immediatesourceentity instanceof AbstractArrow _entArw)
			_entArw.m_36767_((byte) 99);
		// The persistent "check" flag limits the two effect commands to the first call, because it
		// is set true right after they run and keeps that value on the projectile.
		if (!immediatesourceentity.getPersistentData().m_128471_("check")) {
			{
				Entity _ent = immediatesourceentity;
				// Commands are dispatched only on the server side and only when a server exists.
				// The source stack sits at the projectile's position and rotation with permission
				// level 4, so `@s` in the command resolves to the projectile.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"/photon fx photon:maxredafter entity @s 0 0 0 0 0 0 0 false true");
				}
			}
			{
				Entity _ent = immediatesourceentity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"/photon fx photon:maxred entity @s 0 0 0 0 0 0 0 true true");
				}
			}
			// This is set only after both commands are issued, so a projectile that never reached
			// the server branch still has the flag set and will not retry.
			immediatesourceentity.getPersistentData().m_128379_("check", true);
		}
		// WorldDestruction lives in the map variables shared by the whole world, so one setting
		// governs block damage for every player's projectile.
		if (ZenmevioModVariables.MapVariables.get(world).WorldDestruction) {
			// clear weak blocks inside a solid sphere of radius 3
			{
				int _radius = 3;
				// Offsets run over a 7x7x7 cube and are kept only when their squared distance is
				// at most 9. For example, (2,2,1) gives 9 and is cleared, while (2,2,2) gives 12
				// and is skipped.
				int _radiusSqr = _radius * _radius;
				for (int _iy = -3; _iy <= 3; _iy++) {
					for (int _ix = -3; _ix <= 3; _ix++) {
						for (int _iz = -3; _iz <= 3; _iz++) {
							int _distSqr = _ix * _ix + _iy * _iy + _iz * _iz;
							if (_distSqr <= _radiusSqr) {
								// Only blocks whose hardness is above 0 and at most 3 are removed.
								// Air and instant-break blocks (hardness 0) and unbreakable blocks
								// (negative hardness) are all left in place.
								if (3F >= (world.m_8055_(BlockPos.m_274561_((x + _ix), (y + _iy), (z + _iz)))).m_60800_(world, BlockPos.m_274561_((x + _ix), (y + _iy), (z + _iz)))) {
									if (0 < (world.m_8055_(BlockPos.m_274561_((x + _ix), (y + _iy), (z + _iz)))).m_60800_(world, BlockPos.m_274561_((x + _ix), (y + _iy), (z + _iz)))) {
										// `nextInt(1, 20)` is inclusive, so about one removed
										// block in twenty fires level event 2001 with that block's
										// state id. It must run before the block is replaced,
										// while the state is still the original block.
										if (Mth.m_216271_(RandomSource.m_216327_(), 1, 20) == 1)
											world.m_46796_(2001, BlockPos.m_274561_((x + _ix), (y + _iy), (z + _iz)),
													Block.m_49956_(world.m_8055_(BlockPos.m_274561_((x + _ix), (y + _iy), (z + _iz)))));
										// Flag 3 both notifies neighbours and sends the change to
										// clients.
										world.m_7731_(BlockPos.m_274561_((x + _ix), (y + _iy), (z + _iz)), Blocks.f_50016_.m_49966_(), 3);
									}
								}
							}
						}
					}
				}
			}
		}
		{
			// A box from the center to itself, inflated by 2.5, is a 5x5x5 region. Hits are sorted
			// nearest first by squared distance, so the closest entity is damaged first.
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world
					.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator
							.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				// The owner, the projectile, experience orbs and dropped items are never damaged.
				if (entity != entityiterator && immediatesourceentity != entityiterator && !(entityiterator instanceof ExperienceOrb) && !(entityiterator instanceof ItemEntity)) {
					// Damage uses the zenmevio:innate damage type credited to the owner. The
					// amount is the owner's InnateDamageBoost plus 26, so a boost of 4 deals 30.
					// Without the capability, a new default PlayerVariables supplies the boost.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity),
							(float) (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 26)));
					// The blue entity's stored PlayerUUID is resolved twice through the same
					// lookup: first to require that it names a live entity, then to require that
					// it is this owner. The lookup works only on a ServerLevel; a malformed UUID
					// string throws IllegalArgumentException, which is caught and yields null.
					if (entityiterator instanceof VFXMaxBlueEntity && (new Object() {
						Entity getEntity(String uuid) {
							Entity uuidEntity = null;
							if (world instanceof ServerLevel _slevel) {
								try {
									uuidEntity = _slevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException e) {
								}
							}
							return uuidEntity;
						}
					}.getEntity((entityiterator.getPersistentData().m_128461_("PlayerUUID")))) != null
							&& new Object() {
								Entity getEntity(String uuid) {
									Entity uuidEntity = null;
									if (world instanceof ServerLevel _slevel) {
										try {
											uuidEntity = _slevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException e) {
										}
									}
									return uuidEntity;
								}
							}.getEntity((entityiterator.getPersistentData().m_128461_("PlayerUUID"))) == entity) {
						if (world instanceof ServerLevel _level) {
							// The new entity is placed at the projectile's block position. It gets
							// a random yaw from `nextFloat` times 360, giving 0 up to but not
							// including 360, and records the owner's UUID string under PlayerUUID
							// before it is added to the level.
							Entity entityinstance = (ZenmevioModEntities.VFX_HOLLOW_NUKE.get()).m_262451_(_level, null, null,
									BlockPos.m_274561_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED, false,
											false);
							if (entityinstance != null) {
								entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
								entityinstance.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
								_level.m_7967_(entityinstance);
							}
						}
						// Both the blue entity and the projectile are discarded on the server side
						// only, which ends this combination after one trigger.
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
						if (!immediatesourceentity.m_9236_().m_5776_())
							immediatesourceentity.m_146870_();
					}
				}
			}
		}
		// The server plays the sound with no excluded player, so nearby clients hear it; a
		// client-side call plays it locally instead. Volume is 0.5 and pitch 0.9.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5, (float) 0.9);
			} else {
				_level.m_7785_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5, (float) 0.9, false);
			}
		}
		// Removal is queued through the mod's server work queue with a delay of 25. A new task is
		// queued on every call, and it discards the projectile only on the server side.
		ZenmevioMod.queueServerWork(25, () -> {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		});
	}
}
