/*
 * Drives one Max Blue vortex entity. Its first call starts a photon effect and zeroes its counter.
 * When the world's map variable WorldDestruction is set, it clears weak blocks in a radius-3
 * sphere on each call, and it sometimes plays an explosion sound. While the owner named by
 * "PlayerUUID" exists on a server level, it pulls nearby entities toward the centre and may damage
 * them. Its removal counter advances only while the owner's own "MaxBlueTurnOff" boolean is true.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.entity.HollowPurpleBigProjectileEntity;
import zenmevio.entity.HollowPurpleProjectileEntity;
import zenmevio.entity.HollowPurpleProjectileNPCEntity;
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
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class VFXMaxBlue1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128471_("check") == false) {
			// Zeroing happens once, guarded by "check"; a missing "check" reads false.
			entity.getPersistentData().m_128347_("MaxBlueTurnOff", 0);
			{
				Entity _ent = entity;
				// The command runs as this entity with permission level 4, so "@s" is the vortex.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(),
							_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"/photon fx photon:maxblue entity @s 0 0 0 0 0 0 0 true true");
			}
			entity.getPersistentData().m_128379_("check", true);
		}
		// WorldDestruction is shared world state from the map variables, not a per-entity value.
		if ((ZenmevioModVariables.MapVariables.get(world).WorldDestruction)) {
			{
				int _radius = 3;
				int _radiusY = 3;
				for (int cy = -_radiusY; cy <= _radiusY; cy++)
					for (int cx = -_radius; cx <= _radius; cx++)
						for (int cz = -_radius; cz <= _radius; cz++) {
							// With equal radii the ellipsoid test is a sphere of radius 3: (2,2,1)
							// gives 4/9+4/9+1/9 = 1 and is kept, while (2,2,2) gives 12/9 and is
							// skipped.
							if ((((cx) * (cx)) / (double) ((_radius) * (_radius)) + ((cy) * (cy)) / (double) ((_radiusY) * (_radiusY)) + ((cz) * (cz)) / (double) ((_radius) * (_radius))) <= 1) {
								// A block is removed only when the value m_60800_ returns for it
								// is above 0 and at most 2; other values leave it untouched.
								if (2 >= world.m_8055_(BlockPos.m_274561_(x + cx, y + cy, z + cz)).m_60800_(world, BlockPos.m_274561_(x + cx, y + cy, z + cz))
										&& 0 < world.m_8055_(BlockPos.m_274561_(x + cx, y + cy, z + cz)).m_60800_(world, BlockPos.m_274561_(x + cx, y + cy, z + cz))) {
									// A draw between 1 and 4 equal to 3 fires level event 2001
									// with the block's id, read before the block is overwritten on
									// the next step.
									if (Mth.m_216271_(RandomSource.m_216327_(), 1, 4) == 3) {
										world.m_46796_(2001, BlockPos.m_274561_(x + cx, y + cy, z + cz), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x + cx, y + cy, z + cz))));
									}
									// Every qualifying block is replaced, whether or not the event
									// fired, using flag value 3.
									world.m_7731_(BlockPos.m_274561_(x + cx, y + cy, z + cz), Blocks.f_50016_.m_49966_(), 3);
								}
							}
						}
			}
		}
		// A draw between 1 and 60 equal to 6 plays the explosion sound; the two branches choose
		// the call by the level's side check.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 60) == 6) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.8f, 0.8f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.8f, 0.8f, false);
				}
			}
		}
		// If the owner cannot be resolved, because the level is not a server level or the UUID
		// string does not parse, both the pull and the damage are skipped.
		if (new Object() {
			public Entity getEntity(String uuid) {
				Entity _entity = null;
				if (world instanceof ServerLevel _level) {
					try {
						_entity = _level.m_8791_(UUIDTypeAdapter.fromString(uuid));
					} catch (IllegalArgumentException ignored) {
					}
				}
				return _entity;
			}
		}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) != null) {
			{
				Vec3 _center = new Vec3(x, y, z);
				// The search box reaches 4 blocks each way, twice the reach of the coffin drops.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.0D), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator != entity) {
						// The owner is compared by reference, so the caster is never pulled or
						// hurt.
						if (entityiterator != new Object() {
							public Entity getEntity(String uuid) {
								Entity _entity = null;
								if (world instanceof ServerLevel _level) {
									try {
										_entity = _level.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException ignored) {
									}
								}
								return _entity;
							}
						}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID"))) {
							if (!(entityiterator instanceof ExperienceOrb)) {
								if (!(entityiterator instanceof ItemEntity)) {
									// The three Hollow Purple projectile types are left alone,
									// along with orbs, items, the vortex itself and the owner.
									if (!(entityiterator instanceof HollowPurpleBigProjectileEntity)) {
										if (!(entityiterator instanceof HollowPurpleProjectileEntity)) {
											if (!(entityiterator instanceof HollowPurpleProjectileNPCEntity)) {
												if (!world.m_5776_()) {
													// Motion is set to one fifth of the offset toward
													// the centre; an entity 5 blocks east gets x
													// velocity -1. This applies on every call.
													entityiterator.m_20256_(new Vec3(((x - entityiterator.m_20185_()) / 5), ((y - entityiterator.m_20186_()) / 5), ((z - entityiterator.m_20189_()) / 5)));
													entityiterator.f_19864_ = true;
												}
												// Separately, a draw between 1 and 9 equal to 3
												// deals "zenmevio:innate" damage credited to the
												// owner.
												if (Mth.m_216271_(RandomSource.m_216327_(), 1, 9) == 3) {
													entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
															.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), new Object() {
																public Entity getEntity(String uuid) {
																	Entity _entity = null;
																	if (world instanceof ServerLevel _level) {
																		try {
																			_entity = _level.m_8791_(UUIDTypeAdapter.fromString(uuid));
																		} catch (IllegalArgumentException ignored) {
																		}
																	}
																	return _entity;
																}
															}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID"))),
															(float) (((new Object() {
																public Entity getEntity(String uuid) {
																	Entity _entity = null;
																	if (world instanceof ServerLevel _level) {
																		try {
																			_entity = _level.m_8791_(UUIDTypeAdapter.fromString(uuid));
																		} catch (IllegalArgumentException ignored) {
																		}
																	}
																	return _entity;
																}
															}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()))
																	.InnateDamageBoost)
																	/ 3));
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// A fresh owner lookup gates the lifetime logic, so while the owner cannot be found the
		// counter does not advance.
		if (new Object() {
			public Entity getEntity(String uuid) {
				Entity _entity = null;
				if (world instanceof ServerLevel _level) {
					try {
						_entity = _level.m_8791_(UUIDTypeAdapter.fromString(uuid));
					} catch (IllegalArgumentException ignored) {
					}
				}
				return _entity;
			}
		}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) != null) {
			// This reads "MaxBlueTurnOff" as a boolean from the owner's data, while the vortex
			// stores the same key as a number in its own data.
			if ((new Object() {
				public Entity getEntity(String uuid) {
					Entity _entity = null;
					if (world instanceof ServerLevel _level) {
						try {
							_entity = _level.m_8791_(UUIDTypeAdapter.fromString(uuid));
						} catch (IllegalArgumentException ignored) {
						}
					}
					return _entity;
				}
			}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")).getPersistentData().m_128471_("MaxBlueTurnOff")) == true) {
				{
					// The counter advances only on calls where the owner's flag is true, so the
					// vortex lasts as long as that flag stays false.
					double _setval = entity.getPersistentData().m_128459_("MaxBlueTurnOff") + 1;
					entity.getPersistentData().m_128347_("MaxBlueTurnOff", _setval);
				}
				// Removal happens on the 170th call that finds the owner's flag true, counted from
				// the zeroing on the first call.
				if (entity.getPersistentData().m_128459_("MaxBlueTurnOff") >= 170.0 && !entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
	}
}
