/*
 * Runs the ability selected by the caster's AbilityToCast value (69, 70, 71, 72 or 74), reading
 * and writing the per-entity variables capability and syncing it after every write. Each branch
 * checks a cooldown effect or a CursedEnegry cost, sets a cooldown through
 * AbilityCooldownSetProcedure, then spawns entities, plays sounds, runs photon effect commands or
 * damages entities in boxes around the cast point. Follow-up steps go through
 * ZenmevioMod.queueServerWork; nested calls add their delays, and each step re-reads the
 * capability and world when it fires. GaurdaUUID, GaurdaAttack and GaurdaTargetUUID carry Garuda
 * state between casts, and DomainExpansionBool links domain casts of different players.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.ZenmevioMod;
import zenmevio.EntityGetter;
import zenmevio.ScreenShake;
import zenmevio.entity.DomainClashEntityEntity;
import zenmevio.entity.DomainEntityEntity;
import zenmevio.entity.GarudaSEntity;
import zenmevio.entity.JupiterFlowProjecitleEntity;
import zenmevio.entity.SaturnBaseProjectileEntity;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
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
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stateless holder for one static entry point; everything it needs comes from the arguments, the
 * caster's capability and the world's map variables.
 */
public class StarRageAbiltiesProcedure {
	/**
	 * The x, y, z arguments are the cast point used for sounds, spawns and area queries, and
	 * lambdas capture them by value, so delayed steps act where the ability was cast even if the
	 * caster has moved. Several AbilityToCast checks run one after another rather than as
	 * else-ifs, but each compares the value to a different constant, so at most one branch runs
	 * per call.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity would fail at the first capability read, so the method returns before
		// doing anything.
		if (entity == null)
			return;
		double dx = 0;
		double offset = 0;
		double dz = 0;
		double length = 0;
		Vec3 data = Vec3.f_82478_;
		Vec3 localizeddata = Vec3.f_82478_;
		// Every read falls back to a fresh PlayerVariables when the entity lacks the capability,
		// so reads still work, while every write goes through ifPresent and is skipped for such
		// entities.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 69) {
			// While GARUDA_COOLDOWN is active, pressing 69 does nothing: neither summon nor
			// dismiss runs and no cooldown is set.
			if (!(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(ZenmevioModMobEffects.GARUDA_COOLDOWN.get()))) {
				// No bound Garuda: summon one, otherwise dismiss the current one
				if ((new Object() {
					// Resolves a stored UUID string to an entity in this world. It returns null
					// when the world is not a ServerLevel, when the string is not a parsable UUID
					// (the IllegalArgumentException is swallowed) or when no loaded entity in this
					// level has that UUID. Every later copy of this helper behaves the same way.
					Entity getEntity(String uuid) {
						Entity _uuidentity = null;
						if (world instanceof ServerLevel) {
							ServerLevel _server = (ServerLevel) world;
							try {
								_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
							} catch (IllegalArgumentException e) {
							}
						}
						return _uuidentity;
					}
				}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID)) == null) {
					// Summon sound at pitch 2; the dismiss path below uses the same sound at pitch
					// 1.
					if (!world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.attack_impact")), SoundSource.PLAYERS, 1,
										2);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.attack_impact")), SoundSource.PLAYERS, 1, 2, false);
							}
						}
					}
					if (world instanceof ServerLevel _serverLevel) {
						// New Garuda appears at the cast point with the MOB_SUMMONED reason; the
						// two false flags are passed to the entity type's spawn method unchanged.
						Entity entityinstance = ZenmevioModEntities.GARUDA_S.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
						if (entityinstance != null) {
							// Gives the new Garuda a random yaw between 0 and 360 degrees, using
							// the world's own random source.
							entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
							// Ownership is only set when the Garuda is tamable and the caster is a
							// player; the owner check in the dismiss sweep depends on it.
							if (entityinstance instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
							// The Garuda's UUID string is stored on the caster before the entity
							// is added to the level, so later casts of 69 and 70 can find it
							// through the UUID lookup.
							String _setval = entityinstance.m_20149_();
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.GaurdaUUID = _setval;
								capability.syncPlayerVariables(entity);
							});
							_serverLevel.m_7967_(entityinstance);
						}
					}
					{
						// A fresh Garuda starts with GaurdaAttack cleared so ability 70 can order
						// an attack straight away.
						boolean _setval = false;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.GaurdaAttack = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Summoning sets a cooldown of 2; dismissing sets 5.
					AbilityCooldownSetProcedure.execute(world, entity, 2);
				} else {
					// Reached only when the stored UUID resolves to a live entity, which the
					// lookups below rely on when they dereference it without a null check.
					if (!world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.attack_impact")), SoundSource.PLAYERS, 1,
										1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.attack_impact")), SoundSource.PLAYERS, 1, 1, false);
							}
						}
					}
					if (world instanceof ServerLevel _level) {
						// Sends 15 particles to clients at the Garuda's position with spread 1, 2,
						// 1 and speed 1, each coordinate taken from a separate lookup of the same
						// UUID.
						_level.m_8767_(ParticleTypes.f_123783_,
								new Object() {
									Entity getEntity(String uuid) {
										Entity _uuidentity = null;
										if (world instanceof ServerLevel) {
											ServerLevel _server = (ServerLevel) world;
											try {
												_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException e) {
											}
										}
										return _uuidentity;
									}
								}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID).m_20185_(),
								new Object() {
									Entity getEntity(String uuid) {
										Entity _uuidentity = null;
										if (world instanceof ServerLevel) {
											ServerLevel _server = (ServerLevel) world;
											try {
												_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException e) {
											}
										}
										return _uuidentity;
									}
								}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID).m_20186_(),
								new Object() {
									Entity getEntity(String uuid) {
										Entity _uuidentity = null;
										if (world instanceof ServerLevel) {
											ServerLevel _server = (ServerLevel) world;
											try {
												_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException e) {
											}
										}
										return _uuidentity;
									}
								}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID).m_20189_(), 15, 1, 2,
								1, 1);
					}
					// The discard only runs when the Garuda's own level is not client-side.
					if (!new Object() {
						Entity getEntity(String uuid) {
							Entity _uuidentity = null;
							if (world instanceof ServerLevel) {
								ServerLevel _server = (ServerLevel) world;
								try {
									_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException e) {
								}
							}
							return _uuidentity;
						}
					}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID).m_9236_().m_5776_()) {
						new Object() {
							Entity getEntity(String uuid) {
								Entity _uuidentity = null;
								if (world instanceof ServerLevel) {
									ServerLevel _server = (ServerLevel) world;
									try {
										_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException e) {
									}
								}
								return _uuidentity;
							}
						}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID).m_146870_();
					}
					{
						// Also removes any other Garuda owned by the caster within 2 blocks of the
						// cast point, which the UUID lookup alone cannot reach when more than one
						// exists. Inflating the zero-size box by 2 gives a 4-block cube centred on
						// the point.
						List<Entity> _entfound = world
								.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(2), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList();
						for (Entity entityiterator : _entfound) {
							// Both type checks and the ownership test must pass, so Garudas owned
							// by someone else and untamed ones in the box are left alone.
							if (entityiterator instanceof GarudaSEntity && entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt)) {
								if (!(entityiterator.m_9236_().m_5776_()))
									entityiterator.m_146870_();
							}
						}
					}
					{
						// Clearing the stored UUID makes the next cast of 69 take the summon path
						// and makes ability 70 see no Garuda.
						String _setval = "";
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.GaurdaUUID = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = false;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.GaurdaAttack = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Dismissing also clears GaurdaAttack so a dismissed Garuda cannot leave the
					// flag set.
					AbilityCooldownSetProcedure.execute(world, entity, 5);
				}
			}
		}
		// Ability 70 needs a Garuda that resolves in this world and no attack already in progress
		// (GaurdaAttack false).
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 70) {
			if (new Object() {
				Entity getEntity(String uuid) {
					Entity _uuidentity = null;
					if (world instanceof ServerLevel) {
						ServerLevel _server = (ServerLevel) world;
						try {
							_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
						} catch (IllegalArgumentException e) {
						}
					}
					return _uuidentity;
				}
			}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID) != null
					&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaAttack) {
				// GARUDA_COOLDOWN is applied further down only when a target is hit, so this check
				// blocks repeat attacks for that effect's 100 ticks.
				if (!(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(ZenmevioModMobEffects.GARUDA_COOLDOWN.get()))) {
					// The cooldown of 11 is set before the target search, so it applies even when
					// nothing is in the crosshair.
					AbilityCooldownSetProcedure.execute(world, entity, 11);
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "");
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"");
						}
					}
					// Only players can aim; for any other caster the target stays null and the
					// attack is skipped after the cooldown.
					Entity targetUsed3 = null;
					if (entity instanceof Player player) {{
							EntityGetter targetFinder = new EntityGetter();
							// Target search is delegated to EntityGetter with 1.0F as its float
							// argument; what it counts as being in the crosshair is decided there.
							targetUsed3 = targetFinder.getEntityInCrosshair(player, 1.0F);
						}
					}
					// Targeting yourself is refused, as is aiming at nothing.
					if (targetUsed3 != null && targetUsed3 != entity) {
						{
							// Setting GaurdaAttack true blocks this branch until the 100-tick
							// reset queued below clears it.
							boolean _setval = true;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.GaurdaAttack = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (!world.m_5776_()) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS,
											1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1, 1, false);
								}
							}
						}
						{
							// The target is stored by UUID string so the delayed damage step can
							// find it again after it moves.
							String _setval = targetUsed3.m_20149_();
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.GaurdaTargetUUID = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// Teleports the Garuda onto the target, 0.7 blocks above its feet; the
							// outer UUID check guarantees the lookup is not null here.
							Entity _ent = new Object() {
								Entity getEntity(String uuid) {
									Entity _uuidentity = null;
									if (world instanceof ServerLevel) {
										ServerLevel _server = (ServerLevel) world;
										try {
											_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException e) {
										}
									}
									return _uuidentity;
								}
							}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID);
							_ent.m_6021_(targetUsed3.m_20185_(), (targetUsed3.m_20186_() + 0.7), targetUsed3.m_20189_());
							// Extra step only for when the stored UUID names a server player,
							// which then needs its connection told about the teleport as well; it
							// keeps the current yaw and pitch.
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(targetUsed3.m_20185_(), (targetUsed3.m_20186_() + 0.7), targetUsed3.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
						// GARUDA_COOLDOWN lasts 100 ticks at amplifier 1, matching the 100-tick
						// delay that clears GaurdaAttack.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.GARUDA_COOLDOWN.get(), 100, 1, false, false));
						// The target is re-resolved from GaurdaTargetUUID, so it must be in the
						// same world as the caller's world for the stun to land.
						if ((new Object() {
							Entity getEntity(String uuid) {
								Entity _uuidentity = null;
								if (world instanceof ServerLevel) {
									ServerLevel _server = (ServerLevel) world;
									try {
										_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException e) {
									}
								}
								return _uuidentity;
							}
						}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaTargetUUID)) != null) {
							if (new Object() {
								Entity getEntity(String uuid) {
									Entity _uuidentity = null;
									if (world instanceof ServerLevel) {
										ServerLevel _server = (ServerLevel) world;
										try {
											_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException e) {
										}
									}
									return _uuidentity;
								}
							}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaTargetUUID) instanceof LivingEntity _entity1
									&& !_entity1.m_9236_().m_5776_())
								_entity1.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 100, 1, false, false));
						}
						// The stun animation is only started when the stored entity really is a
						// GarudaSEntity, since the cast on the next line would fail otherwise.
						if (new Object() {
							Entity getEntity(String uuid) {
								Entity _uuidentity = null;
								if (world instanceof ServerLevel) {
									ServerLevel _server = (ServerLevel) world;
									try {
										_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException e) {
									}
								}
								return _uuidentity;
							}
						}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID) instanceof GarudaSEntity) {
							((GarudaSEntity) new Object() {
								Entity getEntity(String uuid) {
									Entity _uuidentity = null;
									if (world instanceof ServerLevel) {
										ServerLevel _server = (ServerLevel) world;
										try {
											_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException e) {
										}
									}
									return _uuidentity;
								}
							}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID))
									.setAnimation("stun");
						}
						// Five ticks later the damage lands if the Garuda and target still resolve
						// and the target is not the caster. All three values are read from the
						// capability when the step fires, so a GaurdaTargetUUID changed in between
						// redirects the hit.
						ZenmevioMod.queueServerWork(5, () -> {
							if (new Object() {
								Entity getEntity(String uuid) {
									Entity _uuidentity = null;
									if (world instanceof ServerLevel) {
										ServerLevel _server = (ServerLevel) world;
										try {
											_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException e) {
										}
									}
									return _uuidentity;
								}
							}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID) != null
									&& new Object() {
										Entity getEntity(String uuid) {
											Entity _uuidentity = null;
											if (world instanceof ServerLevel) {
												ServerLevel _server = (ServerLevel) world;
												try {
													_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
												} catch (IllegalArgumentException e) {
												}
											}
											return _uuidentity;
										}
									}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaTargetUUID) != null
									&& new Object() {
										Entity getEntity(String uuid) {
											Entity _uuidentity = null;
											if (world instanceof ServerLevel) {
												ServerLevel _server = (ServerLevel) world;
												try {
													_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
												} catch (IllegalArgumentException e) {
												}
											}
											return _uuidentity;
										}
									}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaTargetUUID) != entity) {
								// Damage uses the zenmevio:innate damage type with the caster as
								// cause, amounting to InnateDamageBoost / 6 + Output / 25; with a
								// boost of 30 and Output of 100 that is 5 + 4 = 9.
								new Object() {
									Entity getEntity(String uuid) {
										Entity _uuidentity = null;
										if (world instanceof ServerLevel) {
											ServerLevel _server = (ServerLevel) world;
											try {
												_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException e) {
											}
										}
										return _uuidentity;
									}
								}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaTargetUUID).m_6469_(
										new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity),
										(float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost / 6 + (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 25));
							}
						});
						// Clears GaurdaAttack after 100 ticks, re-enabling ability 70 as
						// GARUDA_COOLDOWN runs out.
						ZenmevioMod.queueServerWork(100, () -> {
							{
								boolean _setval = false;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.GaurdaAttack = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						});
					}
				}
			}
		}
		// Ability 71 has two cost tiers: MaximumOutput selects the expensive one, otherwise one of
		// three modes (Chant, Flow, base) runs after the cheaper payment.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 71) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput) {
				// The check is strict: energy must exceed the cost by at least 1. With Output 200
				// the cost is 1000 + 100 = 1100, so 1101 energy is the minimum and leaves 1
				// behind.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
						- (1000 + (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2) >= 1) {
					{
						// The cost is recomputed from the capability rather than reused from the
						// check; both reads happen in the same call, so the values match.
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
								- (1000 + (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2);
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CursedEnegry = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Mth's random int has inclusive bounds, so this adds 1 or 2 mastery XP
						// from a new random source each time.
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
								+ Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.InnateMasteryXp = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Max-output casts set a cooldown of 55, against 11 or 5 for the normal modes.
					AbilityCooldownSetProcedure.execute(world, entity, 55);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
					if (!world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblue")), SoundSource.PLAYERS, 1, 0.6f);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblue")), SoundSource.PLAYERS, 1, 0.6f, false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundSource.PLAYERS, 2,
										0.8f);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundSource.PLAYERS, 2, 0.8f, false);
							}
						}
					}
					if (world instanceof ServerLevel _serverLevel) {
						// Spawns the max-output effect entity at the block hit by a ray from the
						// caster's eyes 20 blocks along the view vector, ignoring fluids. The same
						// ray is cast three times, once per coordinate, with identical inputs. On
						// a miss the result's position is the ray's end, so the entity still
						// appears 20 blocks out.
						Entity entityinstance = ZenmevioModEntities.VFX_SATURN_MAX.get().m_262451_(_serverLevel, null, null,
								new BlockPos(
										entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(20)),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
										entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(20)),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_(),
										entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(20)),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_()),
								MobSpawnType.MOB_SUMMONED, false, false);
						// Spawned entity gets a random yaw and, when tamable and the caster is a
						// player, the caster as owner.
						if (entityinstance != null) {
							entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
							if (entityinstance instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
							_serverLevel.m_7967_(entityinstance);
						}
					}
				}
			} else {
				// Normal tier cost is 35 + Output / 2, again requiring at least 1 to remain; with
				// Output 40 that is 55, so 56 energy is the minimum.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
						- (35 + (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2) >= 1) {
					{
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
								- (35 + (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2);
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CursedEnegry = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
								+ Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.InnateMasteryXp = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Chant mode is checked before Flow, so it wins when both flags are set.
					if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.MAIN_HAND, true);
						AbilityCooldownSetProcedure.execute(world, entity, 11);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, 0.6f,
										2);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, 0.6f, 2, false);
							}
						}
						{
							// ChantTickDown is set to 5 and ChantNum raised by 12 each chant cast;
							// Focus drops by 1 with no lower bound here.
							double _setval = 5;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ChantTickDown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNum + 12;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ChantNum = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Focus - 1;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Focus = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Shake strength 1.0 for 20, both passed straight to ScreenShake.
						ScreenShake.triggerShake(1.0f, 20);
						{
							Entity _ent = entity;
							// Runs the photon effect command as the caster at permission level 4,
							// so @s in the command resolves to the caster; it only runs on the
							// server and when the caster has a server.
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
												_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"/photon fx photon:saturnring entity @s 0 0.5 0 0 0 0 0 true true");
							}
						}
						if (!world.m_5776_()) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblue")), SoundSource.PLAYERS, 1, 0.8f);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblue")), SoundSource.PLAYERS, 1, 0.8f, false);
								}
							}
						}
						// The area hit fires 4 ticks after the cast, centred on the original cast
						// point. The 6.5 inflation gives a 13-block cube, and results are sorted
						// nearest first.
						ZenmevioMod.queueServerWork(4, () -> {
							{
								List<Entity> _entfound = world
										.m_6443_(Entity.class,
												new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(6.5), e -> true)
										.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList();
								for (Entity entityiterator : _entfound) {
									// The caster, experience orbs and dropped items are never hit
									// by the strike.
									if (entityiterator != entity) {
										if (!(entityiterator instanceof ExperienceOrb) && !(entityiterator instanceof ItemEntity)) {
											// Damage is (InnateDamageBoost + 30) / 3 of the
											// zenmevio:normal_damage type; a boost of 0 gives 10
											// and a boost of 15 gives 15.
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:normal_damage"))), entity),
													(float) (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost
															+ 30) / 3));
											// Velocity is halved after the hurt call, so any
											// knockback it added is halved too.
											entityiterator.m_20256_(new Vec3((entityiterator.m_20184_().m_7096_() / 2), (entityiterator.m_20184_().m_7098_() / 2),
													(entityiterator.m_20184_().m_7094_() / 2)));
											// Living targets get MOVEMENT_STUN and two vanilla
											// effects, each for 45 ticks at amplifier 1 with
											// particles and icon hidden.
											if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
												_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 45, 1, false, false));
											if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 45, 1, false, false));
											if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 45, 1, false, false));
											{
												// Each struck entity runs the constellation photon
												// effect as itself so the effect attaches to that
												// entity.
												Entity _ent = entityiterator;
												if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
													_ent.m_20194_().m_129892_().m_230957_(
															new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
																	_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
																	_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
															"/photon fx photon:constelation entity @s 0 1 0 0 0 0 0 true true");
												}
											}
										}
									}
								}
							}
						});
						// A 5-tick self stun applied right away, before the delayed strike fires.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 5, 1, false, false));
					} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow) {
						// Flow mode has the shortest cooldown, 5, and no chant bookkeeping.
						AbilityCooldownSetProcedure.execute(world, entity, 5);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.MAIN_HAND, true);
						if (world instanceof ServerLevel _serverLevel) {
							// Same eye-ray placement as max output but reaching 32 blocks instead
							// of 20.
							Entity entityinstance = ZenmevioModEntities.VFX_SATURN_FLOW_EXPLOSION.get().m_262451_(_serverLevel, null, null,
									new BlockPos(
											entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(32)),
													ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
											entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(32)),
													ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_(),
											entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(32)),
													ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_()),
									MobSpawnType.MOB_SUMMONED, false, false);
							if (entityinstance != null) {
								entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
								{
									// DamageValue is stored on the caster as InnateDamageBoost +
									// 16 and read back below; with a boost of 4 it is 20, so each
									// entity in range takes 10.
									double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost
											+ 16;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DamageValue = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// The WorldDestruction map variable picks the explosion's block
								// interaction: MOB when set, NONE otherwise. Both are radius 1,
								// without fire, centred on the new entity and blamed on the caster
								// through the innate damage type.
								if (ZenmevioModVariables.MapVariables.get(world).WorldDestruction) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_())
											_level.m_254877_(entityinstance,
													new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
															.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity),
													null, entityinstance.m_20185_(), entityinstance.m_20186_(), entityinstance.m_20189_(), (float) 1, false, Level.ExplosionInteraction.MOB);
									}
								} else {
									if (world instanceof Level _level) {
										if (!_level.m_5776_())
											_level.m_254877_(entityinstance,
													new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
															.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity),
													null, entityinstance.m_20185_(), entityinstance.m_20186_(), entityinstance.m_20189_(), (float) 1, false, Level.ExplosionInteraction.NONE);
									}
								}
								{
									// The 3.5 inflation around the effect entity gives a 7-block
									// cube. The explosion and this hit run before the entity is
									// added to the level, using the position the spawn call gave
									// it.
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(new Vec3(entityinstance.m_20185_(), entityinstance.m_20186_(), entityinstance.m_20189_()),
											new Vec3(entityinstance.m_20185_(), entityinstance.m_20186_(), entityinstance.m_20189_())).m_82400_(3.5), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(entityinstance.m_20185_(), entityinstance.m_20186_(), entityinstance.m_20189_()))))
											.toList();
									for (

											Entity entityiterator : _entfound) {
										// The effect entity itself, the caster and dropped items
										// are excluded; experience orbs are not excluded in this
										// mode.
										if (entityiterator != entityinstance) {
											if (entityiterator != entity) {
												if (!(entityiterator instanceof ItemEntity)) {
													entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
															.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity),
															(float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DamageValue / 2));
												}
											}
										}
									}
								}
								// Unlike the other spawns, this entity is not tamed before being
								// added.
								_serverLevel.m_7967_(entityinstance);
							}
						}
					} else {
						// Base mode launches the caster, then fires three projectiles on a timer.
						AbilityCooldownSetProcedure.execute(world, entity, 11);
						// Velocity is replaced, not added to, so the caster goes straight up at 1
						// block per tick; hurtMarked makes the server send the new velocity to the
						// client.
						entity.m_20256_(new Vec3(0, 1, 0));
						entity.f_19864_ = true;
						if (!world.m_5776_()) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_charge")), SoundSource.PLAYERS, 0.8f, 2);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_charge")), SoundSource.PLAYERS, 0.8f, 2, false);
								}
							}
						}
						// Three projectiles fired 10 ticks apart
						ZenmevioMod.queueServerWork(10, () -> {
							// The 35-tick stun starts with the first shot at tick 10 and covers
							// the second and third shots at ticks 20 and 30.
							if (entity instanceof LivingEntity _entity)
								_entity.m_21011_(InteractionHand.MAIN_HAND, true);
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 35, 1, false, false));
							if (!world.m_5776_()) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.PLAYERS, 0.8f, 2);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.PLAYERS, 0.8f, 2,
												false);
									}
								}
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblue")), SoundSource.PLAYERS, 1, 0.8f);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblue")), SoundSource.PLAYERS, 1, 0.8f, false);
									}
								}
							}
							{
								// Each shot starts 0.1 below eye height at the caster's current
								// position, so unlike the sounds it follows the caster.
								Entity _shootFrom = entity;
								Level projectileLevel = _shootFrom.m_9236_();
								if (!projectileLevel.m_5776_()) {
									Projectile _entityToSpawn = new Object() {
										// Builds a SaturnBaseProjectileEntity owned by the shooter
										// with base damage 1, knockback 1 and silent set.
										public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
											AbstractArrow entityToSpawn = new SaturnBaseProjectileEntity(ZenmevioModEntities.SATURN_BASE_PROJECTILE.get(), level);
											entityToSpawn.m_5602_(shooter);
											entityToSpawn.m_36781_(damage);
											entityToSpawn.m_36735_(knockback);
											entityToSpawn.m_20225_(true);
											return entityToSpawn;
										}
									}.getArrow(projectileLevel, entity, (float) 1, 1);
									_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
									// Fired along the caster's look vector at speed 2 with zero
									// inaccuracy.
									_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 2, (float) 0);
									projectileLevel.m_7967_(_entityToSpawn);
								}
							}
							// Queued from inside the first shot, so this second shot fires 10
							// ticks after it, 20 after the cast.
							ZenmevioMod.queueServerWork(10, () -> {
								if (entity instanceof LivingEntity _entity)
									_entity.m_21011_(InteractionHand.MAIN_HAND, true);
								if (!world.m_5776_()) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.PLAYERS, 0.8f, 2);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.PLAYERS, 0.8f, 2,
													false);
										}
									}
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblue")), SoundSource.PLAYERS, 1, 0.8f);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblue")), SoundSource.PLAYERS, 1, 0.8f, false);
										}
									}
								}
								{
									Entity _shootFrom = entity;
									Level projectileLevel = _shootFrom.m_9236_();
									if (!projectileLevel.m_5776_()) {
										Projectile _entityToSpawn = new Object() {
											public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
												AbstractArrow entityToSpawn = new SaturnBaseProjectileEntity(ZenmevioModEntities.SATURN_BASE_PROJECTILE.get(), level);
												entityToSpawn.m_5602_(shooter);
												entityToSpawn.m_36781_(damage);
												entityToSpawn.m_36735_(knockback);
												entityToSpawn.m_20225_(true);
												return entityToSpawn;
											}
										}.getArrow(projectileLevel, entity, (float) 1, 1);
										_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
										_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 2, (float) 0);
										projectileLevel.m_7967_(_entityToSpawn);
									}
								}
								// Third and last shot, 30 ticks after the cast.
								ZenmevioMod.queueServerWork(10, () -> {
									if (entity instanceof LivingEntity _entity)
										_entity.m_21011_(InteractionHand.MAIN_HAND, true);
									if (!world.m_5776_()) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.PLAYERS, 0.8f, 2);
											} else {
												_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.PLAYERS, 0.8f, 2,
														false);
											}
										}
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblue")), SoundSource.PLAYERS, 1, 0.8f);
											} else {
												_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblue")), SoundSource.PLAYERS, 1, 0.8f, false);
											}
										}
									}
									{
										Entity _shootFrom = entity;
										Level projectileLevel = _shootFrom.m_9236_();
										if (!projectileLevel.m_5776_()) {
											Projectile _entityToSpawn = new Object() {
												public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
													AbstractArrow entityToSpawn = new SaturnBaseProjectileEntity(ZenmevioModEntities.SATURN_BASE_PROJECTILE.get(), level);
													entityToSpawn.m_5602_(shooter);
													entityToSpawn.m_36781_(damage);
													entityToSpawn.m_36735_(knockback);
													entityToSpawn.m_20225_(true);
													return entityToSpawn;
												}
											}.getArrow(projectileLevel, entity, (float) 1, 1);
											_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
											_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 2, (float) 0);
											projectileLevel.m_7967_(_entityToSpawn);
										}
									}
								});
							});
						});
					}
				}
			}
		}
		// Ability 72 mirrors 71's layout: a max-output tier and a normal tier with Chant, Flow and
		// base modes.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 72) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput) {
				// Same max cost as ability 71, Output / 2 + 1000, with the same strict
				// at-least-1-left check.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
						- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 1000) >= 1) {
					{
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
								- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 1000);
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CursedEnegry = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Max output here grants 1 to 5 XP, inclusive, where 71 grants 1 to 2.
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
								+ Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.InnateMasteryXp = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					AbilityCooldownSetProcedure.execute(world, entity, 55);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
					if (!world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblueexplosion")), SoundSource.PLAYERS, 1, 0.6f);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblueexplosion")), SoundSource.PLAYERS, 1, 0.6f, false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundSource.PLAYERS, 2,
										0.8f);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundSource.PLAYERS, 2, 0.8f, false);
							}
						}
					}
					if (world instanceof ServerLevel _serverLevel) {
						// Black hole effect is placed at the 20-block eye-ray hit, or at the ray's
						// end on a miss.
						Entity entityinstance = ZenmevioModEntities.VFX_BLACKHOLE.get().m_262451_(_serverLevel, null, null,
								new BlockPos(
										entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(20)),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
										entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(20)),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_(),
										entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(20)),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_()),
								MobSpawnType.MOB_SUMMONED, false, false);
						if (entityinstance != null) {
							entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
							if (entityinstance instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
							_serverLevel.m_7967_(entityinstance);
						}
					}
				}
			} else {
				// Normal tier costs Output / 2 + 55; with Output 30 that is 70, so 71 energy is
				// needed.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
						- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 55) >= 1) {
					{
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
								- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 55);
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CursedEnegry = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
								+ Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.InnateMasteryXp = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Chant mode does the same bookkeeping as ability 71's chant: cooldown 11,
					// ChantTickDown 5, ChantNum + 12, Focus - 1.
					if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.MAIN_HAND, true);
						AbilityCooldownSetProcedure.execute(world, entity, 11);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, 0.6f,
										2);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, 0.6f, 2, false);
							}
						}
						{
							double _setval = 5;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ChantTickDown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNum + 12;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ChantNum = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Focus - 1;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Focus = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						ScreenShake.triggerShake(1.0f, 20);
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
												_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"/photon fx photon:jupiterchant entity @s 0 0.5 0 0 0 0 0 true true");
							}
						}
						if (!world.m_5776_()) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblue")), SoundSource.PLAYERS, 1, 0.8f);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblue")), SoundSource.PLAYERS, 1, 0.8f, false);
								}
							}
						}
						// Pull nearby entities towards the caster
						{
							// The pull covers a 13-block cube around the cast point and skips the
							// caster, orbs and items.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(6.5),
									e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator != entity) {
									if (!(entityiterator instanceof ExperienceOrb) && !(entityiterator instanceof ItemEntity)) {
										if (!world.m_5776_()) {
											entityiterator.f_19864_ = true;
											// Velocity is set to one fifth of the offset to the
											// cast point; an entity 5 blocks east gets x velocity
											// -1. Setting hurtMarked first makes sure the change
											// reaches clients.
											entityiterator.m_20256_(new Vec3((x - entityiterator.m_20185_()) / 5, (y - entityiterator.m_20186_()) / 5, (z - entityiterator.m_20189_()) / 5));
										}
										// The two vanilla effects last 45 ticks at amplifier 1 on
										// every living entity pulled.
										if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 45, 1, false, false));
										if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 45, 1, false, false));
									}
								}
							}
						}
						// Fifteen ticks after the pull, entities near the cast point are hit and
						// thrown back out.
						ZenmevioMod.queueServerWork(15, () -> {
							// With WorldDestruction on, the caster gains
							// BLACK_HOLE_FLATTERNER_EFFECT for 45 ticks; whatever that effect does
							// is handled elsewhere.
							if (ZenmevioModVariables.MapVariables.get(world).WorldDestruction) {
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.BLACK_HOLE_FLATTERNER_EFFECT.get(), 45, 1, false, false));
							}
							{
								// The entity list is queried again at fire time, so it includes
								// whatever the pull brought into the 13-block cube.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(6.5),
										e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList();
								for (Entity entityiterator : _entfound) {
									if (entityiterator != entity) {
										if (!(entityiterator instanceof ExperienceOrb) && !(entityiterator instanceof ItemEntity)) {
											// Damage is (InnateDamageBoost + 22) / 3; a boost of 8
											// gives 10.
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:normal_damage"))), entity),
													(float) (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 22)
															/ 3));
											entityiterator.m_20256_(new Vec3((entityiterator.m_20184_().m_7096_() / 2), (entityiterator.m_20184_().m_7098_() / 2),
													(entityiterator.m_20184_().m_7094_() / 2)));
											{
												// Same constellation photon effect as the Saturn
												// chant, run as each struck entity.
												Entity _ent = entityiterator;
												if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
													_ent.m_20194_().m_129892_().m_230957_(
															new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
																	_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
																	_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
															"/photon fx photon:constelation entity @s 0 1 0 0 0 0 0 true true");
												}
											}
											// Knock outward, scaled by output
											entityiterator.m_5997_(((entityiterator.m_20185_() - x) / 2) * ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 32 + 5), 0.5, ((entityiterator.m_20189_() - z) / 2)
															* ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 32 + 5));
											// The push above adds (offset / 2) * (Output / 32 + 5)
											// on each horizontal axis plus 0.5 upward; an entity 4
											// blocks east with Output 64 gets 2 * 7 = 14 on x.
											// hurtMarked sends that velocity to clients.
											if (!world.m_5776_()) {
												entityiterator.f_19864_ = true;
											}
										}
									}
								}
							}
						});
						// The caster's 5-tick stun is applied at cast time, not after the 15-tick
						// delay.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 5, 1, false, false));
					} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow) {
						// Jupiter Flow fires a single JupiterFlowProjecitleEntity instead of
						// spawning an area effect.
						AbilityCooldownSetProcedure.execute(world, entity, 5);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.MAIN_HAND, true);
						if (!world.m_5776_()) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.PLAYERS, 0.8f, 1.9f);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.PLAYERS, 0.8f, 1.9f,
											false);
								}
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblue")), SoundSource.PLAYERS, 1, 0.7f);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblue")), SoundSource.PLAYERS, 1, 0.7f, false);
								}
							}
						}
						{
							Entity _shootFrom = entity;
							Level projectileLevel = _shootFrom.m_9236_();
							if (!projectileLevel.m_5776_()) {
								Projectile _entityToSpawn = new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
										// Same builder as the Saturn shots with the Jupiter flow
										// entity type: owner set, damage 1, knockback 1, silent.
										AbstractArrow entityToSpawn = new JupiterFlowProjecitleEntity(ZenmevioModEntities.JUPITER_FLOW_PROJECITLE.get(), level);
										entityToSpawn.m_5602_(shooter);
										entityToSpawn.m_36781_(damage);
										entityToSpawn.m_36735_(knockback);
										entityToSpawn.m_20225_(true);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity, (float) 1, 1);
								// Launched from just below eye height along the look vector at
								// speed 2 with no spread.
								_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
								_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 2, (float) 0);
								projectileLevel.m_7967_(_entityToSpawn);
							}
						}
					} else {
						// Base mode places the Jupiter base effect entity at the 20-block eye-ray
						// hit after a cooldown of 11.
						AbilityCooldownSetProcedure.execute(world, entity, 11);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.MAIN_HAND, true);
						if (!world.m_5776_()) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_charge")), SoundSource.PLAYERS, 0.8f, 2);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_charge")), SoundSource.PLAYERS, 0.8f, 2, false);
								}
							}
						}
						if (world instanceof ServerLevel _serverLevel) {
							Entity entityinstance = ZenmevioModEntities.VF_XJUPITERBASE.get().m_262451_(_serverLevel, null, null,
									new BlockPos(
											entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(20)),
													ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
											entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(20)),
													ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_(),
											entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(20)),
													ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_()),
									MobSpawnType.MOB_SUMMONED, false, false);
							if (entityinstance != null) {
								entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
								if (entityinstance instanceof TamableAnimal _toTame && entity instanceof Player _owner)
									_toTame.m_21828_(_owner);
								_serverLevel.m_7967_(entityinstance);
							}
						}
					}
				}
			}
		}
		// Ability 74 opens a domain, with a 70-tick window in which another active domain nearby
		// turns it into a clash.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 74) {
			// Unlike the other costs, this check is not strict: exactly 1000 energy is enough and
			// leaves 0.
			if (1000 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry) {
				{
					// The 1000 is taken before the nearby-domain check, so a refused activation
					// still spends it.
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - 1000;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CursedEnegry = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// A DomainEntityEntity inside an 80-block cube (40 each way) refuses activation
				// and shows the message on the action bar.
				if (!world.m_6443_(DomainEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 80, 80, 80), e -> true).isEmpty()) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Too close to a domain to activate!"), true);
				} else {
					{
						// Start-up photon effect runs as the caster before any animation or flag
						// changes.
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"/photon fx photon:domainexpansionstart entity @s 0 0 0 0 0 0 0 true true");
						}
					}
					// Applies only when called with a client world for a client player: the
					// mutuallove animation goes on the zenmevio player_animation layer directly.
					// Server calls skip this and use the packets below.
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("zenmevio", "player_animation"));
						if (animation != null) {
							animation.setAnimation(
									new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "mutuallove"))));
						}
					}
					// On the server, the animation message naming the caster's entity id is sent
					// to each open, non-memory connection. The list is locked while iterating
					// because the server networking code may change it concurrently.
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
						List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_()) {
									ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("mutuallove"), entity.m_19879_(), true), connection,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					{
						// DomainExpansionBool stays true during the window; other players' casts
						// read it to detect a clash.
						boolean _setval = true;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.DomainExpansionBool = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Domain cooldown is 120, the longest set in this method.
					AbilityCooldownSetProcedure.execute(world, entity, 120);
					{
						List<Entity> _entfound = world
								.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(20), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList();
						for (Entity entityiterator : _entfound) {
							// With Chant on, only the caster is stunned (160 then 130 ticks at
							// amplifier 99); without it, every living entity within the 40-block
							// cube, the caster included, gets 130 ticks.
							if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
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
					// Start sound at the cast point, volume 1 and pitch 1.
					if (!world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:celestialoperastart")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:celestialoperastart")), SoundSource.PLAYERS, 1, 1, false);
							}
						}
					}
					// Another active domain nearby starts a domain clash
					{
						// Searches a 60-block cube around the cast point for another entity whose
						// DomainExpansionBool is true; entities without the capability read the
						// default value.
						List<Entity> _entfound = world
								.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(30), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList();
						for (Entity entityiterator : _entfound) {
							// The clash is spawned only when no DomainClashEntityEntity already
							// sits within 30 blocks each way of the cast point, checked again for
							// every candidate.
							if (entityiterator != entity && (entityiterator.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DomainExpansionBool
									&& world.m_6443_(DomainClashEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 60, 60, 60), e -> true).isEmpty()) {
								if (world instanceof ServerLevel _serverLevel) {
									// The clash entity sits halfway between the two casters: one
									// at x 0 and the other at x 10 puts it at x 5, rounded to a
									// block.
									Entity entityinstance = ZenmevioModEntities.DOMAIN_CLASH_ENTITY.get().m_262451_(_serverLevel, null, null,
											BlockPos.m_274561_((entityiterator.m_20185_() + entity.m_20185_()) / 2, (entityiterator.m_20186_() + entity.m_20186_()) / 2,
													(entityiterator.m_20189_() + entity.m_20189_()) / 2),
											MobSpawnType.MOB_SUMMONED, false, false);
									if (entityinstance != null) {
										entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
										// Stores the caster's UUID string under PlayerUUID in the
										// clash entity's persistent data for code that reads it
										// later.
										entityinstance.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
										_serverLevel.m_7967_(entityinstance);
									}
								}
							}
						}
					}
					// After 70 ticks the result depends on whether a clash entity exists near the
					// cast point at that moment, not on whether this cast spawned it.
					ZenmevioMod.queueServerWork(70, () -> {
						if (world.m_6443_(DomainClashEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 60, 60, 60), e -> true).isEmpty()) {
							{
								// Clearing the flag when the domain opens means it only marks the
								// 70-tick window in which clashes can start.
								boolean _setval = false;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.DomainExpansionBool = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (world instanceof ServerLevel _serverLevel) {
								// The domain entity goes at the original cast point and carries
								// the caster's UUID under PlayerUUID like the clash entity.
								Entity entityinstance = ZenmevioModEntities.DOMAIN_ENTITY.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
								if (entityinstance != null) {
									entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
									entityinstance.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
									_serverLevel.m_7967_(entityinstance);
								}
							}
							{
								// Every living entity within 20 blocks each way, caster included,
								// gets a vanilla effect for 60 ticks at amplifier 99.
								List<Entity> _entfound = world.m_6443_(Entity.class,
										new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(20), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList();
								for (Entity entityiterator : _entfound) {
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 60, 99, false, false));
								}
							}
							// Photon effect and main sound 5 ticks after the domain opens; this
							// runs before the 10-tick step queued next to it.
							ZenmevioMod.queueServerWork(5, () -> {
								{
									Entity _ent = entity;
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null,
														4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
												"/photon fx photon:celestialoperastart entity @s 0 0.05 0 0 0 0 1 1 1 0 true true");
									}
								}
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:celestialopera")), SoundSource.PLAYERS, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:celestialopera")), SoundSource.PLAYERS, 1, 1, false);
									}
								}
							});
							// Ten ticks after the domain opens: visual entity, a 500-tick
							// CELESTIAL_OPERA effect on the caster and the domain procedure run
							// for players.
							ZenmevioMod.queueServerWork(10, () -> {
								if (world instanceof ServerLevel _serverLevel) {
									Entity entityinstance = ZenmevioModEntities.VFX_CELESTIAL_OPERA.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
									if (entityinstance != null) {
										entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
										entityinstance.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
										_serverLevel.m_7967_(entityinstance);
									}
								}
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.CELESTIAL_OPERA.get(), 500, 1, false, false));
								if (entity instanceof Player _player) {
									Level _level = entity.m_9236_();
									// The domain procedure gets the block below the player's
									// current position, not the cast point.
									CelestialOperaDomainExpansionProcedure.execute(_level, _player.m_20183_().m_7495_(), _player);
								}
								{
									// Within the 40-block cube, dropped items holding the item
									// compared on the next line are discarded; other dropped items
									// stay.
									List<Entity> _entfound = world.m_6443_(Entity.class,
											new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(20), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList();
									for (Entity entityiterator : _entfound) {
										if (entityiterator instanceof ItemEntity && ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_)
												.m_41720_() == Items.f_42404_)) {
											if (!entityiterator.m_9236_().m_5776_())
												entityiterator.m_146870_();
										}
									}
								}
								// Resets the caster's animation to emptyanimation 45 ticks later,
								// 125 after the cast, by the same client-or-packet split used to
								// start it.
								ZenmevioMod.queueServerWork(45, () -> {
									if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
										ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
												.get(new ResourceLocation("zenmevio", "player_animation"));
										if (animation != null) {
											animation.setAnimation(new KeyframeAnimationPlayer(
													PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
										}
									}
									if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
										List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
										synchronized (connections) {
											for (Connection connection : connections) {
												if (!connection.m_129537_() && connection.m_129536_()) {
													ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"), entity.m_19879_(), true), connection,
															NetworkDirection.PLAY_TO_CLIENT);
												}
											}
										}
									}
								});
							});
						} else {
							// While a clash is running, the result is checked 130 ticks later, 200
							// ticks after the cast.
							ZenmevioMod.queueServerWork(130, () -> {
								// The winner is matched by comparing DomainClashWinner with the
								// caster's display name text, so it depends on whatever the clash
								// code writes there.
								if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()))
										.DomainClashWinner.equals((entity.m_5446_().getString())))) {
									{
										boolean _setval = false;
										entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.DomainExpansionBool = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									// Winning runs the same sequence as an uncontested domain,
									// with each step 130 ticks later.
									if (world instanceof ServerLevel _serverLevel) {
										Entity entityinstance = ZenmevioModEntities.DOMAIN_ENTITY.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
										if (entityinstance != null) {
											entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
											entityinstance.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
											_serverLevel.m_7967_(entityinstance);
										}
									}
									{
										List<Entity> _entfound = world.m_6443_(Entity.class,
												new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(20), e -> true).stream()
												.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList();
										for (Entity entityiterator : _entfound) {
											if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 60, 99, false, false));
										}
									}
									ZenmevioMod.queueServerWork(5, () -> {
										{
											Entity _ent = entity;
											if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
												_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
														_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
														_ent.m_9236_().m_7654_(), _ent),
														"/photon fx photon:celestialoperastart entity @s 0 0.05 0 0 0 0 1 1 1 0 true true");
											}
										}
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:celestialopera")), SoundSource.PLAYERS, 1, 1);
											} else {
												_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:celestialopera")), SoundSource.PLAYERS, 1, 1,
														false);
											}
										}
									});
									ZenmevioMod.queueServerWork(10, () -> {
										if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.CELESTIAL_OPERA.get(), 500, 1, false, false));
										if (world instanceof ServerLevel _serverLevel) {
											Entity entityinstance = ZenmevioModEntities.VFX_CELESTIAL_OPERA.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
											if (entityinstance != null) {
												entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
												entityinstance.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
												_serverLevel.m_7967_(entityinstance);
											}
										}
										if (entity instanceof Player _player) {
											Level _level = entity.m_9236_();
											CelestialOperaDomainExpansionProcedure.execute(_level, _player.m_20183_().m_7495_(), _player);
										}
										{
											List<Entity> _entfound = world.m_6443_(Entity.class,
													new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(20), e -> true).stream()
													.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList();
											for (Entity entityiterator : _entfound) {
												if (entityiterator instanceof ItemEntity && ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_)
														.m_41720_() == Items.f_42404_)) {
													if (!entityiterator.m_9236_().m_5776_())
														entityiterator.m_146870_();
												}
											}
										}
										ZenmevioMod.queueServerWork(45, () -> {
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
														.get(new ResourceLocation("zenmevio", "player_animation"));
												if (animation != null) {
													animation.setAnimation(new KeyframeAnimationPlayer(
															PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
												}
											}
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
												List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Connection connection : connections) {
														if (!connection.m_129537_() && connection.m_129536_()) {
															ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"), entity.m_19879_(), true),
																	connection, NetworkDirection.PLAY_TO_CLIENT);
														}
													}
												}
											}
										});
									});
								} else {
									// Losing only resets the animation and clears
									// DomainExpansionBool; no domain entity is spawned and the
									// 1000 energy is not returned.
									if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
										ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
												.get(new ResourceLocation("zenmevio", "player_animation"));
										if (animation != null) {
											animation.setAnimation(new KeyframeAnimationPlayer(
													PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
										}
									}
									if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
										List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
										synchronized (connections) {
											for (Connection connection : connections) {
												if (!connection.m_129537_() && connection.m_129536_()) {
													ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"), entity.m_19879_(), true), connection,
															NetworkDirection.PLAY_TO_CLIENT);
												}
											}
										}
									}
									{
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
