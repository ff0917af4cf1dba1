/*
 * Runs the Mechamaru abilities for one caster, picked by the AbilityToCast value in the caster's
 * player-variables capability. Value 44 swaps the caster between their own body and a tamed
 * Ultimate Mechamaru, 47 steps through a three-stage dash, 48 fires an ultra canon projectile and
 * 49 fires an ultimate canon after a 60-tick charge. Each read of the capability falls back to a
 * fresh default PlayerVariables when it is absent, and each write goes through ifPresent followed
 * by syncPlayerVariables, so a missing capability reads as defaults and drops every write. The
 * swap keeps entity UUIDs as strings, finds them again with repeated anonymous getEntity helpers
 * that only resolve on a ServerLevel, and finishes its teleports in work queued through
 * ZenmevioMod.queueServerWork.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.ZenmevioMod;
import zenmevio.entity.UltimateCanonEntity;
import zenmevio.entity.UltraCanonEntity;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Iterator;
import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no fields. All state shared between casts lives in the caster's capability, for example
 * the stored UUIDs, coordinates, InMechamaruForm and MechDashNum, or in the entities that exist in
 * the world.
 */
public class MechaAbiltiesProcedure {
	/**
	 * x, y and z act as the cast position. Entering stores them as the clone's spot, leaving
	 * spawns the new Mechamaru there, and the dash and canon sounds play there. Rotation and look
	 * direction always come from the entity itself. The four ability checks are separate ifs, but
	 * AbilityToCast is not changed here, so one call runs at most one ability.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Returning here keeps every capability read below from running on a null entity.
		if (entity == null)
			return;
		double loop = 0;
		// enter or leave Mechamaru form
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 44) {
			// The swap fails only when both hold: no Mechamaru can be found under the stored
			// MechamaruUUID and the caster is not already in the form. A caster who is in the form
			// always reaches the else branch, even when the Mechamaru lookup fails.
			if (new Object() {
				// Resolves a UUID string to a loaded entity. It gives null on any non-server
				// level, and null when the string does not parse or no entity has that UUID.
				Entity getEntity(String uuid) {
					Entity _uuidentity = null;
					if (world instanceof ServerLevel server)
						try {
							// UUIDTypeAdapter.fromString builds a UUID from the stored string. A
							// malformed string throws IllegalArgumentException, which the catch
							// below turns into a null result.
							_uuidentity = server.getEntity(UUIDTypeAdapter.fromString(uuid));
						} catch (IllegalArgumentException illegalArgumentException) {
							// empty catch block
						}
					// Because only a ServerLevel is searched, the same call made on the client
					// always returns null, so on the client the failure branch above is taken
					// whenever the caster is not in the form.
					return _uuidentity;
				}
			}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruUUID) == null
					&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InMechamaruForm) {
				// The message goes only to players, and only from the server side, so it is not
				// shown twice when this runs on both sides.
				if (entity instanceof Player _player) {
					if (!_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("You need a tamed Ultimate Mechamaru"), false);
				}
			} else {
				{
					// The mastery XP is added before the energy check below, so a cast that fails
					// that check still earns XP. Mth.nextInt includes both bounds, so the gain is
					// 1 to 20.
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
							+ Mth.nextInt(RandomSource.create(), 1, 20);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.InnateMasteryXp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Enter the form. Reaching here while not in the form means the Mechamaru lookup
				// above succeeded.
				if (!(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InMechamaruForm) {
					// Entering costs a flat 50 CursedEnegry. With 70 the caster is left with 20;
					// with 49 nothing below runs, and only the XP above was granted.
					if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry >= 50) {
						{
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - 50;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.CursedEnegry = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// Records the caster's health before the swap, or -1 when the entity
							// is not a LivingEntity.
							double _setval = entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PlayerHealthPre = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// QUICK_FLASH is applied for 10 ticks at amplifier 1, with ambient and
						// visible particles both off. It is only added on the server.
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(ZenmevioModMobEffects.QUICK_FLASH.get(), 10, 1, false, false));
						{
							// The clone coordinates are the cast position. The leave branch
							// teleports the caster back to these values right away, before the
							// queued step moves them to the clone's live position.
							double _setval = x;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.CoordsOfCloneX = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = y;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.CoordsOfCloneY = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = z;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.CoordsOfCloneZ = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// The clone is only spawned on a server level. On the client this block is
						// skipped, and no clone UUID is recorded from this call.
						if (world instanceof ServerLevel _serverLevel) {
							// BlockPos.containing floors each coordinate, so a cast at x = 10.7
							// spawns the clone in block column 10. The stored CoordsOfCloneX keeps
							// the exact 10.7.
							Entity entityinstance = ZenmevioModEntities.PLAYER_CLONE.get().spawn(_serverLevel, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
							if (entityinstance != null) {
								// This random yaw is replaced just below by the caster's own
								// rotation, so the clone ends up facing the way the caster faced.
								entityinstance.setYRot(world.getRandom().nextFloat() * 360F);
								// The clone is tamed only when its type is a TamableAnimal and the
								// caster is a Player.
								if (entityinstance instanceof TamableAnimal _toTame && entity instanceof Player _owner)
									_toTame.tame(_owner);
								// The clone shows the caster's display name as a visible custom
								// name.
								entityinstance.setCustomName(Component.literal(entity.getDisplayName().getString()));
								entityinstance.setCustomNameVisible(true);
								{
									// Copies the caster's yaw and pitch onto the clone, then uses
									// the new yaw for the body and head as well.
									Entity _ent = entityinstance;
									_ent.setYRot(entity.getYRot());
									_ent.setXRot(entity.getXRot());
									_ent.setYBodyRot(_ent.getYRot());
									_ent.setYHeadRot(_ent.getYRot());
									// The previous-tick rotation fields are set to the same
									// values, so the first rendered frames do not turn from the
									// spawn yaw toward the new one.
									_ent.yRotO = _ent.getYRot();
									_ent.xRotO = _ent.getXRot();
									if (_ent instanceof LivingEntity _entity) {
										_entity.yBodyRotO = _entity.getYRot();
										_entity.yHeadRotO = _entity.getYRot();
									}
								}
								{
									// The clone's UUID is saved so the leave branch and its queued
									// step can find the clone again by lookup.
									String _setval = entityinstance.getStringUUID();
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.MechamaruPlayeCloneUUID = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								loop = 0;
								// The clone is added to the world only after its name, rotation
								// and stored UUID are all set.
								_serverLevel.addFreshEntity(entityinstance);
							}
						}
						// The 5-tick cooldown starts at cast time, before the queued teleport
						// runs.
						AbilityCooldownSetProcedure.execute(world, entity, 5);
						// The rest of the swap waits for the queued delay of 5. It reads the
						// capability and the world again when it runs, not the values from the
						// moment of the cast.
						ZenmevioMod.queueServerWork(5, () -> {
							// Checks the Mechamaru again when the queued step runs. If it is gone
							// by then, nothing below happens: the form stays off, even though the
							// energy and cooldown were already spent.
							if (new Object() {
								Entity getEntity(String uuid) {
									Entity _uuidentity = null;
									if (world instanceof ServerLevel server)
										try {
											_uuidentity = server.getEntity(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException illegalArgumentException) {
											// empty catch block
										}
									return _uuidentity;
								}
							}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruUUID) != null) {
								{
									Entity _ent = entity;
									// Moves the caster onto the Mechamaru's exact position. Each
									// coordinate comes from a separate lookup by the same UUID,
									// and all of them resolve to the entity checked just above.
									_ent.teleportTo(new Object() {
										Entity getEntity(String uuid) {
											Entity _uuidentity = null;
											if (world instanceof ServerLevel server)
												try {
													_uuidentity = server.getEntity(UUIDTypeAdapter.fromString(uuid));
												} catch (IllegalArgumentException illegalArgumentException) {
													// empty catch block
												}
											return _uuidentity;
										}
									}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruUUID)
											.getX(),
											new Object() {
												Entity getEntity(String uuid) {
													Entity _uuidentity = null;
													if (world instanceof ServerLevel server)
														try {
															_uuidentity = server.getEntity(UUIDTypeAdapter.fromString(uuid));
														} catch (IllegalArgumentException illegalArgumentException) {
															// empty catch block
														}
													return _uuidentity;
												}
											}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruUUID)
													.getY(),
											new Object() {
												Entity getEntity(String uuid) {
													Entity _uuidentity = null;
													if (world instanceof ServerLevel server)
														try {
															_uuidentity = server.getEntity(UUIDTypeAdapter.fromString(uuid));
														} catch (IllegalArgumentException illegalArgumentException) {
															// empty catch block
														}
													return _uuidentity;
												}
											}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruUUID)
													.getZ());
									// For a server player, the connection teleport also sends the
									// Mechamaru's position to that player's client, together with
									// the caster's current rotation.
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.connection.teleport(new Object() {
											Entity getEntity(String uuid) {
												Entity _uuidentity = null;
												if (world instanceof ServerLevel server)
													try {
														_uuidentity = server.getEntity(UUIDTypeAdapter.fromString(uuid));
													} catch (IllegalArgumentException illegalArgumentException) {
														// empty catch block
													}
												return _uuidentity;
											}
										}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruUUID)
												.getX(), new Object() {
													Entity getEntity(String uuid) {
														Entity _uuidentity = null;
														if (world instanceof ServerLevel server)
															try {
																_uuidentity = server.getEntity(UUIDTypeAdapter.fromString(uuid));
															} catch (IllegalArgumentException illegalArgumentException) {
																// empty catch block
															}
														return _uuidentity;
													}
												}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruUUID)
														.getY(), new Object() {
															Entity getEntity(String uuid) {
																Entity _uuidentity = null;
																if (world instanceof ServerLevel server)
																	try {
																		_uuidentity = server.getEntity(UUIDTypeAdapter.fromString(uuid));
																	} catch (IllegalArgumentException illegalArgumentException) {
																		// empty catch block
																	}
																return _uuidentity;
															}
														}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruUUID)
																.getZ(),
												_ent.getYRot(), _ent.getXRot());
								}
								{
									Entity _ent = entity;
									// The caster takes on the Mechamaru's yaw and pitch, then
									// copies the new yaw into body, head and previous-tick fields
									// so the view does not swing.
									_ent.setYRot(new Object() {
										Entity getEntity(String uuid) {
											Entity _uuidentity = null;
											if (world instanceof ServerLevel server)
												try {
													_uuidentity = server.getEntity(UUIDTypeAdapter.fromString(uuid));
												} catch (IllegalArgumentException illegalArgumentException) {
													// empty catch block
												}
											return _uuidentity;
										}
									}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruUUID).getYRot());
									_ent.setXRot(new Object() {
										Entity getEntity(String uuid) {
											Entity _uuidentity = null;
											if (world instanceof ServerLevel server)
												try {
													_uuidentity = server.getEntity(UUIDTypeAdapter.fromString(uuid));
												} catch (IllegalArgumentException illegalArgumentException) {
													// empty catch block
												}
											return _uuidentity;
										}
									}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruUUID).getXRot());
									_ent.setYBodyRot(_ent.getYRot());
									_ent.setYHeadRot(_ent.getYRot());
									_ent.yRotO = _ent.getYRot();
									_ent.xRotO = _ent.getXRot();
									if (_ent instanceof LivingEntity _entity) {
										_entity.yBodyRotO = _entity.getYRot();
										_entity.yHeadRotO = _entity.getYRot();
									}
								}
								// The trident-throw sound plays on the server at the Mechamaru's
								// block position, pitch 2.0. The null player argument sends it to
								// every nearby listener, the caster included.
								if (!world.isClientSide() && world instanceof Level _level) {
									if (!_level.isClientSide()) {
										_level.playSound(null, BlockPos.containing(new Object() {
											Entity getEntity(String uuid) {
												Entity _uuidentity = null;
												if (world instanceof ServerLevel server)
													try {
														_uuidentity = server.getEntity(UUIDTypeAdapter.fromString(uuid));
													} catch (IllegalArgumentException illegalArgumentException) {
														// empty catch block
													}
												return _uuidentity;
											}
										}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruUUID).getX(),
												new Object() {
													Entity getEntity(String uuid) {
														Entity _uuidentity = null;
														if (world instanceof ServerLevel server)
															try {
																_uuidentity = server.getEntity(UUIDTypeAdapter.fromString(uuid));
															} catch (IllegalArgumentException illegalArgumentException) {
																// empty catch block
															}
														return _uuidentity;
													}
												}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruUUID).getY(),
												new Object() {
													Entity getEntity(String uuid) {
														Entity _uuidentity = null;
														if (world instanceof ServerLevel server)
															try {
																_uuidentity = server.getEntity(UUIDTypeAdapter.fromString(uuid));
															} catch (IllegalArgumentException illegalArgumentException) {
																// empty catch block
															}
														return _uuidentity;
													}
												}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruUUID).getZ()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.throw")), SoundSource.PLAYERS, (float) 1.0, (float) 2.0);
									} else {
										_level.playLocalSound(new Object() {
											Entity getEntity(String uuid) {
												Entity _uuidentity = null;
												if (world instanceof ServerLevel server)
													try {
														_uuidentity = server.getEntity(UUIDTypeAdapter.fromString(uuid));
													} catch (IllegalArgumentException illegalArgumentException) {
														// empty catch block
													}
												return _uuidentity;
											}
										}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruUUID).getX(),
												new Object() {
													Entity getEntity(String uuid) {
														Entity _uuidentity = null;
														if (world instanceof ServerLevel server)
															try {
																_uuidentity = server.getEntity(UUIDTypeAdapter.fromString(uuid));
															} catch (IllegalArgumentException illegalArgumentException) {
																// empty catch block
															}
														return _uuidentity;
													}
												}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruUUID).getY(),
												new Object() {
													Entity getEntity(String uuid) {
														Entity _uuidentity = null;
														if (world instanceof ServerLevel server)
															try {
																_uuidentity = server.getEntity(UUIDTypeAdapter.fromString(uuid));
															} catch (IllegalArgumentException illegalArgumentException) {
																// empty catch block
															}
														return _uuidentity;
													}
												}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruUUID).getZ(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.throw")), SoundSource.PLAYERS, (float) 1.0, (float) 2.0, false);
									}
								}
								// The Mechamaru is discarded once the caster stands in its place.
								// Its UUID stays in the capability, so the next leave overwrites
								// it with the newly spawned Mechamaru.
								if (!new Object() {
									Entity getEntity(String uuid) {
										Entity _uuidentity = null;
										if (world instanceof ServerLevel server)
											try {
												_uuidentity = server.getEntity(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException illegalArgumentException) {
												// empty catch block
											}
										return _uuidentity;
									}
								}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruUUID).level()
										.isClientSide()) {
									new Object() {
										Entity getEntity(String uuid) {
											Entity _uuidentity = null;
											if (world instanceof ServerLevel server)
												try {
													_uuidentity = server.getEntity(UUIDTypeAdapter.fromString(uuid));
												} catch (IllegalArgumentException illegalArgumentException) {
													// empty catch block
												}
											return _uuidentity;
										}
									}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruUUID).discard();
								}
								{
									// The form is marked as entered only here, at the end of the
									// queued step, after the teleport, sound and discard.
									boolean _setval = true;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.InMechamaruForm = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						});
					}
				} else if (new Object() {
					Entity getEntity(String uuid) {
						Entity _uuidentity = null;
						if (world instanceof ServerLevel server)
							try {
								_uuidentity = server.getEntity(UUIDTypeAdapter.fromString(uuid));
							} catch (IllegalArgumentException illegalArgumentException) {
								// empty catch block
							}
						return _uuidentity;
					}
				}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID) != null) {
					// Leaving applies the same 10-tick QUICK_FLASH as entering. No CursedEnegry is
					// charged on this path.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(ZenmevioModMobEffects.QUICK_FLASH.get(), 10, 1, false, false));
					if (world instanceof ServerLevel _serverLevel) {
						// A fresh Ultimate Mechamaru is spawned at the cast position, which is
						// where the caster stands as the Mechamaru, so the body stays behind when
						// the caster returns.
						Entity entityinstance = ZenmevioModEntities.ULTIMATE_MECHAMARU.get().spawn(_serverLevel, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
						if (entityinstance != null) {
							entityinstance.setYRot(world.getRandom().nextFloat() * 360F);
							if (entityinstance instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.tame(_owner);
							{
								Entity _ent = entityinstance;
								_ent.setYRot(entity.getYRot());
								_ent.setXRot(entity.getXRot());
								_ent.setYBodyRot(_ent.getYRot());
								_ent.setYHeadRot(_ent.getYRot());
								_ent.yRotO = _ent.getYRot();
								_ent.xRotO = _ent.getXRot();
								if (_ent instanceof LivingEntity _entity) {
									_entity.yBodyRotO = _entity.getYRot();
									_entity.yHeadRotO = _entity.getYRot();
								}
							}
							{
								// Replaces MechamaruUUID with the new entity, which is the one the
								// next enter cast will look up and teleport to.
								String _setval = entityinstance.getStringUUID();
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MechamaruUUID = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// Saves the new Mechamaru's position, which comes from the block
								// position the spawn used, not from the raw x, y, z.
								double _setval = entityinstance.getX();
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.CoordsOfMechX = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = entityinstance.getY();
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.CoordsOfMechY = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = entityinstance.getZ();
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.CoordsOfMechZ = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// The new Mechamaru is added only after it is tamed, rotated and
							// recorded.
							_serverLevel.addFreshEntity(entityinstance);
						}
					}
					{
						// The first teleport uses the clone coordinates saved at entry, so the
						// caster leaves the Mechamaru spot right away. The queued step below then
						// corrects this to wherever the clone stands at that time.
						Entity _ent = entity;
						_ent.teleportTo((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CoordsOfCloneX,
								(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CoordsOfCloneY,
								(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CoordsOfCloneZ);
						// A server player also has the stored clone position sent to its client.
						// The caster keeps their current yaw and pitch until the queued step
						// copies the clone's.
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.connection.teleport((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CoordsOfCloneX,
									(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CoordsOfCloneY,
									(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CoordsOfCloneZ, _ent.getYRot(),
									_ent.getXRot());
					}
					// Leaving sets the same 5-tick cooldown as entering, at cast time.
					AbilityCooldownSetProcedure.execute(world, entity, 5);
					// The queued step checks that the clone still exists, and every position and
					// rotation inside it is read from the clone. The form is turned off only when
					// that check passes.
					ZenmevioMod.queueServerWork(5, () -> {
						if (new Object() {
							Entity getEntity(String uuid) {
								Entity _uuidentity = null;
								if (world instanceof ServerLevel server)
									try {
										_uuidentity = server.getEntity(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException illegalArgumentException) {
										// empty catch block
									}
								return _uuidentity;
							}
						}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID) != null) {
							{
								Entity _ent = entity;
								// Moves the caster onto the clone's current position. Each axis is
								// a separate lookup by MechamaruPlayeCloneUUID.
								_ent.teleportTo(new Object() {
									Entity getEntity(String uuid) {
										Entity _uuidentity = null;
										if (world instanceof ServerLevel server)
											try {
												_uuidentity = server.getEntity(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException illegalArgumentException) {
												// empty catch block
											}
										return _uuidentity;
									}
								}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID)
										.getX(),
										new Object() {
											Entity getEntity(String uuid) {
												Entity _uuidentity = null;
												if (world instanceof ServerLevel server)
													try {
														_uuidentity = server.getEntity(UUIDTypeAdapter.fromString(uuid));
													} catch (IllegalArgumentException illegalArgumentException) {
														// empty catch block
													}
												return _uuidentity;
											}
										}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID)
												.getY(),
										new Object() {
											Entity getEntity(String uuid) {
												Entity _uuidentity = null;
												if (world instanceof ServerLevel server)
													try {
														_uuidentity = server.getEntity(UUIDTypeAdapter.fromString(uuid));
													} catch (IllegalArgumentException illegalArgumentException) {
														// empty catch block
													}
												return _uuidentity;
											}
										}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID)
												.getZ());
								// The position sent to a server player's client is the clone's
								// position, with the caster's rotation at this moment.
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.connection.teleport(new Object() {
										Entity getEntity(String uuid) {
											Entity _uuidentity = null;
											if (world instanceof ServerLevel server)
												try {
													_uuidentity = server.getEntity(UUIDTypeAdapter.fromString(uuid));
												} catch (IllegalArgumentException illegalArgumentException) {
													// empty catch block
												}
											return _uuidentity;
										}
									}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID)
											.getX(), new Object() {
												Entity getEntity(String uuid) {
													Entity _uuidentity = null;
													if (world instanceof ServerLevel server)
														try {
															_uuidentity = server.getEntity(UUIDTypeAdapter.fromString(uuid));
														} catch (IllegalArgumentException illegalArgumentException) {
															// empty catch block
														}
													return _uuidentity;
												}
											}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID)
													.getY(), new Object() {
														Entity getEntity(String uuid) {
															Entity _uuidentity = null;
															if (world instanceof ServerLevel server)
																try {
																	_uuidentity = server.getEntity(UUIDTypeAdapter.fromString(uuid));
																} catch (IllegalArgumentException illegalArgumentException) {
																	// empty catch block
																}
															return _uuidentity;
														}
													}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID)
															.getZ(),
											_ent.getYRot(), _ent.getXRot());
							}
							{
								Entity _ent = entity;
								// The caster takes the clone's yaw and pitch, and the
								// previous-tick fields get the same values so rendering does not
								// turn from the old rotation.
								_ent.setYRot(new Object() {
									Entity getEntity(String uuid) {
										Entity _uuidentity = null;
										if (world instanceof ServerLevel server)
											try {
												_uuidentity = server.getEntity(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException illegalArgumentException) {
												// empty catch block
											}
										return _uuidentity;
									}
								}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID).getYRot());
								_ent.setXRot(new Object() {
									Entity getEntity(String uuid) {
										Entity _uuidentity = null;
										if (world instanceof ServerLevel server)
											try {
												_uuidentity = server.getEntity(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException illegalArgumentException) {
												// empty catch block
											}
										return _uuidentity;
									}
								}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID).getXRot());
								_ent.setYBodyRot(_ent.getYRot());
								_ent.setYHeadRot(_ent.getYRot());
								_ent.yRotO = _ent.getYRot();
								_ent.xRotO = _ent.getXRot();
								if (_ent instanceof LivingEntity _entity) {
									_entity.yBodyRotO = _entity.getYRot();
									_entity.yHeadRotO = _entity.getYRot();
								}
							}
							// The trident-return sound plays at the clone's block position with
							// the same volume and pitch as the enter sound.
							if (!world.isClientSide() && world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(new Object() {
										Entity getEntity(String uuid) {
											Entity _uuidentity = null;
											if (world instanceof ServerLevel server)
												try {
													_uuidentity = server.getEntity(UUIDTypeAdapter.fromString(uuid));
												} catch (IllegalArgumentException illegalArgumentException) {
													// empty catch block
												}
											return _uuidentity;
										}
									}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID)
											.getX(),
											new Object() {
												Entity getEntity(String uuid) {
													Entity _uuidentity = null;
													if (world instanceof ServerLevel server)
														try {
															_uuidentity = server.getEntity(UUIDTypeAdapter.fromString(uuid));
														} catch (IllegalArgumentException illegalArgumentException) {
															// empty catch block
														}
													return _uuidentity;
												}
											}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID)
													.getY(),
											new Object() {
												Entity getEntity(String uuid) {
													Entity _uuidentity = null;
													if (world instanceof ServerLevel server)
														try {
															_uuidentity = server.getEntity(UUIDTypeAdapter.fromString(uuid));
														} catch (IllegalArgumentException illegalArgumentException) {
															// empty catch block
														}
													return _uuidentity;
												}
											}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID)
													.getZ()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.return")), SoundSource.PLAYERS, (float) 1.0, (float) 2.0);
								} else {
									_level.playLocalSound(new Object() {
										Entity getEntity(String uuid) {
											Entity _uuidentity = null;
											if (world instanceof ServerLevel server)
												try {
													_uuidentity = server.getEntity(UUIDTypeAdapter.fromString(uuid));
												} catch (IllegalArgumentException illegalArgumentException) {
													// empty catch block
												}
											return _uuidentity;
										}
									}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID)
											.getX(),
											new Object() {
												Entity getEntity(String uuid) {
													Entity _uuidentity = null;
													if (world instanceof ServerLevel server)
														try {
															_uuidentity = server.getEntity(UUIDTypeAdapter.fromString(uuid));
														} catch (IllegalArgumentException illegalArgumentException) {
															// empty catch block
														}
													return _uuidentity;
												}
											}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID)
													.getY(),
											new Object() {
												Entity getEntity(String uuid) {
													Entity _uuidentity = null;
													if (world instanceof ServerLevel server)
														try {
															_uuidentity = server.getEntity(UUIDTypeAdapter.fromString(uuid));
														} catch (IllegalArgumentException illegalArgumentException) {
															// empty catch block
														}
													return _uuidentity;
												}
											}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID)
													.getZ(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.return")), SoundSource.PLAYERS, (float) 1.0, (float) 2.0, false);
								}
							}
							// The clone is removed after the caster has taken its position, so
							// only one body remains.
							if (!new Object() {
								Entity getEntity(String uuid) {
									Entity _uuidentity = null;
									if (world instanceof ServerLevel server)
										try {
											_uuidentity = server.getEntity(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException illegalArgumentException) {
											// empty catch block
										}
									return _uuidentity;
								}
							}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID).level()
									.isClientSide()) {
								new Object() {
									Entity getEntity(String uuid) {
										Entity _uuidentity = null;
										if (world instanceof ServerLevel server)
											try {
												_uuidentity = server.getEntity(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException illegalArgumentException) {
												// empty catch block
											}
										return _uuidentity;
									}
								}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID).discard();
							}
							{
								// The form is marked as left only here, 5 ticks after the cast,
								// and only if the clone lookup above succeeded.
								boolean _setval = false;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.InMechamaruForm = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					});
				}
			}
		}
		// dash
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 47
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InMechamaruForm == true
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry >= (entity
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 12 + 25) {
			{
				// Only reached for ability 47 while in the form with at least Output / 12 + 25
				// CursedEnegry. The XP gain of 1 to 20 applies on every dash stage.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
						+ Mth.nextInt(RandomSource.create(), 1, 20);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The cost scales with Output. With Output 120 the cost is 120 / 12 + 25 = 35, so
				// 100 CursedEnegry drops to 65. Each stage of the dash pays this cost.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
						- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 12 + 25);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnegry = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// MechDashNum steps 0, 1, 2 and back to 0 on successive casts. Stages 0 and 1 launch
			// upward with a 1-tick cooldown, and stage 2 drives down and sets a 20-tick cooldown.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechDashNum == 0) {
				// A 1-tick cooldown lets the next stage follow almost at once.
				AbilityCooldownSetProcedure.execute(world, entity, 1);
				{
					// The stage counter advances before the launch, so the next cast runs stage 1.
					double _setval = 1;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MechDashNum = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					Entity _ent = entity;
					// Runs the photon fx command as the caster with permission level 4 and a
					// CommandSource.NULL output, so its feedback is not shown. It runs only on the
					// server and only when a server is present.
					if (!_ent.level().isClientSide() && _ent.getServer() != null)
						_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(),
								_ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
								"/photon fx photon:explosionred entity @s 0 0.05 0 0 0 0 1 1 1 0 true true");
				}
				// Each axis adds and then subtracts the caster's own coordinate, so the velocity
				// is the look vector plus 1.5 upward, up to rounding. Looking level, with look.y =
				// 0, the vertical speed is 1.5; looking straight up it is 2.5.
				entity.setDeltaMovement(new Vec3(entity.getX() + entity.getLookAngle().x * 1 - entity.getX(), entity.getY() + entity.getLookAngle().y + 1.5 - entity.getY(),
						entity.getZ() + entity.getLookAngle().z * 1 - entity.getZ()));
				// NO_FALL_DAMAGE lasts 50 ticks after the first launch.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(ZenmevioModMobEffects.NO_FALL_DAMAGE.get(), 50, 1, false, false));
				// The firework launch sound plays at the cast position at volume 0.7 and pitch 2.
				if (!world.isClientSide() && world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.launch")), SoundSource.PLAYERS, (float) 0.7, (float) 2);
					} else {
						_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.launch")), SoundSource.PLAYERS, (float) 0.7, (float) 2, false);
					}
				}
				// A second sound, the fire charge use, is layered on the same launch at full
				// volume.
				if (!world.isClientSide() && world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.PLAYERS, 1, (float) 2);
					} else {
						_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.PLAYERS, 1, (float) 2, false);
					}
				}
				// After the queued delay of 5, MECHAMARU_DASH is applied for 110 ticks. Only stage
				// 0 adds this effect.
				ZenmevioMod.queueServerWork(5, () -> {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(ZenmevioModMobEffects.MECHAMARU_DASH.get(), 110, 1, false, false));
				});
			} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechDashNum == 1) {
				// Stage 1 repeats the launch with the same particles and sounds, but adds no dash
				// effect.
				AbilityCooldownSetProcedure.execute(world, entity, 1);
				{
					Entity _ent = entity;
					if (!_ent.level().isClientSide() && _ent.getServer() != null)
						_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(),
								_ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
								"/photon fx photon:explosionred entity @s 0 0.05 0 0 0 0 1 1 1 0 true true");
				}
				if (!world.isClientSide() && world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.launch")), SoundSource.PLAYERS, (float) 0.7, (float) 2);
					} else {
						_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.launch")), SoundSource.PLAYERS, (float) 0.7, (float) 2, false);
					}
				}
				if (!world.isClientSide() && world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.PLAYERS, 1, (float) 2);
					} else {
						_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.PLAYERS, 1, (float) 2, false);
					}
				}
				// Same velocity as stage 0: look vector plus 1.5 upward.
				entity.setDeltaMovement(new Vec3(entity.getX() + entity.getLookAngle().x * 1 - entity.getX(), entity.getY() + entity.getLookAngle().y + 1.5 - entity.getY(),
						entity.getZ() + entity.getLookAngle().z * 1 - entity.getZ()));
				// A longer 60-tick fall guard than stage 0's 50, because the second launch starts
				// higher.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(ZenmevioModMobEffects.NO_FALL_DAMAGE.get(), 60, 1, false, false));
				{
					// Advances to stage 2, the downward slam.
					double _setval = 2;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MechDashNum = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechDashNum == 2) {
				// The last stage sets a 20-tick cooldown, so the next full dash cycle cannot start
				// right away.
				AbilityCooldownSetProcedure.execute(world, entity, 20);
				{
					// The counter resets to 0 here, so the next dash starts again from the first
					// upward launch.
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MechDashNum = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Velocity is the look vector with 2.5 taken from the vertical part. Looking level
				// gives a vertical speed of -2.5, and looking straight down gives -3.5.
				entity.setDeltaMovement(new Vec3(entity.getX() + entity.getLookAngle().x * 1 - entity.getX(), entity.getY() + entity.getLookAngle().y + -2.5 - entity.getY(),
						entity.getZ() + entity.getLookAngle().z * 1 - entity.getZ()));
				// A 70-tick fall guard covers the landing of the slam.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(ZenmevioModMobEffects.NO_FALL_DAMAGE.get(), 70, 1, false, false));
			}
		}
		// ultra canon
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 48
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InMechamaruForm == true
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry >= (entity
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 10 + 50) {
			{
				// Only reached for ability 48 while in the form with at least Output / 10 + 50
				// CursedEnegry. The XP gain is 1 to 20.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
						+ Mth.nextInt(RandomSource.create(), 1, 20);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// With Output 200 the cost is 200 / 10 + 50 = 70, so 100 CursedEnegry drops to 30.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
						- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 10 + 50);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnegry = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// On the client the ultracanon animation plays right away on the caster's own
			// animation layer.
			if (world.isClientSide()) {
				if (entity instanceof AbstractClientPlayer player) {
					// The layer is looked up under the zenmevio player_animation key. When no such
					// layer is registered for this player, the result is null and no animation
					// plays.
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("zenmevio", "player_animation"));
					if (animation != null)
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "ultracanon"))));
				}
			}
			// On the server the animation is sent to every other client. This happens only when
			// the caster is a Player.
			if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
				List<Connection> connections = srvLvl_.getServer().getConnection().getConnections();
				// The server's connection list is locked while it is walked, so it is not changed
				// during the loop.
				synchronized (connections) {
					Iterator<Connection> iterator = connections.iterator();
					while (iterator.hasNext()) {
						Connection connection = iterator.next();
						// In-memory connections and closed connections are skipped. Each remaining
						// client gets a message naming the animation and the caster's entity id.
						if (!connection.isMemoryConnection() && connection.isConnected())
							ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.literal("ultracanon"), entity.getId(), (boolean) true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			{
				Entity _shootFrom = entity;
				Level projectileLevel = _shootFrom.level();
				if (!projectileLevel.isClientSide()) {
					// Builds the UltraCanonEntity as an arrow owned by the caster, silent, with
					// base damage 1, knockback 1 and pierce level 9.
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
							AbstractArrow entityToSpawn = new UltraCanonEntity(ZenmevioModEntities.ULTRA_CANON.get(), level);
							entityToSpawn.setOwner(shooter);
							entityToSpawn.setBaseDamage(damage);
							entityToSpawn.setKnockback(knockback);
							entityToSpawn.setSilent(true);
							entityToSpawn.setPierceLevel(piercing);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, entity, (float) 1, 1, (byte) 9);
					// The projectile starts at the caster's horizontal position, 0.1 below eye
					// height.
					_entityToSpawn.setPos(_shootFrom.getX(), _shootFrom.getEyeY() - 0.1, _shootFrom.getZ());
					// The shot moves along the look vector at speed 3 with zero inaccuracy, so it
					// flies exactly where the caster is facing.
					_entityToSpawn.shoot(_shootFrom.getLookAngle().x, _shootFrom.getLookAngle().y, _shootFrom.getLookAngle().z, 3, 0);
					// Only the server adds the projectile, so the shot is not spawned twice.
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
			}
			// Plays a main-hand swing for the shot.
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.MAIN_HAND, true);
			// The fire charge sound plays at the cast position, pitch 1.
			if (!world.isClientSide() && world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.PLAYERS, (float) 1,
							(float) 1);
				} else {
					_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
				}
			}
			// An 18-tick cooldown is set after the shot.
			AbilityCooldownSetProcedure.execute(world, entity, 18);
		}
		// ultimate canon, fired after a charge delay
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 49
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InMechamaruForm == true
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry >= (entity
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 10 + 100) {
			{
				// Only reached for ability 49 while in the form with at least Output / 10 + 100
				// CursedEnegry. This ability grants a wider XP gain of 1 to 35.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
						+ Mth.nextInt(RandomSource.create(), 1, 35);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// With Output 200 the cost is 200 / 10 + 100 = 120, so 150 CursedEnegry drops to
				// 30. The full cost is paid at cast time, before the delayed shot.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
						- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 10 + 100);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnegry = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The ultimatecanon animation starts on the client at cast time, covering the charge
			// period before the shot.
			if (world.isClientSide()) {
				if (entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("zenmevio", "player_animation"));
					if (animation != null)
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "ultimatecanon"))));
				}
			}
			// The server sends the same animation to every non-memory connected client, as the
			// ultra canon does.
			if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
				List<Connection> connections = srvLvl_.getServer().getConnection().getConnections();
				synchronized (connections) {
					Iterator<Connection> iterator = connections.iterator();
					while (iterator.hasNext()) {
						Connection connection = iterator.next();
						if (!connection.isMemoryConnection() && connection.isConnected())
							ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.literal("ultimatecanon"), entity.getId(), (boolean) true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			// A main-hand swing marks the start of the charge.
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.MAIN_HAND, true);
			// MOVEMENT_STUN lasts 60 ticks, which matches the 60-tick delay before the shot is
			// fired.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 60, 1, false, false));
			{
				// The charge particles are started through the same command path as the dash
				// effects, bound to the caster with @s.
				Entity _ent = entity;
				if (!_ent.level().isClientSide() && _ent.getServer() != null)
					_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(),
							_ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
							"/photon fx photon:ultimatecanoncharge entity @s 0 0.05 0 0 0 0 1 1 1 0 true true");
			}
			// The fire ambient sound plays at the cast position while the canon charges.
			if (!world.isClientSide() && world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.ambient")), SoundSource.PLAYERS, (float) 1, (float) 1);
				} else {
					_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.ambient")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
				}
			}
			// The shot waits for the queued delay of 60. The sound inside uses the cast position
			// x, y, z, while the projectile reads the caster's position and look direction at
			// firing time.
			ZenmevioMod.queueServerWork(60, () -> {
				if (!world.isClientSide() && world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// The fire charge sound at the cast position marks the moment of firing.
						_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.PLAYERS, (float) 1,
								(float) 1);
					} else {
						_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
					}
				}
				{
					// The projectile is built when the queued work runs, so it starts from
					// wherever the caster is after the charge.
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.level();
					if (!projectileLevel.isClientSide()) {
						// Builds the UltimateCanonEntity with the same settings as the ultra
						// canon: base damage 1, knockback 1, pierce level 9 and silent.
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
								AbstractArrow entityToSpawn = new UltimateCanonEntity(ZenmevioModEntities.ULTIMATE_CANON.get(), level);
								entityToSpawn.setOwner(shooter);
								entityToSpawn.setBaseDamage(damage);
								entityToSpawn.setKnockback(knockback);
								entityToSpawn.setSilent(true);
								entityToSpawn.setPierceLevel(piercing);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, (float) 1, 1, (byte) 9);
						// Starts 0.1 below the caster's eye height at firing time.
						_entityToSpawn.setPos(_shootFrom.getX(), _shootFrom.getEyeY() - 0.1, _shootFrom.getZ());
						// Fired along the look vector at firing time with speed 3 and no spread,
						// so turning during the charge changes the aim.
						_entityToSpawn.shoot(_shootFrom.getLookAngle().x, _shootFrom.getLookAngle().y, _shootFrom.getLookAngle().z, 3, 0);
						projectileLevel.addFreshEntity(_entityToSpawn);
					}
				}
			});
			// The 30-tick cooldown is set at cast time, so it starts counting before the delayed
			// shot leaves.
			AbilityCooldownSetProcedure.execute(world, entity, 30);
		}
	}
}
