/*
 * Assigns a copied-ability id to the calling entity, based on the technique of a target it has
 * stored. execute reads RikaTargetUUID from the entity's player-variables capability and resolves
 * it to a live entity on the server level. After a random pass, it sorts the target by the
 * target's own Technique string and, in two cases, by its entity class. Each group picks one of a
 * few ids at random, writes it to CopyId, calls syncPlayerVariables and, for players, passes a
 * text naming the ability to m_5661_. Every check declares a fresh anonymous helper and looks the
 * target up again, so no state is kept between checks or calls.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.entity.ShinjukuShowdownGojoEntity;
import zenmevio.entity.ShinjukuShowdownSukunaEntity;
import zenmevio.network.ZenmevioModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Stateless holder for one static entry point; the class keeps no fields, so calls share nothing
 * but the capabilities they read and write.
 */
public class CopyProcedure {
	/**
	 * entity is the copier. world must be a ServerLevel for any target lookup to succeed;
	 * otherwise every helper returns null and the method changes nothing.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Holds the roll for whichever group is chosen. It is a double but only ever receives the
		// integer roll, and each branch compares it with whole numbers, so a result no branch
		// handles leaves CopyId untouched.
		double randomnumberability = 0;
		// Half the time, copy a random ability matching the technique of the current Rika target
		if ((new Object() {
			// Anonymous helper that turns the stored UUID string into an entity via m_8791_ on the
			// server level. The same helper is declared again before each later check, so the
			// target is fetched anew each time rather than cached.
			Entity getEntity(String uuid) {
				Entity ent = null;
				if (world instanceof ServerLevel serverLevel) {
					try {
						// A malformed UUID string makes parsing throw IllegalArgumentException,
						// which is swallowed so the helper returns null. When the copier has no
						// capability, RikaTargetUUID is read from a new PlayerVariables instead.
						ent = serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
					} catch (IllegalArgumentException ignored) {
					}
				}
				// Null here means there is no target, so the outer condition fails and nothing is
				// copied or sent. Short-circuit evaluation then also skips the random roll that
				// follows.
				return ent;
			}
		}
				.getEntity((entity
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).RikaTargetUUID)) != null
				&& ((Mth.m_216271_(RandomSource.m_216327_(), 1, 2)) == 2)) {
			// First split. A target whose Technique equals "LimitLess", or that is a
			// ShinjukuShowdownGojoEntity, falls to the final else, which copies id 1, 3 or 4;
			// every other target continues inward. The target's Technique comes from its own
			// capability, or from a fresh PlayerVariables when it has none.
			if (!((new Object() {
				Entity getEntity(String uuid) {
					Entity ent = null;
					if (world instanceof ServerLevel serverLevel) {
						try {
							ent = serverLevel
									.m_8791_(UUIDTypeAdapter.fromString(uuid));
						} catch (IllegalArgumentException ignored) {
						}
					}
					return ent;
				}
			}
					.getEntity((entity
							.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).RikaTargetUUID)
					.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("LimitLess"))
					&& (!(new Object() {
						// The class check sends a ShinjukuShowdownGojoEntity to the LimitLess
						// branch even when the Technique in its capability is something else.
						Entity getEntity(String uuid) {
							Entity ent = null;
							if (world instanceof ServerLevel serverLevel) {
								try {
									ent = serverLevel
											.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException ignored) {
								}
							}
							return ent;
						}
					}
							.getEntity(
									(entity
											.getCapability(
													ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY,
													null)
											.orElse(new ZenmevioModVariables.PlayerVariables())).RikaTargetUUID) instanceof ShinjukuShowdownGojoEntity))) {
				// Second split. Technique "Shrine", Technique "Vessel", or a
				// ShinjukuShowdownSukunaEntity target all go to the else that copies 26, 27, 28 or
				// 30. Only a target that passes all three checks reaches the chain of named
				// techniques.
				if (!((new Object() {
					Entity getEntity(String uuid) {
						Entity ent = null;
						if (world instanceof ServerLevel serverLevel) {
							try {
								ent = serverLevel
										.m_8791_(UUIDTypeAdapter.fromString(uuid));
							} catch (IllegalArgumentException ignored) {
							}
						}
						return ent;
					}
				}
						.getEntity((entity
								.getCapability(
										ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).RikaTargetUUID)
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("Shrine"))
						&& (!((new Object() {
							// The Vessel test and the Sukuna class test are grouped together, so
							// this inner part fails as soon as either one holds.
							Entity getEntity(String uuid) {
								Entity ent = null;
								if (world instanceof ServerLevel serverLevel) {
									try {
										ent = serverLevel
												.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException ignored) {
									}
								}
								return ent;
							}
						}
								.getEntity((entity
										.getCapability(
												ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY,
												null)
										.orElse(new ZenmevioModVariables.PlayerVariables())).RikaTargetUUID)
								.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("Vessel"))
								&& !(new Object() {
									Entity getEntity(String uuid) {
										Entity ent = null;
										if (world instanceof ServerLevel serverLevel) {
											try {
												ent = serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException ignored) {
											}
										}
										return ent;
									}
								}.getEntity((entity
										.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ZenmevioModVariables.PlayerVariables())).RikaTargetUUID) instanceof ShinjukuShowdownSukunaEntity))) {
					// Chain of named techniques, where each test resolves the target and reads its
					// Technique again. A Technique that matches none of the four strings leaves
					// CopyId as it was and sends no message.
					if (((new Object() {
						Entity getEntity(String uuid) {
							Entity ent = null;
							if (world instanceof ServerLevel serverLevel) {
								try {
									ent = serverLevel
											.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException ignored) {
								}
							}
							return ent;
						}
					}
							.getEntity((entity
									.getCapability(
											ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY,
											null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).RikaTargetUUID)
							.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("WoggieBoggie"))) {
						{
							{
								// WoggieBoggie branch: result 1 gives id 32, 2 gives 33 and 3
								// gives 37. For example, a roll of 2 sets CopyId to 33.
								randomnumberability = (Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
								if (randomnumberability == 1) {
									// The message goes only to Player instances, and only when
									// m_5776_ on the player's level is false. Entities that are
									// not players still get the CopyId write below.
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
										_player.m_5661_(Component.m_237113_(("Copied \u00A77Clap")), true);
									}
									{
										// ifPresent writes only when the capability is attached,
										// so an entity without it can receive the message but no
										// new CopyId.
										entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.CopyId = 32;
													// syncPlayerVariables is called inside the same
													// lambda, after CopyId is assigned. It therefore
													// runs only when the write happened, and only after
													// it.
													capability.syncPlayerVariables(entity);
												});
									}
								} else if (randomnumberability == 2) {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
										_player.m_5661_(Component.m_237113_(("Copied \u00A7aBlock Clap")), true);
									}
									{
										entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.CopyId = 33;
													capability.syncPlayerVariables(entity);
												});
									}
								} else if (randomnumberability == 3) {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
										// Unlike the other two options, this text carries no
										// formatting code, so it is shown without one.
										_player.m_5661_(Component.m_237113_(("Copied Clap Downslam")), true);
									}
									{
										entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.CopyId = 37;
													capability.syncPlayerVariables(entity);
												});
									}
								}
							}
						}
					} else if (((new Object() {
						// PrivatePureLoveTrain branch: results 1, 2 and 3 map to ids 39, 40 and 41
						// in that order.
						Entity getEntity(String uuid) {
							Entity ent = null;
							if (world instanceof ServerLevel serverLevel) {
								try {
									ent = serverLevel
											.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException ignored) {
								}
							}
							return ent;
						}
					}
							.getEntity((entity
									.getCapability(
											ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY,
											null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).RikaTargetUUID)
							.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("PrivatePureLoveTrain"))) {
						{
							{
								randomnumberability = (Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
								if (randomnumberability == 1) {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
										_player.m_5661_(Component.m_237113_(("Copied \u00A76Shutter Doors")), true);
									}
									{
										entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.CopyId = 39;
													capability.syncPlayerVariables(entity);
												});
									}
								} else if (randomnumberability == 2) {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
										_player.m_5661_(Component.m_237113_(("Copied \u00A72Container Slam")), true);
									}
									{
										entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.CopyId = 40;
													capability.syncPlayerVariables(entity);
												});
									}
								} else if (randomnumberability == 3) {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
										_player.m_5661_(Component.m_237113_(("Copied \u00A72Rough Energy Barrage")), true);
									}
									{
										entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.CopyId = 41;
													capability.syncPlayerVariables(entity);
												});
									}
								}
							}
						}
					} else if (((new Object() {
						// Puppet Manipulation is tested only after PrivatePureLoveTrain fails. The
						// string is matched exactly with equals, so the case and the inner space
						// must agree.
						Entity getEntity(String uuid) {
							Entity ent = null;
							if (world instanceof ServerLevel serverLevel) {
								try {
									ent = serverLevel
											.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException ignored) {
								}
							}
							return ent;
						}
					}
							.getEntity((entity
									.getCapability(
											ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY,
											null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).RikaTargetUUID)
							.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("Puppet Manipulation"))) {
						{
							{
								// Same roll, ids and messages as the PrivatePureLoveTrain branch,
								// so a target with either technique yields the same three possible
								// copies.
								randomnumberability = (Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
								if (randomnumberability == 1) {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
										_player.m_5661_(Component.m_237113_(("Copied \u00A76Shutter Doors")), true);
									}
									{
										entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.CopyId = 39;
													capability.syncPlayerVariables(entity);
												});
									}
								} else if (randomnumberability == 2) {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
										_player.m_5661_(Component.m_237113_(("Copied \u00A72Container Slam")), true);
									}
									{
										entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.CopyId = 40;
													capability.syncPlayerVariables(entity);
												});
									}
								} else if (randomnumberability == 3) {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
										_player.m_5661_(Component.m_237113_(("Copied \u00A72Rough Energy Barrage")), true);
									}
									{
										entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.CopyId = 41;
													capability.syncPlayerVariables(entity);
												});
									}
								}
							}
						}
					} else if (((new Object() {
						// Last named check, also compared with equals, so "Star Rage" must match
						// exactly, including its space.
						Entity getEntity(String uuid) {
							Entity ent = null;
							if (world instanceof ServerLevel serverLevel) {
								try {
									ent = serverLevel
											.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException ignored) {
								}
							}
							return ent;
						}
					}
							.getEntity((entity
									.getCapability(
											ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY,
											null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).RikaTargetUUID)
							.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("Star Rage"))) {
						{
							{
								// Star Rage passes 2 as the upper argument and handles only
								// results 1 and 2, mapping them to ids 71 and 72.
								randomnumberability = (Mth.m_216271_(RandomSource.m_216327_(), 1, 2));
								if (randomnumberability == 1) {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
										_player.m_5661_(Component.m_237113_(("Copied \u00A76Saturn")), true);
									}
									{
										entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.CopyId = 71;
													capability.syncPlayerVariables(entity);
												});
									}
								} else if (randomnumberability == 2) {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
										_player.m_5661_(Component.m_237113_(("Copied \u00A7eJupiter")), true);
									}
									{
										entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.CopyId = 72;
													capability.syncPlayerVariables(entity);
												});
									}
								}
							}
						}
					}
				} else {
					{
						{
							// Shrine, Vessel or Sukuna-class targets: the roll uses 4 as the upper
							// argument, and results 1 to 4 map to 26, 27, 28 and 30, with 29 never
							// set here. For example, a roll of 4 copies id 30.
							randomnumberability = (Mth.m_216271_(RandomSource.m_216327_(), 1, 4));
							if (randomnumberability == 1) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
									_player.m_5661_(Component.m_237113_(("Copied \u00A77Dismantle")), true);
								}
								{
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.CopyId = 26;
												capability.syncPlayerVariables(entity);
											});
								}
							} else if (randomnumberability == 2) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
									_player.m_5661_(Component.m_237113_(("Copied \u00A74Cleave")), true);
								}
								{
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.CopyId = 27;
												capability.syncPlayerVariables(entity);
											});
								}
							} else if (randomnumberability == 3) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
									_player.m_5661_(Component.m_237113_(("Copied \u00A78Spiderweb")), true);
								}
								{
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.CopyId = 28;
												capability.syncPlayerVariables(entity);
											});
								}
							} else if (randomnumberability == 4) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
									_player.m_5661_(Component.m_237113_(("Copied \u00A74Cleave Rush")), true);
								}
								{
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.CopyId = 30;
												capability.syncPlayerVariables(entity);
											});
								}
							}
						}
					}
				}
			} else {
				{
					{
						// LimitLess or Gojo-class targets: results 1, 2 and 3 map to ids 1, 3 and
						// 4, so id 2 is never assigned by this branch.
						randomnumberability = (Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
						if (randomnumberability == 1) {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
								_player.m_5661_(Component.m_237113_(("Copied \u00A79Lapse Blue")), true);
							}
							{
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											// As in every branch, the id is written only through
											// the capability. The local roll is never stored, so a
											// later call rolls again from scratch.
											capability.CopyId = 1;
											capability.syncPlayerVariables(entity);
										});
							}
						} else if (randomnumberability == 2) {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
								_player.m_5661_(Component.m_237113_(("Copied \u00A7cReversal Red")), true);
							}
							{
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.CopyId = 3;
											capability.syncPlayerVariables(entity);
										});
							}
						} else if (randomnumberability == 3) {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
								_player.m_5661_(Component.m_237113_(("Copied \u00A7dHollow Purple")), true);
							}
							{
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.CopyId = 4;
											capability.syncPlayerVariables(entity);
										});
							}
						}
					}
				}
			}
		}
	}
}
