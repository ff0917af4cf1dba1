/*
 * Starts or stops a series of abilities for one entity, chosen by the AbilityToCast number in its
 * player-variables capability and by flags and counters in its persistent data. Each block follows
 * the same pattern. When AbilityToCast matches the block's number, it checks that ability's
 * requirements (held weapon, cursed energy, a per-ability counter cap or ownership of the nearest
 * shrine) and calls its procedure. Otherwise it calls the matching end procedure if the ability's
 * persistent flag shows it is still running. The blocks run in a fixed order: grab, RCT, slash
 * barrage, sword spin, simple domain, cleave, then dismantle, so one call can end some abilities
 * and drive another.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.entity.ShrineEntity;
import zenmevio.network.ZenmevioModVariables;

import java.util.Comparator;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Holds no fields: every value it reads or writes lives on the entity's capability or persistent
 * data, so each call sees only what earlier calls or the called procedures stored there.
 */
public class AbilityTicks3Procedure {
	/**
	 * Returns at once for a null entity, since every block below reads that entity's capability
	 * and data. Each capability read falls back to a new default PlayerVariables when the
	 * capability is absent, so such an entity sees default field values and its ifPresent writes
	 * are skipped.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Vec3 data = Vec3.f_82478_;
		Vec3 localizeddata = Vec3.f_82478_;
		// Ability 12 drives grab while the "GrabNum" counter stays under 60. For example, 59 still
		// calls GrabProcedure, while 60 stops calling it without ending the grab here. Any other
		// ability ends a grab only when the capability's GrabBool is set.
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast) == 12) {
			if (!(entity.getPersistentData().m_128459_("GrabNum") >= 60)) {
				GrabProcedure.execute(world, x, y, z, entity);
			}
		} else {
			if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GrabBool)) {
				GrabEndProcedure.execute(world, x, y, z, entity);
			}
		}
		// Ability 17 calls RCTProcedure with no counter cap. Selecting another ability stops it
		// through RCTStopProcedure, guarded by the "RCTBool" flag so the stop runs only while it
		// is active.
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast) == 17) {
			RCTProcedure.execute(world, x, y, z, entity);
		} else {
			if ((entity.getPersistentData().m_128471_("RCTBool"))) {
				RCTStopProcedure.execute(world, entity);
			}
		}
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast) == 21) {
			// Both weapon tests read the same held stack. A non-living entity gets the empty
			// stack, whose item is neither axe nor sword, so it falls to the message branch.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem)
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem))) {
				// Once "SlashBarageNum" reaches 60, the barrage is no longer called while ability
				// 21 stays selected. The end procedure runs only after the ability changes.
				if (!(entity.getPersistentData().m_128459_("SlashBarageNum") >= 60)) {
					SlashBarrageProcedure.execute(world, x, y, z, entity);
				}
			} else {
				// Only players whose level is not client-side get the warning. Other entities
				// without a weapon get nothing.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You need a weapon to use this ability!"), true);
			}
		} else {
			if ((entity.getPersistentData().m_128471_("SlashBarageBool"))) {
				SliceBarrageEndProcedure.execute(world, entity);
			}
		}
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast) == 23) {
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem)
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem))) {
				// Sword spin uses the same axe-or-sword rule as the barrage, but with a lower cap
				// of 40 on "SwordSpinNum".
				if (!(entity.getPersistentData().m_128459_("SwordSpinNum") >= 40)) {
					SwordSpinProcedure.execute(world, x, y, z, entity);
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You need a weapon to use this ability!"), true);
			}
		} else {
			// Leaving ability 23 ends the spin only if "SwordSpinBool" is set.
			if ((entity.getPersistentData().m_128471_("SwordSpinBool"))) {
				SwordSpinEndProcedure.execute(world, entity);
			}
		}
		// Binding vow 4 skips the whole simple domain block, so neither the start nor the teardown
		// below runs for it.
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentBindingVow) != 4) {
			// The teardown path runs when the entity is neither selecting ability 14 nor flagged
			// with SimpleDomainTry. If either holds, the else branch tries to start a simple
			// domain instead.
			if (((!(((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast) == 14))
					&& ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).SimpleDomainTry == false))) {
				// "SimpleDomainDisable" makes the teardown run once, because this branch clears
				// the flag at its end.
				if ((entity.getPersistentData().m_128471_("SimpleDomainDisable"))) {
					// Each anonymous helper parses the stored UUID string and looks it up in the
					// ServerLevel. It gives null for any other world type or for a string the
					// parser rejects. This first lookup must find the entity before the next two
					// run, because they dereference the result.
					if (!(new Object() {
						Entity getEntity(String uuid) {
							Entity found = null;
							if (world instanceof ServerLevel) {
								ServerLevel server = (ServerLevel) world;
								try {
									found = (server.m_8791_(UUIDTypeAdapter.fromString(uuid)));
								} catch (IllegalArgumentException illegalArgumentException) {
								}
							}
							return found;
						}
					}.getEntity((entity.getPersistentData().m_128461_("SimpleDoimainUUID"))) == null)) {
						// The stored entity is only discarded when its own level is not
						// client-side.
						if (!new Object() {
							Entity getEntity(String uuid) {
								Entity found = null;
								if (world instanceof ServerLevel) {
									ServerLevel server = (ServerLevel) world;
									try {
										found = (server.m_8791_(UUIDTypeAdapter.fromString(uuid)));
									} catch (IllegalArgumentException illegalArgumentException) {
									}
								}
								return found;
							}
						}.getEntity((entity.getPersistentData().m_128461_("SimpleDoimainUUID"))).m_9236_().m_5776_()) {
							// This third lookup fetches the same entity again and discards it.
							new Object() {
								Entity getEntity(String uuid) {
									Entity found = null;
									if (world instanceof ServerLevel) {
										ServerLevel server = (ServerLevel) world;
										try {
											found = (server.m_8791_(UUIDTypeAdapter.fromString(uuid)));
										} catch (IllegalArgumentException illegalArgumentException) {
										}
									}
									return found;
								}
							}.getEntity((entity.getPersistentData().m_128461_("SimpleDoimainUUID"))).m_146870_();
						}
					}
					// The cooldown of 5 and both resets run even when the stored entity was not
					// found, so a missing or unparseable UUID still ends the simple domain state.
					AbilityCooldownSetProcedure.execute(world, entity, 5);
					{
						boolean _setval = (boolean) false;
						// The write goes through ifPresent and is synced right after, so an entity
						// without the capability gets neither the change nor a sync.
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SimpleDomain = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = (boolean) false;
						entity.getPersistentData().m_128379_("SimpleDomainDisable", _setval);
					}
				}
			} else {
				// Starting needs at least 4 cursed energy. With 3.9 nothing happens on this call;
				// with 4, SimpleDomainProcedureProcedure runs on every call while ability 14 or
				// SimpleDomainTry holds.
				if ((4) <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry) {
					SimpleDomainProcedureProcedure.execute(world, x, y, z, entity);
				}
			}
		}
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast) == 27) {
			// The domain variant needs the nearest shrine to belong to this entity
			if (!(((Entity) (world.m_6443_(ShrineEntity.class, AABB.m_165882_(new Vec3(x, y, z), 45, 45, 45), e -> true)).stream().sorted(new Object() {
				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
					return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
				}
			}.compareDistOf(x, y, z)).findFirst().orElse(null)) == null)) {
				// The lookup is repeated rather than stored, so it must return the same shrine as
				// the null test above. Ownership means the shrine's "PlayerUUID" string equals
				// this entity's UUID string.
				if ((entity.m_20149_())
						.equals((((Entity) (world.m_6443_(ShrineEntity.class, AABB.m_165882_(new Vec3(x, y, z), 45, 45, 45), e -> true)).stream()
								.sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
									}
								}.compareDistOf(x, y, z)).findFirst().orElse(null))).getPersistentData().m_128461_("PlayerUUID"))) {
					if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast) == 27) {
						// Domain cleave needs 20 cursed energy and stops being driven once
						// "CleaveDomainNum" reaches 140. Below 20 energy, nothing is called and no
						// end procedure runs.
						if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry >= 20) {
							// With Technique "Vessel", the whole test reduces to VesselTakenOver
							// being false. A Vessel that has been taken over goes on to cast, one
							// that hasn't gets the message, and any other technique never sees the
							// message.
							if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique).equals("Vessel")
									&& ((!((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).VesselTakenOver)
											|| !((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique).equals("Vessel")))) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("You need to be taken over by Sukuna"), true);
							} else {
								if (!(entity.getPersistentData().m_128459_("CleaveDomainNum") >= 140)) {
									CleaveDomainProcedure.execute(world, x, y, z, entity);
								}
							}
						}
					} else {
						if ((entity.getPersistentData().m_128471_("CleaveDomainBool"))) {
							CleaveEndDomainProcedure.execute(world, entity);
						}
					}
				} else {
					if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast) == 27) {
						// Without ownership of the nearest shrine, cleave falls back to the plain
						// version, which needs only 5 cursed energy and caps "CleaveNum" at 40.
						if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry >= 5) {
							if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique).equals("Vessel")
									&& ((!((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).VesselTakenOver)
											|| !((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique).equals("Vessel")))) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("You need to be taken over by Sukuna"), true);
							} else {
								if (!(entity.getPersistentData().m_128459_("CleaveNum") >= 40)) {
									CleaveProcedure.execute(world, x, y, z, entity);
								}
							}
						}
					} else {
						if ((entity.getPersistentData().m_128471_("CleaveBool"))) {
							CleaveEndProcedure.execute(world, entity);
						}
					}
				}
			} else {
				// With no shrine in range, the same plain cleave rules apply as for a shrine owned
				// by someone else.
				if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast) == 27) {
					if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry >= 5) {
						if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique).equals("Vessel")
								&& ((!((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).VesselTakenOver)
										|| !((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique).equals("Vessel")))) {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("You need to be taken over by Sukuna"), true);
						} else {
							if (!(entity.getPersistentData().m_128459_("CleaveNum") >= 40)) {
								CleaveProcedure.execute(world, x, y, z, entity);
							}
						}
					}
				} else {
					if ((entity.getPersistentData().m_128471_("CleaveBool"))) {
						CleaveEndProcedure.execute(world, entity);
					}
				}
			}
		} else {
			// Each cleave form has its own end procedure, and each runs when its own flag is set,
			// so one call can end both.
			if ((entity.getPersistentData().m_128471_("CleaveBool"))) {
				CleaveEndProcedure.execute(world, entity);
			}
			if ((entity.getPersistentData().m_128471_("CleaveDomainBool"))) {
				CleaveEndDomainProcedure.execute(world, entity);
			}
		}
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast) == 26) {
			// Ability 26 uses the same nearest-shrine lookup and ownership rule as cleave.
			if (!(((Entity) (world.m_6443_(ShrineEntity.class, AABB.m_165882_(new Vec3(x, y, z), 45, 45, 45), e -> true)).stream().sorted(new Object() {
				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
					return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
				}
			}.compareDistOf(x, y, z)).findFirst().orElse(null)) == null)) {
				if ((entity.m_20149_())
						.equals((((Entity) (world.m_6443_(ShrineEntity.class, AABB.m_165882_(new Vec3(x, y, z), 45, 45, 45), e -> true)).stream()
								.sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
									}
								}.compareDistOf(x, y, z)).findFirst().orElse(null))).getPersistentData().m_128461_("PlayerUUID"))) {
					if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast) == 26) {
						// Domain dismantle mirrors domain cleave: it needs 20 cursed energy and is
						// capped at 140 on "DismantleDomainNum".
						if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry >= 20) {
							if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique).equals("Vessel")
									&& ((!((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).VesselTakenOver)
											|| !((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique).equals("Vessel")))) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("You need to be taken over by Sukuna"), true);
							} else {
								if (!(entity.getPersistentData().m_128459_("DismantleDomainNum") >= 140)) {
									DismantleDomainProcedure.execute(world, x, y, z, entity);
								}
							}
						}
					} else {
						if ((entity.getPersistentData().m_128471_("DismantleDomainBool"))) {
							DismantleEndDomainProcedure.execute(world, entity);
						}
					}
				} else {
					// Without an owned shrine, dismantle works only in its flow form, and only
					// while Flow is set. With Flow false, this call does nothing for ability 26.
					if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow) {
						if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique).equals("Vessel")
								&& ((!((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).VesselTakenOver)
										|| !((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique).equals("Vessel")))) {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("You need to be taken over by Sukuna"), true);
						} else {
							// Flow runs while cursed energy is at least 20, "DismantleFlowNum2" is
							// under 70 and "dismantleflowstop" is unset. Reaching 70, or dropping
							// below 20 energy, ends an active flow and sets that stop flag, which
							// keeps the flow from restarting here until the ability changes. For
							// example, energy 25 with the counter at 70 ends it, and energy 19
							// ends it too.
							if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry >= 20) {
								if (!(entity.getPersistentData().m_128459_("DismantleFlowNum2") >= 70)) {
									if (!(entity.getPersistentData().m_128471_("dismantleflowstop"))) {
										DismantleFlowProcedureProcedure.execute(world, x, y, z, entity);
									}
								} else {
									if ((entity.getPersistentData().m_128471_("DismantleFlowBool"))) {
										DismantleEndProcedure.execute(world, entity);
									}
									{
										boolean _setval = (boolean) true;
										entity.getPersistentData().m_128379_("dismantleflowstop", _setval);
									}
								}
							} else {
								if ((entity.getPersistentData().m_128471_("DismantleFlowBool"))) {
									DismantleEndProcedure.execute(world, entity);
								}
								{
									boolean _setval = (boolean) true;
									entity.getPersistentData().m_128379_("dismantleflowstop", _setval);
								}
							}
						}
					}
				}
			} else {
				// With no shrine in range, the flow rules match the unowned-shrine case exactly.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow) {
					if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique).equals("Vessel")
							&& ((!((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).VesselTakenOver)
									|| !((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique).equals("Vessel")))) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("You need to be taken over by Sukuna"), true);
					} else {
						if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry >= 20) {
							if (!(entity.getPersistentData().m_128459_("DismantleFlowNum2") >= 70)) {
								if (!(entity.getPersistentData().m_128471_("dismantleflowstop"))) {
									DismantleFlowProcedureProcedure.execute(world, x, y, z, entity);
								}
							} else {
								if ((entity.getPersistentData().m_128471_("DismantleFlowBool"))) {
									DismantleEndProcedure.execute(world, entity);
								}
								{
									boolean _setval = (boolean) true;
									entity.getPersistentData().m_128379_("dismantleflowstop", _setval);
								}
							}
						} else {
							if ((entity.getPersistentData().m_128471_("DismantleFlowBool"))) {
								DismantleEndProcedure.execute(world, entity);
							}
							{
								boolean _setval = (boolean) true;
								entity.getPersistentData().m_128379_("dismantleflowstop", _setval);
							}
						}
					}
				}
			}
		} else {
			// Leaving ability 26 first ends a flagged domain dismantle, then resets the flow.
			// Either the stop flag or a running flow calls DismantleEndProcedure and clears
			// "dismantleflowstop", so the next switch to 26 can start a flow again. With both
			// flags set, it is called once for each.
			if ((entity.getPersistentData().m_128471_("DismantleDomainBool"))) {
				DismantleEndDomainProcedure.execute(world, entity);
			}
			if ((entity.getPersistentData().m_128471_("dismantleflowstop"))) {
				DismantleEndProcedure.execute(world, entity);
				{
					boolean _setval = (boolean) false;
					entity.getPersistentData().m_128379_("dismantleflowstop", _setval);
				}
			}
			if ((entity.getPersistentData().m_128471_("DismantleFlowBool"))) {
				DismantleEndProcedure.execute(world, entity);
				{
					boolean _setval = (boolean) false;
					entity.getPersistentData().m_128379_("dismantleflowstop", _setval);
				}
			}
		}
	}
}
