/*
 * Resets a player's ability state, which is held in the ZenmevioModVariables player capability. It
 * ends each active mode in turn: the Mechamaru form; the Flow, MaximumOutput, DivergenFist,
 * InfinityToggled and Veil flags; and the Rika and Gaurda summons. Every read goes through
 * getCapability(...).orElse(new PlayerVariables()), and every write goes through ifPresent
 * followed by syncPlayerVariables. So for an entity without the capability, writes do nothing
 * while reads see a fresh PlayerVariables. Linked entities are found by resolving a stored UUID
 * string against the world with an anonymous getEntity helper, and the blocks run in a fixed
 * order, each checking only its own state.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute entry point, so no state survives between calls; everything the
 * reset needs lives in the entity's capability and the world.
 */
public class ResetAbiltiesProcedure {
	/**
	 * The entity is the player whose capability is read and written, world serves both the UUID
	 * lookups and the sounds, and (x, y, z) is only the position the sounds are played at.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any capability access, so nothing is cleared and no sound
		// or particle is produced.
		if (entity == null)
			return;
		double Dx = 0;
		double Dy = 0;
		double Dz = 0;
		double Length = 0;
		// The Mechamaru block branches on whether the clone named by MechamaruPlayeCloneUUID can
		// be found. For example, when world is not a ServerLevel the lookup yields null, so only
		// the three fields are cleared and the player is neither moved nor healed.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InMechamaruForm) {
			if ((new Object() {
				// Resolves a UUID string through m_8791_ on the server level. It yields null when
				// world is not a ServerLevel, and an IllegalArgumentException from
				// UUIDTypeAdapter.fromString is swallowed, also leaving null. The same helper is
				// written out inline at every lookup below, so each use performs a separate
				// lookup.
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
			}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID) == null)) {
				{
					// Clone not found: clear the form flag and both stored UUIDs. Each value sits
					// in its own block so the name _setval can be reused as an effectively final
					// local for the lambda, and syncPlayerVariables runs once per field written.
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
			} else {
				// The sound 'entity.item.break' at (x, y, z) is played only when world.m_5776_()
				// is false and world is a Level.
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				{
					// Only MechamaruUUID is cleared in this branch. MechamaruPlayeCloneUUID is
					// left unchanged, which the steps below depend on, because each of them
					// re-reads it from the capability to find the clone again.
					String _setval = "";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MechamaruUUID = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Move the player back to where the clone stands
				{
					// m_6021_ receives the clone's three coordinates, read through m_20185_,
					// m_20186_ and m_20189_, each from its own lookup of the clone.
					Entity _ent = entity;
					_ent.m_6021_((new Object() {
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
					}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID)).m_20185_(),
							(new Object() {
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
							}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID)).m_20186_(),
							(new Object() {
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
							}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID)).m_20189_());
					// For a ServerPlayer, f_8906_.m_9774_ also gets the clone's coordinates, plus
					// the player's current m_146908_ and m_146909_. Because this runs before the
					// block below copies the clone's values over, swapping the two blocks would
					// pass the clone's values instead.
					if (_ent instanceof ServerPlayer _serverPlayer) {
						_serverPlayer.f_8906_.m_9774_((new Object() {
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
						}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID)).m_20185_(),
								(new Object() {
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
								}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID)).m_20186_(),
								(new Object() {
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
								}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID)).m_20189_(), _ent.m_146908_(), _ent.m_146909_());
					}
				}
				// Take over the clone's facing direction
				{
					// The clone's m_146908_ and m_146909_ are given to the player via m_146922_
					// and m_146926_. The new m_146908_ is then copied into m_5618_, m_5616_ and
					// f_19859_, and m_146909_ into f_19860_; these copies must come after the two
					// setters to pick up the new values.
					Entity _ent = entity;
					_ent.m_146922_((new Object() {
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
					}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID)).m_146908_());
					_ent.m_146926_((new Object() {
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
					}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID)).m_146909_());
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					// Only a LivingEntity carries f_20884_ and f_20886_, so they are set after a
					// pattern match, both from the just-updated m_146908_.
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				// m_146870_ is called on the clone only when m_5776_() on the clone's own level
				// (from m_9236_) is false. The clone is looked up once for the check and again for
				// the call.
				if (!(new Object() {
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
				}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID)).m_9236_().m_5776_()) {
					(new Object() {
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
					}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID)).m_146870_();
				}
				{
					// Cleared before the health restore; an identical clear follows the if/else
					// and covers both branches.
					boolean _setval = false;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.InMechamaruForm = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// PlayerHealthPre is narrowed to float for m_21153_. If the capability is absent,
				// the value comes from a new PlayerVariables rather than from stored state.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).PlayerHealthPre);
			}
			{
				// Runs after either outcome of the clone check, so InMechamaruForm ends false
				// whenever the capability is present, whichever branch ran.
				boolean _setval = false;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InMechamaruForm = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Flow is cleared first, then 'block.beacon.deactivate' is played at pitch 2. The guard
		// requires world.m_5776_() to be true, the opposite of the guard on the Mechamaru and
		// summon sounds.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow) {
			{
				boolean _setval = false;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Flow = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Both conditions are read from the same world object, so whenever this guard passes,
			// the inner !_level.m_5776_() test sees the same value as the outer one.
			if (world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")), SoundSource.PLAYERS, 1, 2);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")), SoundSource.PLAYERS, 1, 2, false);
				}
			}
		}
		// MaximumOutput is only switched off, with no sound or other effect, and only when it was
		// set.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput) {
			{
				boolean _setval = false;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MaximumOutput = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// DivergenFist is cleared, then 'block.fire.extinguish' is played for any Level, choosing
		// between m_5594_ and m_7785_ by m_5776_(), with no outer client-side guard.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergenFist) {
			{
				boolean _setval = false;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DivergenFist = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
		}
		// InfinityToggled, like MaximumOutput, is only cleared and produces no sound.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InfinityToggled) {
			{
				boolean _setval = false;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InfinityToggled = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The Rika block runs only when RikaUUID resolves to an entity. With a non-ServerLevel
		// world or an unparsable string, the lookup is null and the whole block is skipped,
		// including the clearing of RikaUUID and RikaAttack.
		if (!(new Object() {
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
		}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID) == null)) {
			// The impact sound is played at the caller-supplied (x, y, z), not at Rika's position,
			// and only when world.m_5776_() is false.
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.attack_impact")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.attack_impact")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// Particles of type f_123783_ are sent at Rika's own m_20185_, m_20186_ and m_20189_
			// coordinates. Inside this ServerLevel match, the helper's own instanceof check always
			// passes, so these lookups use the server level.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123783_, (new Object() {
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
				}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID)).m_20185_(), (new Object() {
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
				}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID)).m_20186_(), (new Object() {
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
				}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID)).m_20189_(), 15, 1, 2, 1, 1);
			// As with the clone, m_146870_ is called on Rika only when m_5776_() on its own level
			// is false, using two more lookups.
			if (!(new Object() {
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
			}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID)).m_9236_().m_5776_()) {
				(new Object() {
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
				}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID)).m_146870_();
			}
			{
				// RikaUUID is cleared only after the entity has been handled. Every lookup above
				// re-reads it from the capability, so it must keep its value until they are done.
				String _setval = "";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RikaUUID = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// RikaAttack is reset together with the UUID; both writes happen only inside this
				// block, so a Rika entity that was never found leaves both fields untouched.
				boolean _setval = false;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RikaAttack = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Same sequence as the Rika block, driven by GaurdaUUID instead: sound at (x, y, z),
		// particles at the entity, m_146870_, then clearing of the stored fields.
		if (!(new Object() {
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
		}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID) == null)) {
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.attack_impact")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.attack_impact")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// The particle count and spread arguments after the coordinates are the same as in the
			// Rika block, so both summons produce the same burst.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123783_, (new Object() {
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
				}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID)).m_20185_(), (new Object() {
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
				}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID)).m_20186_(), (new Object() {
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
				}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID)).m_20189_(), 15, 1, 2, 1, 1);
			// m_146870_ is applied to the Gaurda entity only when its level's m_5776_() is false,
			// found through two further lookups.
			if (!(new Object() {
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
			}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID)).m_9236_().m_5776_()) {
				(new Object() {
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
				}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID)).m_146870_();
			}
			{
				// Cleared last for the same reason as RikaUUID: the lookups above keep reading
				// GaurdaUUID until the entity has been handled.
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
		}
		// Veil follows the Flow pattern: the flag is cleared, then the beacon deactivate sound at
		// pitch 2 is played only when world.m_5776_() is true. This is the last step, so the
		// method ends after it.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Veil) {
			{
				boolean _setval = false;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Veil = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")), SoundSource.PLAYERS, 1, 2);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")), SoundSource.PLAYERS, 1, 2, false);
				}
			}
		}
	}
}
