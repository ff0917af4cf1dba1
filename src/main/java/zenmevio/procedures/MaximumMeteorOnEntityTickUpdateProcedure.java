/*
 * Drives a tamed meteor entity, keyed on its owner's player variables. While the owner's
 * MaximumMeteorDone is set, the meteor falls straight down and slows everything nearby. On
 * touching ground it plays an impact sound, issues an explosion effect scaled by
 * MaximumMeteorSize, queues three effect applications and a delayed area hit, then clears the flag
 * so this landing sequence runs once. Every call with an owner also issues a tick effect, and a
 * persistent counter discards the entity after 500 calls.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.entity.HollowPurpleBigProjectileEntity;
import zenmevio.entity.HollowPurpleProjectileEntity;
import zenmevio.entity.HollowPurpleProjectileNPCEntity;
import zenmevio.init.ZenmevioModMobEffects;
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
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class MaximumMeteorOnEntityTickUpdateProcedure {
	/**
	 * x, y, z serve as the centre for the sound, the area hit and the slowing box, while the
	 * command effects are placed at the entity's own position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Everything except the lifetime counter needs an owner. The owner is fetched again at
		// each use rather than kept in a local, so an unowned meteor only ages.
		if ((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_269323_() : null) != null) {
			// When the owner lacks the capability, the read falls back to a fresh PlayerVariables,
			// so the flag takes that object's default value.
			if (((entity instanceof TamableAnimal _tamGetOwner
					? _tamGetOwner.m_269323_()
					: null).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumMeteorDone) {
				// While airborne, velocity is replaced by a fixed one block per tick straight
				// down, which discards any horizontal motion.
				if (entity.m_20096_() == false) {
					entity.m_20256_(new Vec3(0, -1, 0));
				} else {
					// The boleancheck tag guards only the sound, so it plays at most once per
					// entity even if the owner's flag is raised again later.
					if (!entity.getPersistentData().m_128471_("boleancheck")) {
						entity.getPersistentData().m_128379_("boleancheck", true);
						if (world instanceof Level _level) {
							// The server broadcasts with a null player so all nearby players hear
							// it, and the client plays it locally. Both use volume 10 and pitch
							// 0.6.
							if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.PLAYERS, (float) 10, (float) 0.6);
							} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.PLAYERS, (float) 10, (float) 0.6, false);
							}
						}
					}
					// Nested queueing makes each delay count from its parent job, so the one-tick
					// SHRINE_FLATTERLER effect is applied at delays totalling 5, 20 and 40, each
					// time only on the server.
					ZenmevioMod.queueServerWork(5, () -> {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SHRINE_FLATTERLER.get(), 1, 1));
						ZenmevioMod.queueServerWork(15, () -> {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SHRINE_FLATTERLER.get(), 1, 1));
							ZenmevioMod.queueServerWork(20, () -> {
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SHRINE_FLATTERLER.get(), 1, 1));
							});
						});
					});
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							// Runs the explosion effect as this entity at permission level 4. Each
							// of the three scale arguments is MaximumMeteorSize formatted with
							// pattern "#", so a size of 3.6 becomes "4".
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("/photon fx photon:maximummeteorexplosion entity @s 0 0 0 0 0 0 " + new java.text.DecimalFormat("#").format(0
											+ ((entity instanceof TamableAnimal _tamGetOwner2 ? _tamGetOwner2.m_269323_() : null)
											.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumMeteorSize)
											+ " "
											+ new java.text.DecimalFormat("#").format(0
													+ ((entity instanceof TamableAnimal _tamGetOwner3 ? _tamGetOwner3.m_269323_() : null)
													.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumMeteorSize)
											+ " "
											+ new java.text.DecimalFormat("#").format(0 + ((entity instanceof TamableAnimal _tamGetOwner4 ? _tamGetOwner4.m_269323_() : null)
													.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumMeteorSize) + " 0 false true"));
						}
					}
					// The owner is looked up again inside the job since it may be gone by then.
					// The meteor is discarded at the end of the job whether or not the hit ran.
					ZenmevioMod.queueServerWork(65, () -> {
						if ((entity instanceof TamableAnimal _tamIsTame3 ? _tamIsTame3.m_269323_() : null) != null) {
							{
								final Vec3 _center = new Vec3(x, y, z);
								// The box is a cube of half-width size * 9 / 2 around the landing
								// point, so size 4 gives 18, a 36-block cube. Sorting by squared
								// distance makes nearer entities take damage first.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(((entity instanceof TamableAnimal _tamGetOwner6
										? _tamGetOwner6.m_269323_()
										: null).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumMeteorSize * 9 / 2),
										e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									// Skips the meteor, its owner, experience orbs, dropped items
									// and the three hollow purple projectile types. Everything
									// else in the box is hit.
									if (((entityiterator != entity) && (!(entityiterator == (entity instanceof TamableAnimal _tamIsTame4 ? _tamIsTame4.m_269323_() : null))) && (!(entityiterator instanceof ExperienceOrb))
											&& (!(entityiterator instanceof ItemEntity)) && (!(entityiterator instanceof HollowPurpleBigProjectileEntity)) && (!(entityiterator instanceof HollowPurpleProjectileEntity))
											&& (!(entityiterator instanceof HollowPurpleProjectileNPCEntity)))) {
										// Damage is InnateDamageBoost + size * 5, credited to the
										// owner through the "zenmevio:innate" damage type; e.g.
										// boost 10 and size 4 deal 30.
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
												.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), (entity instanceof TamableAnimal _tamGetOwner7 ? _tamGetOwner7.m_269323_() : null)),
												(float) ((double) (((entity instanceof TamableAnimal _tamGetOwner8 ? _tamGetOwner8.m_269323_() : null)
														.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost
														+ ((entity instanceof TamableAnimal _tamGetOwner9 ? _tamGetOwner9.m_269323_() : null)
																.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumMeteorSize * 5)));
									}
								}
							}
						}
						if (!entity.m_9236_().m_5776_())
							entity.m_146870_();
					});
					{
						// The flag is cleared in the same call that queued the jobs, so later
						// calls skip the landing branch. The change is then passed to
						// syncPlayerVariables with the owner.
						boolean _setval = false;
						(entity instanceof TamableAnimal _tamGetOwner11 ? _tamGetOwner11.m_269323_() : null).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MaximumMeteorDone = _setval;
							capability.syncPlayerVariables((entity instanceof TamableAnimal _tamGetOwner12 ? _tamGetOwner12.m_269323_() : null));
						});
					}
				}
				{
					// Runs on every call while the flag is set, airborne or grounded. Every entity
					// within 20 blocks, with nothing excluded, has its velocity halved, so (0.4,
					// -1, 0) becomes (0.2, -0.5, 0).
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_() / 2, entityiterator.m_20184_().m_7098_() / 2, entityiterator.m_20184_().m_7094_() / 2));
					}
				}
			}
			{
				// Issued on every call that has an owner, with a scale of 1 + MaximumMeteorSize on
				// each axis, so size 0 still gives 1 and size 4 gives 5.
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							("/photon fx photon:maximummeteortick entity @s 0 0 0 0 0 0 " + new java.text.DecimalFormat("#")
									.format(1 + (((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null)
											.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumMeteorSize))
									+ " " + new java.text.DecimalFormat("#").format(1 + (((entity instanceof TamableAnimal _tamGetOwner2 ? _tamGetOwner2.m_269323_() : null)
											.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumMeteorSize))
									+ " " + new java.text.DecimalFormat("#").format(1 + (((entity instanceof TamableAnimal _tamGetOwner3 ? _tamGetOwner3.m_269323_() : null)
											.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumMeteorSize)) + " 0 false true"));
				}
			}
		}
		// domainnum counts calls in persistent data, with or without an owner. A missing tag reads
		// as 0, so the first call stores 1 and the 500th call lets the server discard the entity.
		entity.getPersistentData()
				.m_128347_("domainnum", (entity.getPersistentData().m_128459_("domainnum") + 1));
		if (500 <= entity.getPersistentData().m_128459_("domainnum")) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
