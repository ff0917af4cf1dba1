/*
 * Drives a short scripted attack through a "numtick" counter in the entity's persistent data,
 * which each call reads and then increments. At set counts it fires a command and lifts the entity
 * 20 blocks. In between, a height offset "ypos" rises and then falls, and nearby entities are
 * pulled to that height while the player stored in "PlayerUUID" can be found. From the 25th call
 * it may damage a wider area and explode, and it then discards the entity.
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
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LavaHandOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// These equality checks use the value before this call's increment, so the command fires
		// on the 4th call and the teleport on the 7th. Because numtick moves in whole steps, each
		// check matches exactly once.
		if ((3) == (entity.getPersistentData().getDouble("numtick"))) {
			{
				Entity _ent = entity;
				// Runs on the server side as the entity at permission level 4, so "@s" targets it.
				if (!_ent.level().isClientSide() && _ent.getServer() != null) {
					_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL,
							_ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel _servLvl ? _servLvl : null,
							4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
							("/photon fx photon:lavapalmmaxoutputexplosion entity @s 0 0.05 0 0 0 0 1 1 1 0 false true"));
				}
			}
		}
		if ((6) == (entity.getPersistentData().getDouble("numtick"))) {
			{
				Entity _ent = entity;
				// Moves the entity 20 blocks above the passed position. For a ServerPlayer, the
				// connection teleport also sends the new position with its current rotation.
				_ent.teleportTo((x), (y + 20), (z));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport((x), (y + 20), (z), _ent.getYRot(), _ent.getXRot());
			}
		}
		entity.getPersistentData().putDouble("numtick", (entity.getPersistentData().getDouble("numtick") + 1));
		// This is compared after the increment. On calls 1 to 16 ypos rises by 0.5 to 8.0, then
		// falls by 1.6 per call and reaches -6.4 on the 25th call.
		if ((17) <= (entity.getPersistentData().getDouble("numtick"))) {
			entity.getPersistentData().putDouble("ypos", (entity.getPersistentData().getDouble("ypos") - 1.6));
		} else {
			entity.getPersistentData().putDouble("ypos", (entity.getPersistentData().getDouble("ypos") + 0.5));
		}
		// Resolves "PlayerUUID" to a live entity in a ServerLevel. A malformed string throws
		// IllegalArgumentException, which is caught, so the lookup yields null, as it also does
		// off the server. The same lookup is repeated wherever the player is needed.
		if ((new Object() {
			public Entity getEntity(String uuid) {
				Entity _ent = null;
				if (world instanceof ServerLevel level) {
					try {
						_ent = level.getEntity(UUIDTypeAdapter.fromString(uuid));
					} catch (IllegalArgumentException e) {
					}
				}
				return _ent;
			}
		}.getEntity(entity.getPersistentData().getString("PlayerUUID")) != null)) {
			{
				// Entities inside a 12-block cube around the current ypos height are considered,
				// nearest first.
				final Vec3 _center = new Vec3(x, (y + (entity.getPersistentData().getDouble("ypos"))), z);
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6), e -> true).stream()
						.sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Skips the effect entity, the looked-up player, experience orbs, dropped
					// items and the three Hollow Purple projectile types.
					if (entityiterator != entity && entityiterator != (new Object() {
						public Entity getEntity(String uuid) {
							Entity _ent = null;
							if (world instanceof ServerLevel level) {
								try {
									_ent = level.getEntity(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException e) {
								}
							}
							return _ent;
						}
					}.getEntity(entity.getPersistentData().getString("PlayerUUID")))
							&& !(entityiterator instanceof ExperienceOrb || entityiterator instanceof ItemEntity || entityiterator instanceof HollowPurpleBigProjectileEntity
									|| entityiterator instanceof HollowPurpleProjectileEntity || entityiterator instanceof HollowPurpleProjectileNPCEntity)) {
						if (!world.isClientSide()) {
							{
								Entity _ent = entityiterator;
								// Keeps each target's x and z but sets its height to the current
								// ypos level, so targets follow the rise and fall on each call.
								_ent.teleportTo((entityiterator.getX()), (y + (entity.getPersistentData().getDouble("ypos"))), (entityiterator.getZ()));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.connection.teleport((entityiterator.getX()), (y + (entity.getPersistentData().getDouble("ypos"))), (entityiterator.getZ()), _ent.getYRot(), _ent.getXRot());
							}
							entityiterator.needsSync = true;
						}
					}
				}
			}
		}
		// numtick only grows, so this branch is first reached on the 25th call, and the discard at
		// its end removes the entity on the server.
		if ((25) <= (entity.getPersistentData().getDouble("numtick"))) {
			// With WorldDestruction off, the sequence ends with no damage and no explosion.
			if (ZenmevioModVariables.MapVariables.get(world).WorldDestruction) {
				if ((new Object() {
					public Entity getEntity(String uuid) {
						Entity _ent = null;
						if (world instanceof ServerLevel level) {
							try {
								_ent = level.getEntity(UUIDTypeAdapter.fromString(uuid));
							} catch (IllegalArgumentException e) {
							}
						}
						return _ent;
					}
				}.getEntity(entity.getPersistentData().getString("PlayerUUID")) != null)) {
					{
						final Vec3 _center = new Vec3(x, (y + (entity.getPersistentData().getDouble("ypos"))), z);
						// The damage area is a 16-block cube, larger than the pull area, with the
						// same exclusions.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8), e -> true).stream()
								.sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator != entity && entityiterator != (new Object() {
								public Entity getEntity(String uuid) {
									Entity _ent = null;
									if (world instanceof ServerLevel level) {
										try {
											_ent = level.getEntity(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException e) {
										}
									}
									return _ent;
								}
							}.getEntity(entity.getPersistentData().getString("PlayerUUID")))
									&& !(entityiterator instanceof ExperienceOrb || entityiterator instanceof ItemEntity || entityiterator instanceof HollowPurpleBigProjectileEntity
											|| entityiterator instanceof HollowPurpleProjectileEntity || entityiterator instanceof HollowPurpleProjectileNPCEntity)) {
								if (true) {
									// The attacker is the looked-up player. The amount is that
									// player's InnateDamageBoost plus 25, so a boost of 10 deals
									// 35.
									entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
											.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("zenmevio:innate"))),
											(new Object() {
												public Entity getEntity(String uuid) {
													Entity _ent = null;
													if (world instanceof ServerLevel level) {
														try {
															_ent = level.getEntity(UUIDTypeAdapter.fromString(uuid));
														} catch (IllegalArgumentException e) {
														}
													}
													return _ent;
												}
											}.getEntity(entity.getPersistentData().getString("PlayerUUID")))),
											(float) (((new Object() {
												public Entity getEntity(String uuid) {
													Entity _ent = null;
													if (world instanceof ServerLevel level) {
														try {
															_ent = level.getEntity(UUIDTypeAdapter.fromString(uuid));
														} catch (IllegalArgumentException e) {
														}
													}
													return _ent;
												}
											}.getEntity(entity.getPersistentData().getString("PlayerUUID"))).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost
													+ 25));
								}
							}
						}
					}
					// The explosion is centred at the passed x, y, z, not at the ypos height. It
					// has power 4, fire on, MOB block interaction and the effect entity as its
					// source.
					if (world instanceof Level _level) {
						if (!_level.isClientSide())
							_level.explode(entity,
									new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("zenmevio:innate"))),
											(new Object() {
												public Entity getEntity(String uuid) {
													Entity _ent = null;
													if (world instanceof ServerLevel level) {
														try {
															_ent = level.getEntity(UUIDTypeAdapter.fromString(uuid));
														} catch (IllegalArgumentException e) {
														}
													}
													return _ent;
												}
											}.getEntity(entity.getPersistentData().getString("PlayerUUID")))),
									null, x, y, z, 4, true, Level.ExplosionInteraction.MOB);
					}
				}
			}
			if (!entity.level().isClientSide())
				entity.discard();
		}
	}
}
