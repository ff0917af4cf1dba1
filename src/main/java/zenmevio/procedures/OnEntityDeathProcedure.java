/*
 * Handles living-entity deaths from the Forge event bus and applies the mod's player rules through
 * the shared player-variables capability. A kill gives the killer xp from the victim's max health
 * and may advance the current kill quest. Stored xp is then turned into levels, which also raises
 * the killer's base max health. A dying player in Mechamaru form is sent back to its clone with
 * restored health and the death cancelled if the clone can still be found; otherwise the form's
 * fields are reset. A player killed by an entity holding the world-cutting-slash effect is held at
 * 2 health, stunned and animated on clients, then set to 0 health after a queued delay.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.ZenmevioMod;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registered on the Forge event bus by the annotation, so the static handler below is found
 * without any explicit registration call.
 */
@Mod.EventBusSubscriber
public class OnEntityDeathProcedure {
	/**
	 * Runs for every LivingDeathEvent, players and mobs alike; the victim's level and position are
	 * passed along so execute can play sounds and look up entities by UUID.
	 */
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// Only a non-null event with a non-null victim reaches execute; the event itself is passed
		// on so the Mechamaru and world-cutting branches can cancel the death.
		if (event != null && event.getEntity() != null) {
			// The killer is taken from the damage source. It can be null, and then only the
			// Mechamaru form handling applies.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(),
					event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Public entry for callers that have no event, such as other procedures; with a null event,
	 * neither cancel branch further down has anything to cancel, so the death goes ahead.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	/**
	 * Runs its steps in a fixed order: xp gain, quest progress, level-up, Mechamaru rescue, a
	 * second level-up pass, then the world-cutting-slash hold. Later steps read capability values
	 * that earlier steps wrote.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity,
			Entity sourceentity) {
		// Deaths with no source entity, such as falls or the void, give no xp and get only the
		// Mechamaru form handling below.
		if (entity == null)
			return;
		// Any killing entity gets the xp, not only players; if it has no such capability, orElse
		// yields a fresh default object and ifPresent writes nothing, so the gain is lost.
		if (sourceentity != null) {
			// The gain is the victim's max health divided by 1.5: a victim with 20 max health
			// gives 20 / 1.5 ≈ 13.33 xp. A non-living victim uses -1 instead, which takes about
			// 0.67 xp away.
			double _setval = (sourceentity
					.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).xp
					+ (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 1.5;
			// The value is worked out before the lambda because a lambda can capture only
			// effectively final locals; syncPlayerVariables then sends the change on to the client
			// copy.
			sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.xp = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		// Inferred from ReturnGuestInfoProcedure's kill quests (1 slimes, 4 zombies, 5 skeletons, 7 creepers): a kill of the current
		// quest's mob counts one in QuestProgression, which taking a quest at the quest board (QuestBoardButtonMessage) resets to 0.
		if (sourceentity != null && (((sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 1 && entity instanceof Slime) || ((sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 4 && entity instanceof Zombie)
				|| ((sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 5 && entity instanceof Skeleton) || ((sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 7 && entity instanceof Creeper))) {
			// Adds exactly one per matching kill, so the progress counts kills and is not weighted
			// by the victim's health.
			double _setval = (sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).QuestProgression + 1;
			sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.QuestProgression = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		// Only a player killer levels up; a mob killer may still have gathered xp above, but it is
		// never turned into levels here.
		if (sourceentity instanceof Player) {
			// The cap applies only when Level is already above 100. At exactly 100 the loop can
			// still run once more and reach 101, which the next kill then clamps back to 100.
			if ((sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).Level > 100) {
				// Clamping skips the level-up loop for this kill, so any xp gained stays stored
				// until Level is no longer above 100.
				double _setval = 100;
				sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Level = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			} else {
				// Level up as long as the stored xp covers the current threshold
				while ((sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).xpMaxLevel <= (sourceentity
								.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).xp) {
					{
						// Takes the cost of the current level from stored xp before the threshold
						// grows, so the leftover carries over. With xp 130 and threshold 100, xp
						// becomes 30.
						double _setval = (sourceentity
								.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).xp
								- (sourceentity
										.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ZenmevioModVariables.PlayerVariables())).xpMaxLevel;
						// Each of the three writes is synced on its own, so every pass of the loop
						// sends three updates to the client.
						sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.xp = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
					}
					{
						// One level per pass; a big kill can pay for several levels in a row,
						// because the while condition is checked again against the reduced xp.
						double _setval = (sourceentity
								.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).Level + 1;
						sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.Level = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
					}
					{
						// The threshold grows by 10% and is rounded to a whole number: 100 becomes
						// 110, then 121, then 133 (133.1 rounded). The loop must read the
						// threshold again after this step.
						double _setval = Math.round((sourceentity
								.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).xpMaxLevel * 1.1);
						sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.xpMaxLevel = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
					}
					// Shown on the action bar because the overlay flag is true, and only on the
					// logical server.
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Level Up!"), true);
					if (world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")),
										SoundSource.NEUTRAL, (float) 0.5, (float) 2);
							} else {
								_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")),
										SoundSource.NEUTRAL, (float) 0.5, (float) 2, false);
							}
						}
					}
					// PerfectBody raises the base from 20 to 30. At Level 10 the base max health
					// is 30 + 10 × 0.55 = 35.5 with it and 25.5 without it.
					if ((sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).PerfectBody) {
						// Sets the attribute's base value rather than adding a modifier, so it is
						// recomputed from Level on every pass and does not stack.
						if (sourceentity instanceof LivingEntity _entity)
							_entity.m_21051_(Attributes.f_22276_).m_22100_(30
									+ (sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new ZenmevioModVariables.PlayerVariables())).Level
											* 0.55);
					} else {
						if (sourceentity instanceof LivingEntity _entity)
							_entity.m_21051_(Attributes.f_22276_).m_22100_(20
									+ (sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new ZenmevioModVariables.PlayerVariables())).Level
											* 0.55);
					}
				}
			}
		}
		// Only a dying player whose capability marks it as in Mechamaru form gets here; the stored
		// clone UUID decides between rescue and reset.
		if (entity instanceof Player && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).InMechamaruForm) {
			// Each anonymous object looks up an entity by a UUID string in the server level. On a
			// client level it always returns null, which sends control to the reset branch.
			if (new Object() {
				Entity getEntity(String uuid) {
					Entity uuidEntity = null;
					if (world instanceof ServerLevel) {
						ServerLevel server = ((ServerLevel) world);
						// A malformed UUID string makes fromString throw IllegalArgumentException.
						// The catch leaves the result null, so a stale or cleared clone UUID is
						// treated as a missing clone.
						try {
							uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
						} catch (IllegalArgumentException e) {
						}
					}
					return uuidEntity;
				}
			}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID) != null) {
				// The clone still exists: move the player back to it and cancel the death
				if (!world.m_5776_()) {
					// Plays the break sound at the death position for nearby players, with a null
					// player so the victim hears it too.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")),
									SoundSource.PLAYERS, (float) 1, (float) 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundSource.PLAYERS,
									(float) 1, (float) 1, false);
						}
					}
				}
				{
					// Clears MechamaruUUID, but MechamaruPlayeCloneUUID is still read below, so
					// the clone lookups that follow still resolve.
					String _setval = "";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MechamaruUUID = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Moves the player to the clone's position. The clone was found non-null just
					// above, so the repeated lookups here resolve the same entity.
					Entity _ent = entity;
					_ent.m_6021_(new Object() {
						Entity getEntity(String uuid) {
							Entity uuidEntity = null;
							if (world instanceof ServerLevel) {
								ServerLevel server = ((ServerLevel) world);
								try {
									uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException e) {
								}
							}
							return uuidEntity;
						}
					}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID).m_20185_(),
							new Object() {
								Entity getEntity(String uuid) {
									Entity uuidEntity = null;
									if (world instanceof ServerLevel) {
										ServerLevel server = ((ServerLevel) world);
										try {
											uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException e) {
										}
									}
									return uuidEntity;
								}
							}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID).m_20186_(),
							new Object() {
								Entity getEntity(String uuid) {
									Entity uuidEntity = null;
									if (world instanceof ServerLevel) {
										ServerLevel server = ((ServerLevel) world);
										try {
											uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException e) {
										}
									}
									return uuidEntity;
								}
							}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID).m_20189_());
					// A server player also needs its connection told of the move so the client
					// snaps to the new position; it keeps the yaw and pitch it had before the
					// clone's rotation is copied below.
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(new Object() {
							Entity getEntity(String uuid) {
								Entity uuidEntity = null;
								if (world instanceof ServerLevel) {
									ServerLevel server = ((ServerLevel) world);
									try {
										uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException e) {
									}
								}
								return uuidEntity;
							}
						}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID).m_20185_(),
								new Object() {
									Entity getEntity(String uuid) {
										Entity uuidEntity = null;
										if (world instanceof ServerLevel) {
											ServerLevel server = ((ServerLevel) world);
											try {
												uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException e) {
											}
										}
										return uuidEntity;
									}
								}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID).m_20186_(),
								new Object() {
									Entity getEntity(String uuid) {
										Entity uuidEntity = null;
										if (world instanceof ServerLevel) {
											ServerLevel server = ((ServerLevel) world);
											try {
												uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException e) {
											}
										}
										return uuidEntity;
									}
								}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID).m_20189_(),
								_ent.m_146908_(), _ent.m_146909_());
					// Copies the clone's yaw and then its pitch onto the player, so it ends up
					// facing where the clone was facing.
					_ent.m_146922_(new Object() {
						Entity getEntity(String uuid) {
							Entity uuidEntity = null;
							if (world instanceof ServerLevel) {
								ServerLevel server = ((ServerLevel) world);
								try {
									uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException e) {
								}
							}
							return uuidEntity;
						}
					}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID).m_146908_());
					_ent.m_146926_(new Object() {
						Entity getEntity(String uuid) {
							Entity uuidEntity = null;
							if (world instanceof ServerLevel) {
								ServerLevel server = ((ServerLevel) world);
								try {
									uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException e) {
								}
							}
							return uuidEntity;
						}
					}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID).m_146909_());
					// Body and head yaw, and the previous-tick rotation fields, are set to the new
					// yaw and pitch so the player shows the new facing at once.
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				// The clone is removed only when its level is not client-side, so the discard
				// happens on the server, which owns the entity.
				if (!new Object() {
					Entity getEntity(String uuid) {
						Entity uuidEntity = null;
						if (world instanceof ServerLevel) {
							ServerLevel server = ((ServerLevel) world);
							try {
								uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
							} catch (IllegalArgumentException e) {
							}
						}
						return uuidEntity;
					}
				}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID).m_9236_().m_5776_()) {
					new Object() {
						Entity getEntity(String uuid) {
							Entity uuidEntity = null;
							if (world instanceof ServerLevel) {
								ServerLevel server = ((ServerLevel) world);
								try {
									uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException e) {
								}
							}
							return uuidEntity;
						}
					}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID).m_146870_();
				}
				{
					// Leaves the form before health is restored, so the player is back to normal
					// when the cancelled death returns control.
					boolean _setval = false;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.InMechamaruForm = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Restores the health saved in PlayerHealthPre; without this step the cancelled
				// death would leave the player at zero or less health.
				if (entity instanceof LivingEntity _entity) {
					_entity.m_21153_((float) (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).PlayerHealthPre);
				}
				// LivingDeathEvent is cancelable, so this branch cancels the death; the Result
				// branch is only for events that are not.
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				} else if (event != null && event.hasResult()) {
					event.setResult(Event.Result.DENY);
				}
			} else {
				{
					// The clone could not be found, so the form flag and both UUID strings are
					// reset and the death goes ahead as normal.
					boolean _setval = false;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.InMechamaruForm = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = "";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MechamaruPlayeCloneUUID = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = "";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MechamaruUUID = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// Clears the form flag once more after either branch, so every dying player that
				// was in Mechamaru form leaves this block out of it.
				boolean _setval = false;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InMechamaruForm = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Repeats the same cap and level-up pass after the Mechamaru handling. It reads the
		// capability again, so any xp still at or above the threshold turns into levels here.
		if (sourceentity instanceof Player) {
			if ((sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).Level > 100) {
				double _setval = 100;
				sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Level = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			} else {
				while ((sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).xpMaxLevel <= (sourceentity
								.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).xp) {
					{
						double _setval = (sourceentity
								.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).xp
								- (sourceentity
										.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ZenmevioModVariables.PlayerVariables())).xpMaxLevel;
						sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.xp = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
					}
					{
						double _setval = (sourceentity
								.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).Level + 1;
						sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.Level = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
					}
					{
						double _setval = Math.round((sourceentity
								.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).xpMaxLevel * 1.1);
						sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.xpMaxLevel = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
					}
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Level Up!"), true);
					if (world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")),
										SoundSource.NEUTRAL, (float) 0.5, (float) 2);
							} else {
								_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")),
										SoundSource.NEUTRAL, (float) 0.5, (float) 2, false);
							}
						}
					}
					if ((sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).PerfectBody) {
						if (sourceentity instanceof LivingEntity _entity)
							_entity.m_21051_(Attributes.f_22276_).m_22100_(30
									+ (sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new ZenmevioModVariables.PlayerVariables())).Level
											* 0.55);
					} else {
						if (sourceentity instanceof LivingEntity _entity)
							_entity.m_21051_(Attributes.f_22276_).m_22100_(20
									+ (sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new ZenmevioModVariables.PlayerVariables())).Level
											* 0.55);
					}
				}
			}
		}
		// Applies only when the killer has the world-cutting-slash effect and the victim is a
		// player; a player killed this way is held alive for a scripted finish.
		if ((sourceentity instanceof LivingEntity _livEnt9
				&& _livEnt9.m_21023_(ZenmevioModMobEffects.WORLD_CUTTING_SLASH_EFFECT.get())) && entity instanceof Player) {
			// Sets health to 2 before the event is cancelled, so the victim survives at low health
			// instead of keeping its zero-or-less death health.
			if (entity instanceof LivingEntity _livingEntity)
				_livingEntity.m_21153_((float) 2);
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			} else if (event != null && event.hasResult()) {
				event.setResult(Event.Result.DENY);
			}
			// On the client side the kill animation plays locally through the layer registered
			// under the mod's player_animation key.
			if (world.m_5776_()) {
				if (entity instanceof AbstractClientPlayer player) {
					var animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("zenmevio", "player_animation"));
					// The layer is null if no animation layer was registered for this player, and
					// then nothing plays.
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(
							PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "worldcuttingslashkill"))));
					}
				}
			}
			// On the server the animation is sent out instead, so clients that did not take part
			// in the kill also see it.
			if (!world.m_5776_() && entity instanceof Player) {
				if (world instanceof ServerLevel _level) {
					// Walks the server's list of network connections while holding its lock, so
					// the list cannot change during the walk.
					List<Connection> pcks = _level.m_7654_().m_129919_().m_184193_();
					synchronized (pcks) {
						Iterator<Connection> it = pcks.iterator();
						while (it.hasNext()) {
							Connection next = it.next();
							// Sends only to connections that pass both state checks, each message
							// carrying the victim's entity id so the client can pick the player to
							// animate.
							if (!next.m_129537_() && next.m_129536_()) {
								ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("worldcuttingslashkill"),
										entity.m_19879_(), true), next, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
			// Three effects, each lasting 45 ticks and with hidden particles, keep the victim in
			// place: the mod's movement stun and two vanilla effects. The last one uses amplifier
			// 5.
			if (entity instanceof LivingEntity _entity9 && !_entity9.m_9236_().m_5776_())
				_entity9.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 45, 1, false, false));
			if (entity instanceof LivingEntity _entity10 && !_entity10.m_9236_().m_5776_())
				_entity10.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 45, 1, false, false));
			if (entity instanceof LivingEntity _entity11 && !_entity11.m_9236_().m_5776_())
				_entity11.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 45, 5, false, false));
			// After a delay of 45, the same number as the effect durations, health is set to 0.
			// This finishes the held player after the stun and animation window.
			ZenmevioMod.queueServerWork(45, () -> {
				if (entity instanceof LivingEntity _livingEntity)
					_livingEntity.m_21153_((float) 0);
			});
		}
	}
}
