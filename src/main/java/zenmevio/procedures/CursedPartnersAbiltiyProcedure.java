/*
 * Runs one of five abilities, picked by the AbilityToCast number in the caster's player-variables
 * capability (51, 52, 53, 54 or 56). Each runs as its own if block, checked in order within one
 * call. State lives in that capability: RikaUUID links the caster to a spawned Rika entity,
 * RikaTargetUUID holds a grab target, RikaAttack gates overlapping attacks, and CursedEnegry pays
 * for the 1000-cost moves. Each block resolves Rika afresh from the stored UUID string and sets a
 * cooldown through AbilityCooldownSetProcedure. Later steps are deferred with
 * ZenmevioMod.queueServerWork, and the deferred lambdas reread the capability when they run rather
 * than using values from cast time.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.ZenmevioMod;
import zenmevio.EntityGetter;
import zenmevio.ScreenShake;
import zenmevio.entity.DomainClashEntityEntity;
import zenmevio.entity.DomainEntityEntity;
import zenmevio.entity.PurpleEnergyChantEntity;
import zenmevio.entity.PurpleEnergyEntity;
import zenmevio.entity.RikaEntity;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A holder for the single static entry point, with no fields of its own. The state it reads and
 * changes lives in the caster's capability, in entities found in the world, and in the lambdas it
 * hands to ZenmevioMod.queueServerWork.
 */
public class CursedPartnersAbiltiyProcedure {
	/**
	 * The caller passes the casting entity and a position. Sounds, summons, area scans and
	 * BlockCheckProcedure use (x, y, z). The lambdas capture it, so delayed steps act at the cast
	 * position even if the caster has moved since. Rika's placement is computed from the caster's
	 * or the target's own coordinates instead. A null entity returns before any capability is
	 * touched.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// dx, dz, offset and length only get real values in ability 52, where they place Rika
		// beside the crosshair target. Every other path leaves them at these zeros.
		double dx = 0;
		double dz = 0;
		double offset = 0;
		double length = 0;
		Vec3 data = Vec3.f_82478_;

		Vec3 localizeddata = Vec3.f_82478_;

		// Reads use orElse with a fresh PlayerVariables, so an entity without the capability reads
		// default values. Writes go through ifPresent and are skipped for such an entity. Each
		// write calls syncPlayerVariables at once, and the following reads go to the same
		// capability object, so later checks in this call already see the new value.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 51) {
			// Ability 51 summons or dismisses Rika. Nothing happens while the caster is a
			// LivingEntity for which m_21023_ reports RIKA_COOLDOWN. A caster that is not a
			// LivingEntity skips this gate.
			if (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(ZenmevioModMobEffects.RIKA_COOLDOWN.get()))) {
				// If the stored RikaUUID does not resolve to an entity, the summon branch runs. If
				// it does resolve, the else branch dismisses that Rika and clears the link.
				if (new Object() {
					// Inline lookup helper, repeated all through this method. It parses the UUID
					// string with UUIDTypeAdapter.fromString and passes it to the ServerLevel's
					// m_8791_. A string that fails to parse throws IllegalArgumentException, which
					// is turned into null.
					Entity getEntity(String uuid) {
						Entity _uuidentity = null;
						// On a world that is not a ServerLevel, the helper returns null without
						// trying. Every null check on a lookup therefore treats Rika or a target
						// as absent there.
						if (world instanceof ServerLevel _server)
							try {
								_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
							} catch (IllegalArgumentException illegalargumentexception) {
								_uuidentity = null;
							}
						return _uuidentity;
					}
				}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID) == null) {
					// Summon cue: the entity.warden.attack_impact sound at the cast position, with
					// 1 and 2 as its last two numbers. The dismiss branch uses the same sound with
					// 1 and 1, so the two actions differ only in that last argument.
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.attack_impact")),
									SoundSource.PLAYERS, 1, 2);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.attack_impact")), SoundSource.PLAYERS, 1,
									2, false);
						}
					}
					// Spawning only happens when the world is a ServerLevel. Elsewhere the
					// RikaAttack reset and the cooldown of 2 still run, but no entity is made and
					// RikaUUID keeps its old value.
					if (world instanceof ServerLevel _serverLevel) {
						// Creates the RIKA entity type at the block holding (x, y, z) through
						// m_262451_, with MOB_SUMMONED as the spawn type. If the result is null,
						// nothing is stored, tamed or added.
						Entity entityinstance = ZenmevioModEntities.RIKA.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
						if (entityinstance != null) {
							// Yaw is the random float from m_213780_().m_188501_() times 360F. For
							// example, a draw of 0.25 gives 90.
							entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
							// The new entity's UUID string goes into RikaUUID before m_7967_ adds
							// it to the level. The link therefore exists once the entity is in the
							// world, and later casts of 51, 52 and 54 resolve Rika from it.
							String _setval = (entityinstance.m_20149_());
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.RikaUUID = _setval;
								capability.syncPlayerVariables(entity);
							});

							// Owner assignment only happens when the new entity is a TamableAnimal
							// and the caster is a Player. The dismiss branch depends on it,
							// because its area sweep only removes Rikas for which m_21830_ matches
							// the caster.
							if (entityinstance instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
							// m_7967_ adds the entity to the level as the final step, after its
							// yaw, its stored link and its owner are all set.
							_serverLevel.m_7967_(entityinstance);
						}
					}
					{
						// A fresh Rika starts with RikaAttack false, so abilities 52 and 54, which
						// refuse while the flag is true, can use it at once.
						boolean _setval = false;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.RikaAttack = _setval;
							capability.syncPlayerVariables(entity);
						});
					}


					// Summoning sets a cooldown of 2 through AbilityCooldownSetProcedure.
					// Dismissing sets 5.
					AbilityCooldownSetProcedure.execute(world, entity, 2);
				} else {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.attack_impact")),
									SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.attack_impact")), SoundSource.PLAYERS, 1, 1,
									false);
						}
					}
					// Particle burst at the linked Rika's position. Its x, y and z come from three
					// separate lookups of the same UUID, followed by the arguments 15, 1, 2, 1, 1.
					if (world instanceof ServerLevel _level) {
						_level.m_8767_(ParticleTypes.f_123783_, new Object() {
							Entity getEntity(String uuid) {
								Entity _uuidentity = null;
								if (world instanceof ServerLevel _server)
									try {
										_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException illegalargumentexception) {
										_uuidentity = null;
									}
								return _uuidentity;
							}
						}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20185_(), new Object() {
									Entity getEntity(String uuid) {
										Entity _uuidentity = null;
										if (world instanceof ServerLevel _server)
											try {
												_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException illegalargumentexception) {
												_uuidentity = null;
											}
										return _uuidentity;
									}
								}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20186_(),
								new Object() {
									Entity getEntity(String uuid) {
										Entity _uuidentity = null;
										if (world instanceof ServerLevel _server)
											try {
												_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException illegalargumentexception) {
												_uuidentity = null;
											}
										return _uuidentity;
									}
								}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20189_(),
								15, 1, 2, 1, 1);
					}
					// Removes the linked Rika with m_146870_, after checking m_5776_ on that
					// Rika's own level. Only the entity the stored UUID points at is affected
					// here.
					if (!new Object() {
						Entity getEntity(String uuid) {
							Entity _uuidentity = null;
							if (world instanceof ServerLevel _server)
								try {
									_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException illegalargumentexception) {
									_uuidentity = null;
								}
							return _uuidentity;
						}
					}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_9236_().m_5776_()) {
						new Object() {
							Entity getEntity(String uuid) {
								Entity _uuidentity = null;
								if (world instanceof ServerLevel _server)
									try {
										_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException illegalargumentexception) {
										_uuidentity = null;
									}
								return _uuidentity;
							}
						}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_146870_();
					}
					{
						// Sweep for other Rikas near the cast point, from the box built on (x, y,
						// z) with m_82400_(2), sorted by m_20238_ to the centre. A RikaEntity
						// found there is removed only if it is a TamableAnimal and m_21830_
						// matches the caster. Rikas owned by other players are left alone.
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((2)), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof RikaEntity) {
								if (entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt)
										&& !entityiterator.m_9236_().m_5776_()) {
									entityiterator.m_146870_();
								}
							}
						}
					}
					{
						// After the dismissal, RikaUUID is set to an empty string and RikaAttack
						// to false, so no attack flag outlives the Rika it was raised for.
						String _setval = "";
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.RikaUUID = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = false;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.RikaAttack = _setval;
							capability.syncPlayerVariables(entity);
						});
					}


					AbilityCooldownSetProcedure.execute(world, entity, 5);
				}
			}
		}
		// Ability 52, the grab. Rika must resolve from RikaUUID. Otherwise the caster gets a
		// message and a cooldown of 4.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 52) {
			if (new Object() {
				Entity getEntity(String uuid) {
					Entity _uuidentity = null;
					if (world instanceof ServerLevel _server)
						try {
							_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
						} catch (IllegalArgumentException illegalargumentexception) {
							_uuidentity = null;
						}
					return _uuidentity;
				}
			}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID) != null) {
				// The cooldown of 4 is set whether or not an attack follows. When RikaAttack is
				// false, AbilityCooldownSetProcedure is called again with 8 right after.
				AbilityCooldownSetProcedure.execute(world, entity, 4);
				// RikaAttack true means a grab or a Rika shot is still in progress. The grab's own
				// step queued with delay 25 clears it. Until then, this cast only gets the
				// cooldown of 4.
				if (!(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).RikaAttack) {
					AbilityCooldownSetProcedure.execute(world, entity, 8);
					{
						LivingEntity _ent = null;
						// Only a Player caster can pick a target, supplied by
						// EntityGetter.getEntityInCrosshair with 1. A caster of any other type
						// leaves _ent null, which skips the whole attack; the cooldown of 8 is
						// already set by then.
						if (entity instanceof Player _player) {
							EntityGetter instance = new EntityGetter();
							_ent = instance.getEntityInCrosshair(_player, 1);
						}
						if (_ent != null) {
							// dx and dz run from the target to Rika on the horizontal plane, and
							// length is their Euclidean size. With offset 1, the teleport below
							// puts Rika one block from the target, on the side Rika came from.
							// Example: Rika at x=10, z=0 and the target at x=7, z=4 give dx=3,
							// dz=-4, length=5, so Rika lands at x=7.6, z=3.2.
							dx = new Object() {
								Entity getEntity(String uuid) {
									Entity _uuidentity = null;
									if (world instanceof ServerLevel _server)
										try {
											_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException illegalargumentexception) {
											_uuidentity = null;
										}
									return _uuidentity;
								}
							}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20185_() - _ent.m_20185_();
							dz = new Object() {
								Entity getEntity(String uuid) {
									Entity _uuidentity = null;
									if (world instanceof ServerLevel _server)
										try {
											_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException illegalargumentexception) {
											_uuidentity = null;
										}
									return _uuidentity;
								}
							}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20189_() - _ent.m_20189_();
							length = Math.sqrt(dx * dx + dz * dz);
							offset = 1;
							// If Rika already shares the target's x and z, length is 0, and
							// dx/length would be 0/0, which is NaN in double arithmetic. Setting
							// dx=0, dz=1, length=1 instead puts Rika one block toward +z of the
							// target.
							if (length == 0) {
								dx = 0;
								dz = 1;
								length = 1;
							}
						}
						// A target that is the caster is turned away here. The offset math above
						// has already run, but nothing in the world changes and only the cooldowns
						// remain.
						if (_ent != null && _ent != entity) {
							{
								// RikaAttack is raised before any work is queued. A second 52 or
								// 54 cast during the grab then fails the checks on this flag.
								boolean _setval = true;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.RikaAttack = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// The entity.player.attack.sweep sound plays at the cast position, not
							// at Rika or the target.
							if (!world.m_5776_() && world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1,
											1, false);
								}
							}
							{
								// The target's UUID string is stored in RikaTargetUUID. The queued
								// steps resolve the target from it rather than using _ent, so each
								// step checks again whether the target can still be found.
								String _setval = (_ent.m_20149_());
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.RikaTargetUUID = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// _ent2 is Rika, looked up again from RikaUUID, not the target.
							Entity _ent2 = new Object() {
								Entity getEntity(String uuid) {
									Entity _uuidentity = null;
									if (world instanceof ServerLevel _server)
										try {
											_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException illegalargumentexception) {
											_uuidentity = null;
										}
									return _uuidentity;
								}
							}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID);
							// Teleports Rika with m_6021_ to the target's x plus dx/length*offset,
							// the target's y plus 1, and the target's z plus dz/length*offset. If
							// the entity in that slot is a ServerPlayer, it is also moved through
							// m_9774_ on its f_8906_ field, keeping its current yaw and pitch.
							_ent2.m_6021_((_ent.m_20185_() + dx / length * offset), (_ent.m_20186_() + 1), (_ent.m_20189_() + dz / length * offset));
							if (_ent2 instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(_ent.m_20185_() + dx / length * offset, _ent.m_20186_() + 1, _ent.m_20189_() + dz / length * offset, _ent2.m_146908_(),
										_ent2.m_146909_());
							// The caster gets RIKA_COOLDOWN for 35 ticks at amplifier 1. That is
							// the effect that stops ability 51 from running while it lasts.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.RIKA_COOLDOWN.get(), 35, 1, false, false));
							// After a queueServerWork delay of 2, Rika plays animation.rika.grab,
							// but only if the stored UUID still resolves. The cast is guarded by
							// an instanceof check, so a linked entity of another class gets no
							// animation.
							ZenmevioMod.queueServerWork(2, () -> {
								if (new Object() {
									Entity getEntity(String uuid) {
										Entity _uuidentity = null;
										if (world instanceof ServerLevel _server)
											try {
												_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException illegalargumentexception) {
												_uuidentity = null;
											}
										return _uuidentity;
									}
								}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID) != null) {
									if (new Object() {
										Entity getEntity(String uuid) {
											Entity _uuidentity = null;
											if (world instanceof ServerLevel _server)
												try {
													_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
												} catch (IllegalArgumentException illegalargumentexception) {
													_uuidentity = null;
												}
											return _uuidentity;
										}
									}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID) instanceof RikaEntity) {
										((RikaEntity) new Object() {
											Entity getEntity(String uuid) {
												Entity _uuidentity = null;
												if (world instanceof ServerLevel _server)
													try {
														_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
													} catch (IllegalArgumentException illegalargumentexception) {
														_uuidentity = null;
													}
												return _uuidentity;
											}
										}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID))
												.setAnimation("animation.rika.grab");
									}
								}
							});
							// After a delay of 5, the hit lands only if both Rika and the stored
							// target still resolve and the target is not the caster. A rival cast
							// that changed RikaTargetUUID in the meantime would redirect the hit,
							// because the UUID is read when the step runs.
							ZenmevioMod.queueServerWork(5, () -> {
								if (new Object() {
									Entity getEntity(String uuid) {
										Entity _uuidentity = null;
										if (world instanceof ServerLevel _server)
											try {
												_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException illegalargumentexception) {
												_uuidentity = null;
											}
										return _uuidentity;
									}
								}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID) != null
										&& (new Object() {
											Entity getEntity(String uuid) {
												Entity _uuidentity = null;
												if (world instanceof ServerLevel _server)
													try {
														_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
													} catch (IllegalArgumentException illegalargumentexception) {
														_uuidentity = null;
													}
												return _uuidentity;
											}
										}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new ZenmevioModVariables.PlayerVariables())).RikaTargetUUID) != null)) {
									if (new Object() {
										Entity getEntity(String uuid) {
											Entity _uuidentity = null;
											if (world instanceof ServerLevel _server)
												try {
													_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
												} catch (IllegalArgumentException illegalargumentexception) {
													_uuidentity = null;
												}
											return _uuidentity;
										}
									}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new ZenmevioModVariables.PlayerVariables())).RikaTargetUUID) != entity) {
										// The damage source uses the zenmevio:innate damage type,
										// looked up in the world's m_9598_ registry access, with
										// the caster as the attributed entity. The amount is
										// InnateDamageBoost divided by 5 and cast to float; for
										// example, 50 gives 10.0 and 0 gives no damage amount.
										new Object() {
											Entity getEntity(String uuid) {
												Entity _uuidentity = null;
												if (world instanceof ServerLevel _server)
													try {
														_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
													} catch (IllegalArgumentException illegalargumentexception) {
														_uuidentity = null;
													}
												return _uuidentity;
											}
										}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new ZenmevioModVariables.PlayerVariables())).RikaTargetUUID).m_6469_(new DamageSource(
														world.m_9598_().m_175515_(Registries.f_268580_)
																.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))),
														entity),
												(float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost / 5));
										// _ent3 is Rika. The particle command runs with Rika as
										// the command source at permission level 4, using Rika's
										// position, rotation, name and display name. The ~1.6 and
										// ^1.3 offsets in the command are therefore taken from
										// Rika. Nothing runs when m_20194_ on Rika is null.
										Entity _ent3 = new Object() {
											Entity getEntity(String uuid) {
												Entity _uuidentity = null;
												if (world instanceof ServerLevel _server)
													try {
														_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
													} catch (IllegalArgumentException illegalargumentexception) {
														_uuidentity = null;
													}
												return _uuidentity;
											}
										}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID);
										if (!_ent3.m_9236_().m_5776_() && _ent3.m_20194_() != null)
											_ent3.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent3.m_20182_(), _ent3.m_20155_(),
													_ent3.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent3.m_7755_().getString(), _ent3.m_5446_(), _ent3.m_9236_().m_7654_(), _ent3),
													"/execute positioned ~ ~1.6 ~ run particle craftkaisen:grabe ^ ^ ^1.3 0 0 0 0 1 force");
									}
								}
							});
							// After a delay of 25, the grab ends. RikaAttack is cleared first,
							// before any lookup, so the flag drops even if Rika or the target has
							// disappeared by then.
							ZenmevioMod.queueServerWork(25, () -> {
								{
									boolean _setval = false;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.RikaAttack = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// Rika is put back to animation.rika.idle, under the same
								// instanceof guard used for the grab animation.
								if (new Object() {
									Entity getEntity(String uuid) {
										Entity _uuidentity = null;
										if (world instanceof ServerLevel _server)
											try {
												_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException illegalargumentexception) {
												_uuidentity = null;
											}
										return _uuidentity;
									}
								}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID) instanceof RikaEntity) {
									((RikaEntity) new Object() {
										Entity getEntity(String uuid) {
											Entity _uuidentity = null;
											if (world instanceof ServerLevel _server)
												try {
													_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
												} catch (IllegalArgumentException illegalargumentexception) {
													_uuidentity = null;
												}
											return _uuidentity;
										}
									}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID)).setAnimation("animation.rika.idle");
								}
								// If the target can still be found, it is pulled in front of the
								// caster: the caster's x and z plus twice the x and z of m_20154_,
								// and the caster's y plus that vector's y. Example: a caster at
								// (0, 64, 0) with m_20154_ returning (1, 0, 0) puts the target at
								// (2, 64, 0).
								if (new Object() {
									Entity getEntity(String uuid) {
										Entity _uuidentity = null;
										if (world instanceof ServerLevel _server)
											try {
												_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException illegalargumentexception) {
												_uuidentity = null;
											}
										return _uuidentity;
									}
								}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ZenmevioModVariables.PlayerVariables())).RikaTargetUUID) != null) {
									Entity _ent3 = new Object() {
										Entity getEntity(String uuid) {
											Entity _uuidentity = null;
											if (world instanceof ServerLevel _server)
												try {
													_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
												} catch (IllegalArgumentException illegalargumentexception) {
													_uuidentity = null;
												}
											return _uuidentity;
										}
									}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new ZenmevioModVariables.PlayerVariables())).RikaTargetUUID);
									_ent3.m_6021_((entity.m_20185_() + entity.m_20154_().f_82479_ * 2), (entity.m_20186_() + entity.m_20154_().f_82480_ + 0), (entity.m_20189_() + entity.m_20154_().f_82481_ * 2));
									if (_ent3 instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + entity.m_20154_().f_82479_ * 2, entity.m_20186_() + entity.m_20154_().f_82480_ + 0, entity.m_20189_() + entity.m_20154_().f_82481_ * 2,
												_ent3.m_146908_(), _ent3.m_146909_());
									{
										// RikaTargetUUID is cleared only on this path. If the
										// target could not be found, its UUID stays stored until
										// the next grab writes a new one.
										String _setval = "";
										entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.RikaTargetUUID = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							});
						}
					}
				}
			} else {
				// No Rika: the Player caster is sent the text through m_5661_, and the cooldown of
				// 4 is set so the failed cast still waits.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You need to summon Rika!"), true);
				AbilityCooldownSetProcedure.execute(world, entity, 4);
			}
		}
		// Ability 53 replays a copied ability. CopyId holds the ability number to run, and 0 means
		// nothing has been copied.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 53) {
			// The cooldown of 4 is set before the CopyId check, so a cast with nothing copied
			// still pays it.
			AbilityCooldownSetProcedure.execute(world, entity, 4);
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).CopyId != 0) {
				{
					// AbilityToCast is overwritten with CopyId and is not restored in this block.
					// The checks for 54 and 56 further down read it again, so a CopyId of 54 or 56
					// also runs that block later in this same call, unless AbilitysProcedure has
					// changed AbilityToCast by then.
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).CopyId;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AbilityToCast = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// CopyNumHeld takes the current AbilityNumHeld. The next block reads
					// CopyNumHeld from the same capability object just written, so it writes
					// AbilityNumHeld with the value it already had.
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNumHeld;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CopyNumHeld = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).CopyNumHeld;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AbilityNumHeld = _setval;
						capability.syncPlayerVariables(entity);
					});
				}

				// AbilitysProcedure gets the same world, position and entity, and runs with
				// AbilityToCast now equal to the copied id.
				AbilitysProcedure.execute(world, x, y, z, entity);
				{
					// CopyId and CopyNumHeld are zeroed after the replay, so each copy can be used
					// once. A later 53 cast shows the message branch until something sets CopyId
					// again.
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CopyId = _setval;
						capability.syncPlayerVariables(entity);
					});
				}

				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CopyNumHeld = _setval;
						capability.syncPlayerVariables(entity);
					});
				}

			} else {
				// No copy held: only the Player caster gets the text. The cooldown of 4 above has
				// already been set.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You need to copy an ability!"), true);
			}
		}
		// Ability 54 fires Rika's purple energy. It needs a resolvable Rika and RikaAttack false.
		// The mode is chosen by MaximumOutput first, then Flow, then Chant, and then a plain shot.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 54) {
			if (new Object() {
				Entity getEntity(String uuid) {
					Entity _uuidentity = null;
					if (world instanceof ServerLevel _server)
						try {
							_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
						} catch (IllegalArgumentException illegalargumentexception) {
							_uuidentity = null;
						}
					return _uuidentity;
				}
			}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID) != null) {
				// While RikaAttack is true, from a grab or an earlier Rika shot, this ability does
				// nothing and gives no message or cooldown.
				if (!(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).RikaAttack) {
					// MaximumOutput path: costs 1000 CursedEnegry. With less, nothing happens and
					// no message is shown. For example, 1500 leaves 500, while 999 is refused.
					if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput) {
						if (1000 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry) {
							{
								double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - 1000;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.CursedEnegry = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// Cooldown 40. The RIKA_COOLDOWN below lasts 41*5 = 205 ticks at
							// amplifier 1.
							AbilityCooldownSetProcedure.execute(world, entity, 40);
							{
								// RikaAttack is set true before Rika is moved, so abilities 52 and
								// 54 refuse while it stays set.
								boolean _setval = true;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.RikaAttack = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.RIKA_COOLDOWN.get(), (41 * 5), 1, false, false));
							Entity _ent2 = new Object() {
								Entity getEntity(String uuid) {
									Entity _uuidentity = null;
									if (world instanceof ServerLevel _server)
										try {
											_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException illegalargumentexception) {
											_uuidentity = null;
										}
									return _uuidentity;
								}
							}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID);
							// Rika is moved to the caster's x and z plus 1.2 times the x and z of
							// m_20154_, and the caster's y plus that vector's y. A vector of (0,
							// 0, 1) puts Rika 1.2 along +z from the caster.
							_ent2.m_6021_((entity.m_20185_() + entity.m_20154_().f_82479_ * 1.2), (entity.m_20186_() + entity.m_20154_().f_82480_ + 0), (entity.m_20189_() + entity.m_20154_().f_82481_ * 1.2));
							if (_ent2 instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + entity.m_20154_().f_82479_ * 1.2, entity.m_20186_() + entity.m_20154_().f_82480_ + 0, entity.m_20189_() + entity.m_20154_().f_82481_ * 1.2,
										_ent2.m_146908_(), _ent2.m_146909_());
							Entity _ent3 = new Object() {
								Entity getEntity(String uuid) {
									Entity _uuidentity = null;
									if (world instanceof ServerLevel _server)
										try {
											_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException illegalargumentexception) {
											_uuidentity = null;
										}
									return _uuidentity;
								}
							}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID);
							// The same fx command runs twice with Rika as the source: _ent3 and
							// _ent4 come from identical lookups of RikaUUID, so both resolve to
							// the same entity.
							if (!_ent3.m_9236_().m_5776_() && _ent3.m_20194_() != null)
								_ent3.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent3.m_20182_(), _ent3.m_20155_(),
										_ent3.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent3.m_7755_().getString(), _ent3.m_5446_(), _ent3.m_9236_().m_7654_(), _ent3),
										"/photon fx photon:purelovecharge entity @s 0 0 0 0 0 0 1 1 1 0 false true");
							Entity _ent4 = new Object() {
								Entity getEntity(String uuid) {
									Entity _uuidentity = null;
									if (world instanceof ServerLevel _server)
										try {
											_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException illegalargumentexception) {
											_uuidentity = null;
										}
									return _uuidentity;
								}
							}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID);
							if (!_ent4.m_9236_().m_5776_() && _ent4.m_20194_() != null)
								_ent4.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent4.m_20182_(), _ent4.m_20155_(),
										_ent4.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent4.m_7755_().getString(), _ent4.m_5446_(), _ent4.m_9236_().m_7654_(), _ent4),
										"/photon fx photon:purelovecharge entity @s 0 0 0 0 0 0 1 1 1 0 false true");
							// The zenmevio:purelove sound plays at the spot Rika was moved to,
							// computed again from the caster's position, with 3 and 1 as its last
							// two numbers.
							if (!world.m_5776_() && world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_((entity.m_20185_() + entity.m_20154_().f_82479_ * 1.2), (entity.m_20186_() + entity.m_20154_().f_82480_ + 0), (entity.m_20189_() + entity.m_20154_().f_82481_ * 1.2)),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:purelove")), SoundSource.PLAYERS, 3, 1);
								} else {
									_level.m_7785_((entity.m_20185_() + entity.m_20154_().f_82479_ * 1.2), (entity.m_20186_() + entity.m_20154_().f_82480_ + 0), (entity.m_20189_() + entity.m_20154_().f_82481_ * 1.2),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:purelove")), SoundSource.PLAYERS, 3, 1, false);
								}
							}
							// After a delay of 70, Rika gets RIKA_PURE_LOVE for 28*5 = 140 ticks
							// at amplifier 1. This only happens if Rika still resolves and is a
							// LivingEntity. The effect goes on Rika, not on the caster.
							ZenmevioMod.queueServerWork(70, () -> {
								if (new Object() {
									Entity getEntity(String uuid) {
										Entity _uuidentity = null;
										if (world instanceof ServerLevel _server)
											try {
												_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException illegalargumentexception) {
												_uuidentity = null;
											}
										return _uuidentity;
									}
								}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID) != null) {
									Entity _rikaEnt = new Object() {
										Entity getEntity(String uuid) {
											Entity _uuidentity = null;
											if (world instanceof ServerLevel _server)
												try {
													_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
												} catch (IllegalArgumentException illegalargumentexception) {
													_uuidentity = null;
												}
											return _uuidentity;
										}
									}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID);
									if (_rikaEnt instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.RIKA_PURE_LOVE.get(), (28 * 5), 1, false, false));
								}
							});
						}
					} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).Flow) {
						// With Flow, the shot leaves from the caster. Rika is neither moved nor
						// flagged with RikaAttack, and only its presence is checked when the
						// delayed shot fires.
						if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
							// Chant step, shared with the non-Flow chant path and ability 56:
							// ChantTextProcedure runs, ChantTickDown is set to 5, ChantNum goes up
							// by 6, and Focus goes down by 1. For example, ChantNum 12 and Focus 3
							// become 18 and 2.
							ChantTextProcedure.execute(entity);
							{
								double _setval = 5;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ChantTickDown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ZenmevioModVariables.PlayerVariables())).ChantNum + 6;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ChantNum = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ZenmevioModVariables.PlayerVariables())).Focus - 1;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Focus = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// ScreenShake.triggerShake is called with 1.0f and 20, with no
							// world-side check around it.
							ScreenShake.triggerShake(1.0f, 20);
							// Cooldown 8 and a 35-tick RIKA_COOLDOWN at amplifier 1 are the same
							// for all four shot variants outside MaximumOutput.
							AbilityCooldownSetProcedure.execute(world, entity, 8);
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.RIKA_COOLDOWN.get(), 35, 1, false, false));
							// After a delay of 10, the chant shot fires only if Rika still
							// resolves. If Rika has gone, there is no projectile, sound or block
							// check.
							ZenmevioMod.queueServerWork(10, () -> {
								if (new Object() {
									Entity getEntity(String uuid) {
										Entity _uuidentity = null;
										if (world instanceof ServerLevel _server)
											try {
												_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException illegalargumentexception) {
												_uuidentity = null;
											}
										return _uuidentity;
									}
								}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID) != null) {
									Entity _shootFrom = entity;
									Level projectileLevel = _shootFrom.m_9236_();
									if (!projectileLevel.m_5776_()) {
										// Anonymous factory. It builds a PurpleEnergyChantEntity,
										// passes the shooter to m_5602_, the damage of 1 to
										// m_36781_ and the knockback of 1 to m_36735_, and calls
										// m_20225_(true). The caller then places the projectile,
										// aims it and adds it to the level.
										Projectile _entityToSpawn = new Object() {
											public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
												AbstractArrow entityToSpawn = new PurpleEnergyChantEntity(ZenmevioModEntities.PURPLE_ENERGY_CHANT.get(), level);
												entityToSpawn.m_5602_(shooter);
												entityToSpawn.m_36781_(damage);
												entityToSpawn.m_36735_(knockback);
												entityToSpawn.m_20225_(true);
												return entityToSpawn;
											}
										}.getArrow(projectileLevel, entity, 1, 1);
										// Start point: the shooter's x and z, and its m_20188_
										// height minus 0.1. It is then aimed along the shooter's
										// m_20154_ vector with 3 and 0 as the last two arguments,
										// and added to the shooter's level.
										_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
										_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 3, 0);
										projectileLevel.m_7967_(_entityToSpawn);
									}
									// Two sounds play at Rika's position, not at the caster:
									// entity.warden.sonic_boom with 0.8 and 1.6, then
									// entity.generic.explode with 0.2 and 1. The non-chant shots
									// use 2 and 1.2 as the second numbers, which is how the two
									// shots sound different.
									if (!world.m_5776_()) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(new Object() {
													Entity getEntity(String uuid) {
														Entity _uuidentity = null;
														if (world instanceof ServerLevel _server)
															try {
																_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
															} catch (IllegalArgumentException illegalargumentexception) {
																_uuidentity = null;
															}
														return _uuidentity;
													}
												}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20185_(), new Object() {
															Entity getEntity(String uuid) {
																Entity _uuidentity = null;
																if (world instanceof ServerLevel _server)
																	try {
																		_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
																	} catch (IllegalArgumentException illegalargumentexception) {
																		_uuidentity = null;
																	}
																return _uuidentity;
															}
														}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20186_(),
														new Object() {
															Entity getEntity(String uuid) {
																Entity _uuidentity = null;
																if (world instanceof ServerLevel _server)
																	try {
																		_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
																	} catch (IllegalArgumentException illegalargumentexception) {
																		_uuidentity = null;
																	}
																return _uuidentity;
															}
														}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.PLAYERS, (float) 0.8, (float) 1.6);
											} else {
												_level.m_7785_(new Object() {
													Entity getEntity(String uuid) {
														Entity _uuidentity = null;
														if (world instanceof ServerLevel _server)
															try {
																_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
															} catch (IllegalArgumentException illegalargumentexception) {
																_uuidentity = null;
															}
														return _uuidentity;
													}
												}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20185_(), new Object() {
															Entity getEntity(String uuid) {
																Entity _uuidentity = null;
																if (world instanceof ServerLevel _server)
																	try {
																		_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
																	} catch (IllegalArgumentException illegalargumentexception) {
																		_uuidentity = null;
																	}
																return _uuidentity;
															}
														}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20186_(),
														new Object() {
															Entity getEntity(String uuid) {
																Entity _uuidentity = null;
																if (world instanceof ServerLevel _server)
																	try {
																		_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
																	} catch (IllegalArgumentException illegalargumentexception) {
																		_uuidentity = null;
																	}
																return _uuidentity;
															}
														}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20189_(),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.PLAYERS, (float) 0.8, (float) 1.6,
														false);
											}
										}
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(new Object() {
													Entity getEntity(String uuid) {
														Entity _uuidentity = null;
														if (world instanceof ServerLevel _server)
															try {
																_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
															} catch (IllegalArgumentException illegalargumentexception) {
																_uuidentity = null;
															}
														return _uuidentity;
													}
												}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20185_(), new Object() {
															Entity getEntity(String uuid) {
																Entity _uuidentity = null;
																if (world instanceof ServerLevel _server)
																	try {
																		_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
																	} catch (IllegalArgumentException illegalargumentexception) {
																		_uuidentity = null;
																	}
																return _uuidentity;
															}
														}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20186_(),
														new Object() {
															Entity getEntity(String uuid) {
																Entity _uuidentity = null;
																if (world instanceof ServerLevel _server)
																	try {
																		_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
																	} catch (IllegalArgumentException illegalargumentexception) {
																		_uuidentity = null;
																	}
																return _uuidentity;
															}
														}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.2, (float) 1);
											} else {
												_level.m_7785_(new Object() {
													Entity getEntity(String uuid) {
														Entity _uuidentity = null;
														if (world instanceof ServerLevel _server)
															try {
																_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
															} catch (IllegalArgumentException illegalargumentexception) {
																_uuidentity = null;
															}
														return _uuidentity;
													}
												}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20185_(), new Object() {
															Entity getEntity(String uuid) {
																Entity _uuidentity = null;
																if (world instanceof ServerLevel _server)
																	try {
																		_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
																	} catch (IllegalArgumentException illegalargumentexception) {
																		_uuidentity = null;
																	}
																return _uuidentity;
															}
														}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20186_(),
														new Object() {
															Entity getEntity(String uuid) {
																Entity _uuidentity = null;
																if (world instanceof ServerLevel _server)
																	try {
																		_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
																	} catch (IllegalArgumentException illegalargumentexception) {
																		_uuidentity = null;
																	}
																return _uuidentity;
															}
														}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20189_(),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.2, (float) 1, false);
											}
										}
									}
									// BlockCheckProcedure gets the position from when the ability
									// was cast, not where the shooter or Rika stands when the shot
									// fires.
									BlockCheckProcedure.execute(world, x, y, z, entity);
								}
							});
						} else {
							// Flow without Chant: the same as the chant Flow shot, but without the
							// chant step and screen shake, and the projectile is a
							// PurpleEnergyEntity.
							AbilityCooldownSetProcedure.execute(world, entity, 8);
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.RIKA_COOLDOWN.get(), 35, 1, false, false));
							ZenmevioMod.queueServerWork(10, () -> {
								if (new Object() {
									Entity getEntity(String uuid) {
										Entity _uuidentity = null;
										if (world instanceof ServerLevel _server)
											try {
												_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException illegalargumentexception) {
												_uuidentity = null;
											}
										return _uuidentity;
									}
								}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID) != null) {
									// The shooter and the start point are still the caster here,
									// since Flow never moves Rika.
									Entity _shootFrom = entity;
									Level projectileLevel = _shootFrom.m_9236_();
									if (!projectileLevel.m_5776_()) {
										Projectile _entityToSpawn = new Object() {
											public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
												// The only difference from the chant factory is the
												// entity class, PurpleEnergyEntity with the
												// PURPLE_ENERGY type. Damage, knockback and the
												// m_20225_ call are the same.
												AbstractArrow entityToSpawn = new PurpleEnergyEntity(ZenmevioModEntities.PURPLE_ENERGY.get(), level);
												entityToSpawn.m_5602_(shooter);
												entityToSpawn.m_36781_(damage);
												entityToSpawn.m_36735_(knockback);
												entityToSpawn.m_20225_(true);
												return entityToSpawn;
											}
										}.getArrow(projectileLevel, entity, 1, 1);
										_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
										_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 3, 0);
										projectileLevel.m_7967_(_entityToSpawn);
									}
									if (!world.m_5776_()) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												// The sonic boom ends in 2 here instead of 1.6, and
												// the explosion that follows ends in 1.2 instead of
												// 1.
												_level.m_5594_(null, BlockPos.m_274561_(new Object() {
													Entity getEntity(String uuid) {
														Entity _uuidentity = null;
														if (world instanceof ServerLevel _server)
															try {
																_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
															} catch (IllegalArgumentException illegalargumentexception) {
																_uuidentity = null;
															}
														return _uuidentity;
													}
												}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20185_(), new Object() {
															Entity getEntity(String uuid) {
																Entity _uuidentity = null;
																if (world instanceof ServerLevel _server)
																	try {
																		_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
																	} catch (IllegalArgumentException illegalargumentexception) {
																		_uuidentity = null;
																	}
																return _uuidentity;
															}
														}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20186_(),
														new Object() {
															Entity getEntity(String uuid) {
																Entity _uuidentity = null;
																if (world instanceof ServerLevel _server)
																	try {
																		_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
																	} catch (IllegalArgumentException illegalargumentexception) {
																		_uuidentity = null;
																	}
																return _uuidentity;
															}
														}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.PLAYERS, (float) 0.8, (float) 2);
											} else {
												_level.m_7785_(new Object() {
													Entity getEntity(String uuid) {
														Entity _uuidentity = null;
														if (world instanceof ServerLevel _server)
															try {
																_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
															} catch (IllegalArgumentException illegalargumentexception) {
																_uuidentity = null;
															}
														return _uuidentity;
													}
												}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20185_(), new Object() {
															Entity getEntity(String uuid) {
																Entity _uuidentity = null;
																if (world instanceof ServerLevel _server)
																	try {
																		_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
																	} catch (IllegalArgumentException illegalargumentexception) {
																		_uuidentity = null;
																	}
																return _uuidentity;
															}
														}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20186_(),
														new Object() {
															Entity getEntity(String uuid) {
																Entity _uuidentity = null;
																if (world instanceof ServerLevel _server)
																	try {
																		_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
																	} catch (IllegalArgumentException illegalargumentexception) {
																		_uuidentity = null;
																	}
																return _uuidentity;
															}
														}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20189_(),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.PLAYERS, (float) 0.8, (float) 2, false);
											}
										}
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(new Object() {
													Entity getEntity(String uuid) {
														Entity _uuidentity = null;
														if (world instanceof ServerLevel _server)
															try {
																_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
															} catch (IllegalArgumentException illegalargumentexception) {
																_uuidentity = null;
															}
														return _uuidentity;
													}
												}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20185_(), new Object() {
															Entity getEntity(String uuid) {
																Entity _uuidentity = null;
																if (world instanceof ServerLevel _server)
																	try {
																		_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
																	} catch (IllegalArgumentException illegalargumentexception) {
																		_uuidentity = null;
																	}
																return _uuidentity;
															}
														}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20186_(),
														new Object() {
															Entity getEntity(String uuid) {
																Entity _uuidentity = null;
																if (world instanceof ServerLevel _server)
																	try {
																		_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
																	} catch (IllegalArgumentException illegalargumentexception) {
																		_uuidentity = null;
																	}
																return _uuidentity;
															}
														}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.2, (float) 1.2);
											} else {
												_level.m_7785_(new Object() {
													Entity getEntity(String uuid) {
														Entity _uuidentity = null;
														if (world instanceof ServerLevel _server)
															try {
																_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
															} catch (IllegalArgumentException illegalargumentexception) {
																_uuidentity = null;
															}
														return _uuidentity;
													}
												}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20185_(), new Object() {
															Entity getEntity(String uuid) {
																Entity _uuidentity = null;
																if (world instanceof ServerLevel _server)
																	try {
																		_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
																	} catch (IllegalArgumentException illegalargumentexception) {
																		_uuidentity = null;
																	}
																return _uuidentity;
															}
														}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20186_(),
														new Object() {
															Entity getEntity(String uuid) {
																Entity _uuidentity = null;
																if (world instanceof ServerLevel _server)
																	try {
																		_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
																	} catch (IllegalArgumentException illegalargumentexception) {
																		_uuidentity = null;
																	}
																return _uuidentity;
															}
														}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20189_(),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.2, (float) 1.2, false);
											}
										}
									}
									BlockCheckProcedure.execute(world, x, y, z, entity);
								}
							});
						}
					} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
						// Chant without Flow: Rika is moved one m_20154_ length in front of the
						// caster and flagged with RikaAttack, and the delayed shot starts from
						// Rika rather than from the caster.
						ChantTextProcedure.execute(entity);
						{
							double _setval = 5;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ChantTickDown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).ChantNum + 6;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ChantNum = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).Focus - 1;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Focus = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						ScreenShake.triggerShake(1.0f, 20);
						AbilityCooldownSetProcedure.execute(world, entity, 8);
						{
							// RikaAttack is raised here and cleared only by the delayed step, once
							// the shot has fired.
							boolean _setval = true;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.RikaAttack = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.RIKA_COOLDOWN.get(), 35, 1, false, false));
						Entity _ent = new Object() {
							Entity getEntity(String uuid) {
								Entity _uuidentity = null;
								if (world instanceof ServerLevel _server)
									try {
										_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException illegalargumentexception) {
										_uuidentity = null;
									}
								return _uuidentity;
							}
						}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID);
						// With a multiplier of 1, a caster at (0, 64, 0) whose m_20154_ vector is
						// (0, 0, 1) sends Rika to (0, 64, 1).
						_ent.m_6021_((entity.m_20185_() + entity.m_20154_().f_82479_ * 1), (entity.m_20186_() + entity.m_20154_().f_82480_ + 0), (entity.m_20189_() + entity.m_20154_().f_82481_ * 1));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + entity.m_20154_().f_82479_ * 1, entity.m_20186_() + entity.m_20154_().f_82480_ + 0, entity.m_20189_() + entity.m_20154_().f_82481_ * 1,
									_ent.m_146908_(), _ent.m_146909_());
						ZenmevioMod.queueServerWork(10, () -> {
							if (new Object() {
								Entity getEntity(String uuid) {
									Entity _uuidentity = null;
									if (world instanceof ServerLevel _server)
										try {
											_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException illegalargumentexception) {
											_uuidentity = null;
										}
									return _uuidentity;
								}
							}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID) != null) {
								// The shot starts at Rika's position and follows Rika's own
								// m_20154_ vector, measured when the shot fires. The caster is
								// still the shooter handed to the factory.
								Entity _shootFrom = new Object() {
									Entity getEntity(String uuid) {
										Entity _uuidentity = null;
										if (world instanceof ServerLevel _server)
											try {
												_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException illegalargumentexception) {
												_uuidentity = null;
											}
										return _uuidentity;
									}
								}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID);
								Level projectileLevel = _shootFrom.m_9236_();
								if (!projectileLevel.m_5776_()) {
									Projectile _entityToSpawn = new Object() {
										public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
											AbstractArrow entityToSpawn = new PurpleEnergyChantEntity(ZenmevioModEntities.PURPLE_ENERGY_CHANT.get(), level);
											entityToSpawn.m_5602_(shooter);
											entityToSpawn.m_36781_(damage);
											entityToSpawn.m_36735_(knockback);
											entityToSpawn.m_20225_(true);
											return entityToSpawn;
										}
									}.getArrow(projectileLevel, entity, 1, 1);
									_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
									_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 3, 0);
									projectileLevel.m_7967_(_entityToSpawn);
								}
								if (!world.m_5776_()) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null,
													BlockPos.m_274561_(new Object() {
														Entity getEntity(String uuid) {
															Entity _uuidentity = null;
															if (world instanceof ServerLevel _server)
																try {
																	_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
																} catch (IllegalArgumentException illegalargumentexception) {
																	_uuidentity = null;
																}
															return _uuidentity;
														}
													}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20185_(), new Object() {
																Entity getEntity(String uuid) {
																	Entity _uuidentity = null;
																	if (world instanceof ServerLevel _server)
																		try {
																			_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
																		} catch (IllegalArgumentException illegalargumentexception) {
																			_uuidentity = null;
																		}
																	return _uuidentity;
																}
															}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20186_(),
															new Object() {
																Entity getEntity(String uuid) {
																	Entity _uuidentity = null;
																	if (world instanceof ServerLevel _server)
																		try {
																			_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
																		} catch (IllegalArgumentException illegalargumentexception) {
																			_uuidentity = null;
																		}
																	return _uuidentity;
																}
															}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.PLAYERS, (float) 0.8, (float) 1.6);
										} else {
											_level.m_7785_(new Object() {
												Entity getEntity(String uuid) {
													Entity _uuidentity = null;
													if (world instanceof ServerLevel _server)
														try {
															_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
														} catch (IllegalArgumentException illegalargumentexception) {
															_uuidentity = null;
														}
													return _uuidentity;
												}
											}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20185_(), new Object() {
														Entity getEntity(String uuid) {
															Entity _uuidentity = null;
															if (world instanceof ServerLevel _server)
																try {
																	_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
																} catch (IllegalArgumentException illegalargumentexception) {
																	_uuidentity = null;
																}
															return _uuidentity;
														}
													}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20186_(),
											new Object() {
												Entity getEntity(String uuid) {
													Entity _uuidentity = null;
													if (world instanceof ServerLevel _server)
														try {
															_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
														} catch (IllegalArgumentException illegalargumentexception) {
															_uuidentity = null;
														}
													return _uuidentity;
												}
											}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.PLAYERS, (float) 0.8, (float) 1.6, false);
										}
									}
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null,
													BlockPos.m_274561_(new Object() {
														Entity getEntity(String uuid) {
															Entity _uuidentity = null;
															if (world instanceof ServerLevel _server)
																try {
																	_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
																} catch (IllegalArgumentException illegalargumentexception) {
																	_uuidentity = null;
																}
															return _uuidentity;
														}
													}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20185_(), new Object() {
																Entity getEntity(String uuid) {
																	Entity _uuidentity = null;
																	if (world instanceof ServerLevel _server)
																		try {
																			_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
																		} catch (IllegalArgumentException illegalargumentexception) {
																			_uuidentity = null;
																		}
																	return _uuidentity;
																}
															}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20186_(),
															new Object() {
																Entity getEntity(String uuid) {
																	Entity _uuidentity = null;
																	if (world instanceof ServerLevel _server)
																		try {
																			_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
																		} catch (IllegalArgumentException illegalargumentexception) {
																			_uuidentity = null;
																		}
																	return _uuidentity;
																}
															}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.2, (float) 1);
										} else {
											_level.m_7785_(new Object() {
												Entity getEntity(String uuid) {
													Entity _uuidentity = null;
													if (world instanceof ServerLevel _server)
														try {
															_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
														} catch (IllegalArgumentException illegalargumentexception) {
															_uuidentity = null;
														}
													return _uuidentity;
												}
											}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20185_(), new Object() {
														Entity getEntity(String uuid) {
															Entity _uuidentity = null;
															if (world instanceof ServerLevel _server)
																try {
																	_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
																} catch (IllegalArgumentException illegalargumentexception) {
																	_uuidentity = null;
																}
															return _uuidentity;
														}
													}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20186_(),
											new Object() {
												Entity getEntity(String uuid) {
													Entity _uuidentity = null;
													if (world instanceof ServerLevel _server)
														try {
															_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
														} catch (IllegalArgumentException illegalargumentexception) {
															_uuidentity = null;
														}
													return _uuidentity;
												}
											}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.2, (float) 1, false);
										}
									}
								}
								// BlockCheckProcedure and the RikaAttack reset both sit inside the
								// branch where Rika resolves. If Rika is gone when the delay of 10
								// ends, the flag stays true.
								BlockCheckProcedure.execute(world, x, y, z, entity);
								{
									boolean _setval = false;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.RikaAttack = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						});
					} else {
						// Plain shot: the same as the chant path without the chant step and screen
						// shake, using PurpleEnergyEntity and the sound numbers 2 and 1.2.
						AbilityCooldownSetProcedure.execute(world, entity, 8);
						{
							boolean _setval = true;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.RikaAttack = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.RIKA_COOLDOWN.get(), 35, 1, false, false));
						Entity _ent = new Object() {
							Entity getEntity(String uuid) {
								Entity _uuidentity = null;
								if (world instanceof ServerLevel _server)
									try {
										_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException illegalargumentexception) {
										_uuidentity = null;
									}
								return _uuidentity;
							}
						}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID);
						// Rika goes one m_20154_ length ahead of the caster, as in the chant path,
						// before the shot is queued.
						_ent.m_6021_((entity.m_20185_() + entity.m_20154_().f_82479_ * 1), (entity.m_20186_() + entity.m_20154_().f_82480_ + 0), (entity.m_20189_() + entity.m_20154_().f_82481_ * 1));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + entity.m_20154_().f_82479_ * 1, entity.m_20186_() + entity.m_20154_().f_82480_ + 0, entity.m_20189_() + entity.m_20154_().f_82481_ * 1,
									_ent.m_146908_(), _ent.m_146909_());
						ZenmevioMod.queueServerWork(10, () -> {
							if (new Object() {
								Entity getEntity(String uuid) {
									Entity _uuidentity = null;
									if (world instanceof ServerLevel _server)
										try {
											_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException illegalargumentexception) {
											_uuidentity = null;
										}
									return _uuidentity;
								}
							}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID) != null) {
								Entity _shootFrom = new Object() {
									Entity getEntity(String uuid) {
										Entity _uuidentity = null;
										if (world instanceof ServerLevel _server)
											try {
												_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException illegalargumentexception) {
												_uuidentity = null;
											}
										return _uuidentity;
									}
								}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID);
								// The projectile level is taken from Rika, the entity it starts
								// from.
								Level projectileLevel = _shootFrom.m_9236_();
								if (!projectileLevel.m_5776_()) {
									Projectile _entityToSpawn = new Object() {
										public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
											AbstractArrow entityToSpawn = new PurpleEnergyEntity(ZenmevioModEntities.PURPLE_ENERGY.get(), level);
											entityToSpawn.m_5602_(shooter);
											entityToSpawn.m_36781_(damage);
											entityToSpawn.m_36735_(knockback);
											entityToSpawn.m_20225_(true);
											return entityToSpawn;
										}
									}.getArrow(projectileLevel, entity, 1, 1);
									_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
									_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 3, 0);
									projectileLevel.m_7967_(_entityToSpawn);
								}
								if (!world.m_5776_()) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null,
													BlockPos.m_274561_(new Object() {
														Entity getEntity(String uuid) {
															Entity _uuidentity = null;
															if (world instanceof ServerLevel _server)
																try {
																	_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
																} catch (IllegalArgumentException illegalargumentexception) {
																	_uuidentity = null;
																}
															return _uuidentity;
														}
													}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20185_(), new Object() {
																Entity getEntity(String uuid) {
																	Entity _uuidentity = null;
																	if (world instanceof ServerLevel _server)
																		try {
																			_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
																		} catch (IllegalArgumentException illegalargumentexception) {
																			_uuidentity = null;
																		}
																	return _uuidentity;
																}
															}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20186_(),
															new Object() {
																Entity getEntity(String uuid) {
																	Entity _uuidentity = null;
																	if (world instanceof ServerLevel _server)
																		try {
																			_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
																		} catch (IllegalArgumentException illegalargumentexception) {
																			_uuidentity = null;
																		}
																	return _uuidentity;
																}
															}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.PLAYERS, (float) 0.8, (float) 2);
										} else {
											_level.m_7785_(new Object() {
												Entity getEntity(String uuid) {
													Entity _uuidentity = null;
													if (world instanceof ServerLevel _server)
														try {
															_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
														} catch (IllegalArgumentException illegalargumentexception) {
															_uuidentity = null;
														}
													return _uuidentity;
												}
											}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20185_(), new Object() {
														Entity getEntity(String uuid) {
															Entity _uuidentity = null;
															if (world instanceof ServerLevel _server)
																try {
																	_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
																} catch (IllegalArgumentException illegalargumentexception) {
																	_uuidentity = null;
																}
															return _uuidentity;
														}
													}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20186_(),
											new Object() {
												Entity getEntity(String uuid) {
													Entity _uuidentity = null;
													if (world instanceof ServerLevel _server)
														try {
															_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
														} catch (IllegalArgumentException illegalargumentexception) {
															_uuidentity = null;
														}
													return _uuidentity;
												}
											}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.PLAYERS, (float) 0.8, (float) 2, false);
										}
									}
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null,
													BlockPos.m_274561_(new Object() {
														Entity getEntity(String uuid) {
															Entity _uuidentity = null;
															if (world instanceof ServerLevel _server)
																try {
																	_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
																} catch (IllegalArgumentException illegalargumentexception) {
																	_uuidentity = null;
																}
															return _uuidentity;
														}
													}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20185_(), new Object() {
																Entity getEntity(String uuid) {
																	Entity _uuidentity = null;
																	if (world instanceof ServerLevel _server)
																		try {
																			_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
																		} catch (IllegalArgumentException illegalargumentexception) {
																			_uuidentity = null;
																		}
																	return _uuidentity;
																}
															}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20186_(),
															new Object() {
																Entity getEntity(String uuid) {
																	Entity _uuidentity = null;
																	if (world instanceof ServerLevel _server)
																		try {
																			_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
																		} catch (IllegalArgumentException illegalargumentexception) {
																			_uuidentity = null;
																		}
																	return _uuidentity;
																}
															}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.2, (float) 1.2);
										} else {
											_level.m_7785_(new Object() {
												Entity getEntity(String uuid) {
													Entity _uuidentity = null;
													if (world instanceof ServerLevel _server)
														try {
															_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
														} catch (IllegalArgumentException illegalargumentexception) {
															_uuidentity = null;
														}
													return _uuidentity;
												}
											}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20185_(), new Object() {
														Entity getEntity(String uuid) {
															Entity _uuidentity = null;
															if (world instanceof ServerLevel _server)
																try {
																	_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
																} catch (IllegalArgumentException illegalargumentexception) {
																	_uuidentity = null;
																}
															return _uuidentity;
														}
													}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20186_(),
											new Object() {
												Entity getEntity(String uuid) {
													Entity _uuidentity = null;
													if (world instanceof ServerLevel _server)
														try {
															_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
														} catch (IllegalArgumentException illegalargumentexception) {
															_uuidentity = null;
														}
													return _uuidentity;
												}
											}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.2, (float) 1.2, false);
										}
									}
								}
								// As on the chant path, the block check runs with the cast
								// position, and RikaAttack is cleared only when Rika was found.
								BlockCheckProcedure.execute(world, x, y, z, entity);
								{
									boolean _setval = false;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.RikaAttack = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						});
					}
				}
			} else {
				// No Rika: only a message is sent. Unlike ability 52, no cooldown is set on this
				// path.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You need to summon Rika!"), true);
			}
		}
		// Ability 56, the domain. It needs 1000 CursedEnegry, which is taken before the
		// MaximumOutput and domain-proximity checks, so a cast refused by either still spends it.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 56) {
			if (1000 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry) {
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - 1000;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CursedEnegry = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// MaximumOutput variant. A ClipContext runs from m_20299_(1f) to that point plus
				// m_20252_(1f) scaled by 32, using OUTLINE blocks and no fluids. The same clip is
				// rebuilt each time one of its coordinates is needed.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput) {
					// The block at the clip's hit position must differ from both Blocks constants
					// compared here. If it matches either one, nothing spawns and no cooldown is
					// set, but the 1000 energy is already gone.
					if ((world.m_8055_(new BlockPos(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(32)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
							entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(32)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
									.m_82425_().m_123342_(),
							entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(32)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
									.m_82425_().m_123343_()))).m_60734_() != Blocks.f_50627_
									&& (world.m_8055_(new BlockPos(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(32)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
											entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(32)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
													.m_82425_().m_123342_(),
											entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(32)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
													.m_82425_().m_123343_()))).m_60734_() != Blocks.f_50016_) {
						// The main-hand call to m_21011_ only happens for a LivingEntity caster.
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.MAIN_HAND, true);
						// Cooldown 90. JACOBS_LADDER then spawns at the hit block's x and z and
						// two blocks above its y. For example, a hit at (5, 70, -3) spawns it at
						// (5, 72, -3).
						AbilityCooldownSetProcedure.execute(world, entity, 90);
						if (world instanceof ServerLevel _serverLevel) {
							Entity entityinstance = ZenmevioModEntities.JACOBS_LADDER.get().m_262451_(_serverLevel, null, null,
									BlockPos.m_274561_(
											entity.m_9236_()
													.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(32)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
													.m_82425_().m_123341_(),
											entity.m_9236_()
													.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(32)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
													.m_82425_().m_123342_() + 2,
											entity.m_9236_()
													.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(32)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
													.m_82425_().m_123343_()),
									MobSpawnType.MOB_SUMMONED, false, false);
							if (entityinstance != null) {
								entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
								// As with Rika, the spawned entity gets the caster as owner only
								// if it is a TamableAnimal and the caster is a Player.
								if (entityinstance instanceof TamableAnimal _toTame && entity instanceof Player _owner)
									_toTame.m_21828_(_owner);
								_serverLevel.m_7967_(entityinstance);
							}
						}
					}
				} else if (!world.m_6443_(DomainEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), (double) (2 * 40), (double) (2 * 40), (double) (2 * 40)), e -> true).isEmpty()) {
					// If a DomainEntityEntity lies inside the box m_165882_ builds around (x, y,
					// z) with sides 2*40 = 80, the domain is refused. The caster only gets a
					// message.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Too close to a domain to activate!"), true);
				} else {
					{
						// Domain start: the start fx command runs with the caster as the source at
						// permission level 4, and only when m_20194_ is non-null.
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"/photon fx photon:domainexpansionstart entity @s 0 0 0 0 0 0 0 true true");
					}
					// When m_5776_ is true and the caster is an AbstractClientPlayer, the layer
					// stored under zenmevio:player_animation is switched straight to mutuallove.
					// The other branch sends the same animation over the network instead.
					if (world.m_5776_()) {
						if (entity instanceof AbstractClientPlayer player) {
							// The cast to ModifierLayer relies on what is stored under that key. A
							// missing entry gives null and is skipped by the check that follows.
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("zenmevio", "player_animation"));
							if (animation != null) {
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "mutuallove"))));
							}
						}
					}
					// Each connection that passes the m_129537_ and m_129536_ checks gets a
					// ZenmevioModAnimationMessage carrying mutuallove, the caster's m_19879_ id
					// and true. The list is walked inside a block synchronized on the list itself.
					if (!world.m_5776_() && (entity instanceof Player) && (world instanceof ServerLevel srvLvl)) {
						List<Connection> connections = srvLvl.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							Iterator<Connection> iterator = connections.iterator();
							while (iterator.hasNext()) {
								Connection connection = iterator.next();
								if (!connection.m_129537_()) {
									if (connection.m_129536_()) {
										ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("mutuallove"), entity.m_19879_(), true),
												connection, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					}
					{
						// DomainExpansionBool is set true. The 30-box scan below, when run by
						// other casters, looks for this flag when deciding on a clash.
						boolean _setval = true;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.DomainExpansionBool = _setval;
							capability.syncPlayerVariables(entity);
						});
					}


					// Cooldown 120, then the chant step when Chant is set, including the same
					// screen shake.
					AbilityCooldownSetProcedure.execute(world, entity, 120);
					if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
						ChantTextProcedure.execute(entity);
						{
							double _setval = 5;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ChantTickDown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).ChantNum + 6;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ChantNum = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).Focus - 1;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Focus = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						ScreenShake.triggerShake(1.0f, 20);
					}
					{
						// Stun pass over the m_82400_(20) box around (x, y, z). With Chant, only
						// the caster is stunned: MOVEMENT_STUN for 160 ticks and then for 130,
						// both at amplifier 99. Without Chant, every LivingEntity found gets 130
						// ticks at amplifier 99, the caster included.
						final Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
								if (entityiterator == entity) {
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 160, 99, false, false));
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 130, 99, false, false));
								}
							} else {
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 130, 99, false, false));
							}
						}
					}
					if (!world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// The zenmevio:yutadomainstart sound marks the start of the
								// wind-up at the cast position.
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:yutadomainstart")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:yutadomainstart")), SoundSource.PLAYERS, 1, 1, false);
							}
						}
					}
					{
						// Clash detection over the m_82400_(30) box. Any other entity whose
						// capability has DomainExpansionBool true causes a DOMAIN_CLASH_ENTITY at
						// the midpoint between it and the caster. The 60-sided clash box must be
						// empty at that moment. Example: the caster at (0, 64, 0) and a rival at
						// (10, 64, 20) give (5, 64, 10).
						final Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							// Entities without the capability are read through a fresh
							// PlayerVariables, so they count as expanding only if its default
							// DomainExpansionBool is true.
							if (entityiterator != entity && (entityiterator.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).DomainExpansionBool
									&& world.m_6443_(DomainClashEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), (double) (2 * 30), (double) (2 * 30), (double) (2 * 30)), e -> true).isEmpty()) {
								if (world instanceof ServerLevel _serverLevel) {
									Entity entityinstance = ZenmevioModEntities.DOMAIN_CLASH_ENTITY.get().m_262451_(_serverLevel, null, null,
											BlockPos.m_274561_((entityiterator.m_20185_() + entity.m_20185_()) / 2, (entityiterator.m_20186_() + entity.m_20186_()) / 2, (entityiterator.m_20189_() + entity.m_20189_()) / 2), MobSpawnType.MOB_SUMMONED,
											false, false);
									if (entityinstance != null) {
										entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
										// PlayerUUID in the clash entity's persistent data records
										// which caster spawned it.
										entityinstance.getPersistentData().m_128359_("PlayerUUID", (entity.m_20149_()));
										_serverLevel.m_7967_(entityinstance);
									}
								}
							}
						}
					}
					// After a delay of 70, the path depends on the 60-sided box around the cast
					// position. With no clash entity there, the domain opens now. Otherwise, after
					// a further 130, the caster either opens it or stands down, depending on
					// DomainClashWinner.
					ZenmevioMod.queueServerWork(70, () -> {
						if (world.m_6443_(DomainClashEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), (double) (2 * 30), (double) (2 * 30), (double) (2 * 30)), e -> true).isEmpty()) {
							{
								// DomainExpansionBool is cleared as the domain opens, so the flag
								// only marks the wind-up before the domain opens.
								boolean _setval = false;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.DomainExpansionBool = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (world instanceof ServerLevel _serverLevel) {
								// The DOMAIN_ENTITY goes to the cast position captured at time 0,
								// wherever the caster stands now, and is tagged with PlayerUUID
								// like the clash entity.
								Entity entityinstance = ZenmevioModEntities.DOMAIN_ENTITY.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
								if (entityinstance != null) {
									entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
									entityinstance.getPersistentData().m_128359_("PlayerUUID", (entity.m_20149_()));
									_serverLevel.m_7967_(entityinstance);
								}
							}
							{
								final Vec3 _center = new Vec3(x, y, z);
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
										.toList();
								// Every LivingEntity in the m_82400_(20) box, the caster included,
								// gets MobEffects.f_216964_ for 60 ticks at amplifier 99.
								for (Entity entityiterator : _entfound) {
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 60, 99, false, false));
								}
							}
							if (!world.m_5776_()) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:yutadomainmid")), SoundSource.PLAYERS, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:yutadomainmid")), SoundSource.PLAYERS, 1, 1, false);
									}
								}
							}
							// Timeline from the cast with no clash: mid sound at 70, ost sound at
							// 70+5 = 75, activation and item cleanup at 70+10 = 80, and the
							// animation reset at 80+45 = 125.
							ZenmevioMod.queueServerWork(5, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:yutadomainost")), SoundSource.PLAYERS, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:yutadomainost")), SoundSource.PLAYERS, 1, 1, false);
									}
								}
							});
							// The caster gets MUTUAL_LOVE for 500 ticks at amplifier 1, right as
							// the domain entity appears.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MUTUAL_LOVE.get(), 500, 1, false, false));
							ZenmevioMod.queueServerWork(10, () -> {
								// AuthenticMutualLoveActivateProcedure runs only for a Player
								// caster. It gets the caster's current level and the position from
								// m_20183_().m_7495_(), taken at that moment rather than at the
								// cast.
								if (entity instanceof Player _player) {
									Level _level = entity.m_9236_();
									AuthenticMutualLoveActivateProcedure.execute(_level, _player.m_20183_().m_7495_(), _player);
								}
								{
									final Vec3 _center = new Vec3(x, y, z);
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
											.toList();
									// Item cleanup in the m_82400_(20) box: only ItemEntity stacks
									// whose item is Items.f_42404_ are removed, and other items
									// stay.
									for (Entity entityiterator : _entfound) {
										if (entityiterator instanceof ItemEntity
												&& ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == Items.f_42404_ && !entityiterator.m_9236_().m_5776_())) {
											entityiterator.m_146870_();
										}
									}
								}
								// After a further 45, the mutuallove animation is replaced by
								// emptyanimation, on the client half directly and on the server
								// half by the same connection broadcast used at the start.
								ZenmevioMod.queueServerWork(45, () -> {
									if (world.m_5776_()) {
										if (entity instanceof AbstractClientPlayer player) {
											ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
													.get(new ResourceLocation("zenmevio", "player_animation"));
											if (animation != null) {
												animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
											}
										}
									}
									if (!world.m_5776_() && (entity instanceof Player) && (world instanceof ServerLevel srvLvl)) {
										List<Connection> connections = srvLvl.m_7654_().m_129919_().m_184193_();
										synchronized (connections) {
											Iterator<Connection> iterator = connections.iterator();
											while (iterator.hasNext()) {
												Connection connection = iterator.next();
												if (!connection.m_129537_()) {
													if (connection.m_129536_()) {
														ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"),
																entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										}
									}
								});
							});
						} else {
							// Clash case. At 70+130 = 200 from the cast, DomainClashWinner is
							// compared with the caster's m_5446_ string. A match replays the
							// domain-opening sequence from that point. Anything else resets the
							// animation and DomainExpansionBool.
							ZenmevioMod.queueServerWork(130, () -> {
								// equals is called on the stored winner string, so the comparison
								// is by exact text, including letter case.
								if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ZenmevioModVariables.PlayerVariables())).DomainClashWinner.equals((entity.m_5446_().getString()))) {
									{
										boolean _setval = false;
										entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.DomainExpansionBool = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									if (world instanceof ServerLevel _serverLevel) {
										// On a won clash, the domain appears at 200 and the ost
										// sound plays at 205. Activation and item cleanup happen
										// at 210, and the animation reset at 255, all measured
										// from the cast.
										Entity entityinstance = ZenmevioModEntities.DOMAIN_ENTITY.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
										if (entityinstance != null) {
											entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
											entityinstance.getPersistentData().m_128359_("PlayerUUID", (entity.m_20149_()));
											_serverLevel.m_7967_(entityinstance);
										}
									}
									{
										final Vec3 _center = new Vec3(x, y, z);
										List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream()
												.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
										for (Entity entityiterator : _entfound) {
											if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 60, 99, false, false));
										}
									}
									if (!world.m_5776_()) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:yutadomainmid")), SoundSource.PLAYERS, 1, 1);
											} else {
												_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:yutadomainmid")), SoundSource.PLAYERS, 1, 1, false);
											}
										}
									}
									// The same MUTUAL_LOVE effect as on the uncontested path: 500
									// ticks at amplifier 1.
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MUTUAL_LOVE.get(), 500, 1, false, false));
									ZenmevioMod.queueServerWork(5, () -> {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:yutadomainost")), SoundSource.PLAYERS, 1,
														1);
											} else {
												_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:yutadomainost")), SoundSource.PLAYERS, 1, 1, false);
											}
										}
									});
									ZenmevioMod.queueServerWork(10, () -> {
										if (entity instanceof Player _player) {
											Level _level = entity.m_9236_();
											// As on the uncontested path, only a Player caster
											// triggers the activation procedure, using the
											// position at that moment.
											AuthenticMutualLoveActivateProcedure.execute(_level, _player.m_20183_().m_7495_(), _player);
										}
										{
											final Vec3 _center = new Vec3(x, y, z);
											List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream()
													.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
											for (Entity entityiterator : _entfound) {
												// The same Items.f_42404_ cleanup over the 20 box as
												// on the uncontested path.
												if (entityiterator instanceof ItemEntity
														&& ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == Items.f_42404_ && !entityiterator.m_9236_().m_5776_())) {
													entityiterator.m_146870_();
												}
											}
										}
										ZenmevioMod.queueServerWork(45, () -> {
											if (world.m_5776_()) {
												if (entity instanceof AbstractClientPlayer player) {
													ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
															.get(new ResourceLocation("zenmevio", "player_animation"));
													if (animation != null) {
														animation.setAnimation(new KeyframeAnimationPlayer(
																PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
													}
												}
											}
											if (!world.m_5776_() && (entity instanceof Player) && (world instanceof ServerLevel srvLvl)) {
												List<Connection> connections = srvLvl.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													Iterator<Connection> iterator = connections.iterator();
													while (iterator.hasNext()) {
														Connection connection = iterator.next();
														if (!connection.m_129537_()) {
															if (connection.m_129536_()) {
																ZenmevioMod.PACKET_HANDLER.sendTo(
																		new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"), entity.m_19879_(),
																				true),
																		connection, NetworkDirection.PLAY_TO_CLIENT);
															}
														}
													}
												}
											}
										});
									});
								} else {
									// Lost or undecided clash: no domain entity, effects or
									// sounds. The mutuallove animation is simply replaced by
									// emptyanimation on both halves.
									if (world.m_5776_()) {
										if (entity instanceof AbstractClientPlayer player) {
											ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
													.get(new ResourceLocation("zenmevio", "player_animation"));
											if (animation != null) {
												animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
											}
										}
									}
									if (!world.m_5776_() && (entity instanceof Player) && (world instanceof ServerLevel srvLvl)) {
										List<Connection> connections = srvLvl.m_7654_().m_129919_().m_184193_();
										synchronized (connections) {
											Iterator<Connection> iterator = connections.iterator();
											while (iterator.hasNext()) {
												Connection connection = iterator.next();
												if (!connection.m_129537_()) {
													if (connection.m_129536_()) {
														ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"),
																entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										}
									}
									{
										// On this path DomainExpansionBool is cleared only now,
										// 200 after the cast, so the caster counts as expanding
										// for the whole clash.
										boolean _setval = false;
										entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.DomainExpansionBool = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							});
						}
					});
				}
			}
		}
	}
}
