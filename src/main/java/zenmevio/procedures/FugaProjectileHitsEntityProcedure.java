/*
 * Handles a projectile striking an entity other than its shooter. It plays an explode sound and
 * spawns a VF_XFUGAHIT entity at the projectile. When the world-wide WorldDestruction flag is on,
 * it also causes an explosion and randomly swaps weak blocks in a radius-7 sphere. It then stores
 * the shooter's DamageValue as InnateDamageBoost plus 26, which two damage sweeps read back and
 * halve, so that write must come before the sweeps. A wide sweep applies SHAKE to living entities,
 * and the projectile is removed last.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModBlocks;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class FugaProjectileHitsEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		// All three entities are dereferenced below, so any null ends the call with nothing done.
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		// A hit on the shooter itself does nothing at all, and the projectile is not removed
		// either.
		if (!(sourceentity == entity)) {
			// Both branches play the same sound at volume 2 and pitch 0.7; which call is used
			// depends on m_5776_.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 2,
							(float) 0.7);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 2, (float) 0.7, false);
				}
			}
			if (world instanceof ServerLevel _level) {
				// The spawn point is the projectile's block position, not the x, y, z passed in.
				Entity entityToSpawn = ZenmevioModEntities.VF_XFUGAHIT.get().m_262496_(_level, BlockPos.m_274561_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()),
						MobSpawnType.MOB_SUMMONED);
				// The spawn call can return null, and then the follow-up call is skipped.
				if (entityToSpawn != null) {
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
			// WorldDestruction is world-level shared state; when it is false, no blocks are
			// touched by this hit.
			if (ZenmevioModVariables.MapVariables.get(world).WorldDestruction) {
				if (world instanceof Level _level2) {
					// The explosion is centred on the projectile with power 4, and its damage
					// source uses the zenmevio:normal_damage type attributed to the hit entity.
					if (!_level2.m_5776_())
						_level2.m_254877_(entity,
								new DamageSource(
										world.m_9598_().m_175515_(Registries.f_268580_)
												.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:normal_damage"))),
										entity),
								null, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 4, true, Level.ExplosionInteraction.BLOCK);
				}
				{
					// Randomly replaces weak blocks inside an ellipsoid around the hit position
					int _sphereRadius = 7;
					// The vertical radius equals the horizontal one, so the ellipsoid is a sphere;
					// changing _sphereRadiusY alone would stretch it vertically.
					int _sphereRadiusY = _sphereRadius;
					int _sphereRadiusSq = _sphereRadius * _sphereRadius;
					int _sphereRadiusYSq = _sphereRadiusY * _sphereRadiusY;
					for (int _y = -_sphereRadiusY; _y <= _sphereRadiusY; _y++) {
						for (int _x = -_sphereRadius; _x <= _sphereRadius; _x++) {
							for (int _z = -_sphereRadius; _z <= _sphereRadius; _z++) {
								// Example: offset (7,0,0) gives 49/49 = 1.0 and is inside; (5,5,0)
								// gives 50/49 and is skipped.
								if ((double) (_x * _x) / _sphereRadiusSq + (double) (_y * _y) / _sphereRadiusYSq + (double) (_z * _z) / _sphereRadiusSq <= 1.0) {
									// A fresh draw from 1 to 4 must equal 1 for a position to be
									// touched at all.
									if (Mth.m_216271_(RandomSource.m_216327_(), 1, 4) == 1) {
										// DOMAIN_EXPANSION_AIR and f_50016_ positions are left
										// alone and show no particles.
										if (!(world.m_8055_(BlockPos.m_274561_(x + _x, y + _y, z + _z)).m_60734_() == ZenmevioModBlocks.DOMAIN_EXPANSION_AIR.get())) {
											if (!(world.m_8055_(BlockPos.m_274561_(x + _x, y + _y, z + _z)).m_60734_() == Blocks.f_50016_)) {
												// Event 2001 with the block's state id fires before
												// the hardness test, so harder blocks show break
												// particles but stay in place.
												world.m_46796_(2001, BlockPos.m_274561_(x + _x, y + _y, z + _z),
														Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x + _x, y + _y, z + _z))));
												// Only blocks whose m_60800_ value is above 0 and at
												// most 2 are replaced; zero or negative values keep
												// the block.
												if (2 >= world.m_8055_(BlockPos.m_274561_(x + _x, y + _y, z + _z)).m_60800_(world, BlockPos.m_274561_(x + _x, y + _y, z + _z))
														&& 0 < world.m_8055_(BlockPos.m_274561_(x + _x, y + _y, z + _z)).m_60800_(world, BlockPos.m_274561_(x + _x, y + _y, z + _z))) {
													// A second draw picks between the f_50450_ branch
													// and the f_50730_ branch.
													if (1 == Mth.m_216271_(RandomSource.m_216327_(), 1, 2)) {
														{
															BlockPos _pos = BlockPos.m_274561_(x + _x, y + _y, z + _z);
															BlockState _bs = Blocks.f_50450_.m_49966_();
															BlockState _bso = world.m_8055_(_pos);
															// Each old property is carried over when the new
															// block has a property with the same name; a value
															// the new property rejects is swallowed by the
															// catch, leaving that property at its default.
															for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
																Property _propertyOfNew = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
																if (_propertyOfNew != null && _bs.m_61143_(_propertyOfNew) != null)
																	try {
																		_bs = (BlockState) _bs.m_61124_(_propertyOfNew, (Comparable) entry.getValue());
																	} catch (Exception e) {
																	}
															}
															// The state is written with flag 3 after all
															// properties are copied.
															world.m_7731_(_pos, _bs, 3);
														}
													} else {
														{
															BlockPos _pos = BlockPos.m_274561_(x + _x, y + _y, z + _z);
															BlockState _bs = Blocks.f_50730_.m_49966_();
															BlockState _bso = world.m_8055_(_pos);
															for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
																Property _propertyOfNew = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
																if (_propertyOfNew != null && _bs.m_61143_(_propertyOfNew) != null)
																	try {
																		_bs = (BlockState) _bs.m_61124_(_propertyOfNew, (Comparable) entry.getValue());
																	} catch (Exception e) {
																	}
															}
															world.m_7731_(_pos, _bs, 3);
														}
														// In the f_50730_ branch only, a further draw places
														// f_50083_ on the block above, and only when that
														// spot holds f_50016_.
														if (1 == Mth.m_216271_(RandomSource.m_216327_(), 1, 2)) {
															if (world.m_8055_(BlockPos.m_274561_(x + _x, y + _y + 1, z + _z)).m_60734_() == Blocks.f_50016_) {
																{
																	BlockPos _pos = BlockPos.m_274561_(x + _x, y + _y + 1, z + _z);
																	BlockState _bs = Blocks.f_50083_.m_49966_();
																	BlockState _bso = world.m_8055_(_pos);
																	for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
																		Property _propertyOfNew = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
																		if (_propertyOfNew != null && _bs.m_61143_(_propertyOfNew) != null)
																			try {
																				_bs = (BlockState) _bs.m_61124_(_propertyOfNew, (Comparable) entry.getValue());
																			} catch (Exception e) {
																			}
																	}
																	world.m_7731_(_pos, _bs, 3);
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
					}
				}
			}
			{
				// If the shooter lacks the capability, a fresh PlayerVariables supplies the boost
				// and the write below is skipped, so the sweeps read that fallback's DamageValue.
				// Example: boost 4 gives DamageValue 30, so each sweep deals 15.
				double _setval = sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).InnateDamageBoost + 26;
				sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DamageValue = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				// The box reaches 4.5 each way, a 9-block cube; nearest-first sorting only sets
				// the hit order.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only the shooter, experience orbs and item entities are spared, so the
					// struck entity and the projectile are hit when inside.
					if (!(entityiterator == sourceentity)) {
						if (!(entityiterator instanceof ExperienceOrb)) {
							if (!(entityiterator instanceof ItemEntity)) {
								entityiterator.m_6469_(
										new DamageSource(
												world.m_9598_().m_175515_(Registries.f_268580_)
														.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))),
												sourceentity),
										(float) (sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).DamageValue / 2));
								// Each entity hit also gets m_20254_ with 15.
								entityiterator.m_20254_(15);
							}
						}
					}
				}
			}
			{
				// This box spans y+13.5 to y+22.5 and the first spans y-4.5 to y+4.5, so only an
				// entity whose bounding box crosses the 9-block gap between them is hit by both
				// sweeps.
				Vec3 _center = new Vec3(x, y + 18, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (!(entityiterator == sourceentity)) {
						if (!(entityiterator instanceof ExperienceOrb)) {
							if (!(entityiterator instanceof ItemEntity)) {
								entityiterator.m_6469_(
										new DamageSource(
												world.m_9598_().m_175515_(Registries.f_268580_)
														.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))),
												sourceentity),
										(float) (sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).DamageValue / 2));
								entityiterator.m_20254_(15);
							}
						}
					}
				}
			}
			{
				Vec3 _center = new Vec3(x, y + 16, z);
				// This 80-block cube includes the shooter; SHAKE lasts 15 ticks at amplifier 1
				// with the ambient and visibility flags off.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(40), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SHAKE.get(), 15, 1, false, false));
				}
			}
			// The projectile is discarded only when m_5776_ is false for its own level.
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		}
	}
}
