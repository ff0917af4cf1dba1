/*
 * Drives one lava-drop entity spawned by the coffin spawner. On its first call it starts a photon
 * effect through a server command and zeroes its counter. While its owner, found from the UUID
 * string in persistent data "PlayerUUID", exists on a server level, it may hurt and ignite other
 * entities within 2 blocks. The counter "MaxBlueTurnOff" then grows by one per call, and the
 * entity removes itself once the counter reaches 120.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.network.ZenmevioModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class VFXCoffinOfTheIronMountianDropsTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A missing "check" key reads as false, so this block runs on the first call only.
		if (entity.getPersistentData().m_128471_("check") == false) {
			entity.getPersistentData().m_128347_("MaxBlueTurnOff", 0);
			{
				Entity _ent = entity;
				// The command runs as this entity at its position with permission level 4, so "@s"
				// targets the drop itself.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(),
							_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"/photon fx photon:coffinontheironmountianlava entity @s 0 0 0 0 0 0 0 true true");
			}
			// Setting the flag stops the effect command from being sent again on later calls.
			entity.getPersistentData().m_128379_("check", true);
		}
		// The lookup yields null on a non-server level or when the stored string does not parse as
		// a UUID, since that exception is swallowed; either way no damage is dealt this call.
		if (new Object() {
			public Entity getEntity(String uuid) {
				Entity _entity = null;
				if (world instanceof ServerLevel _level) {
					try {
						_entity = _level.m_8791_(UUIDTypeAdapter.fromString(uuid));
					} catch (IllegalArgumentException ignored) {
					}
				}
				return _entity;
			}
		}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) != null) {
			{
				Vec3 _center = new Vec3(x, y, z);
				// Entities are gathered from a box reaching 2 blocks each way from (x, y, z) and
				// sorted nearest first, which only affects the order of hits.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.0D), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator != entity) {
						// The owner is looked up again and compared by reference, so the caster is
						// never hit by its own drops.
						if (entityiterator != new Object() {
							public Entity getEntity(String uuid) {
								Entity _entity = null;
								if (world instanceof ServerLevel _level) {
									try {
										_entity = _level.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException ignored) {
									}
								}
								return _entity;
							}
						}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID"))) {
							if (!(entityiterator instanceof ExperienceOrb)) {
								if (!(entityiterator instanceof ItemEntity)) {
									// An entity without the capability is judged by a freshly
									// built default PlayerVariables instead.
									if (!(((entityiterator.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).SimpleDomain))) {
										// Each eligible entity gets its own draw between 1 and 15,
										// and is hit only when the draw is 3.
										if (Mth.m_216271_(RandomSource.m_216327_(), 1, 15) == 3) {
											// The damage uses the "zenmevio:innate" type credited
											// to the owner, with amount InnateDamageBoost / 1.3; a
											// boost of 13 gives 10.
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), new Object() {
														public Entity getEntity(String uuid) {
															Entity _entity = null;
															if (world instanceof ServerLevel _level) {
																try {
																	_entity = _level.m_8791_(UUIDTypeAdapter.fromString(uuid));
																} catch (IllegalArgumentException ignored) {
																}
															}
															return _entity;
														}
													}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID"))),
													(float) (((new Object() {
														public Entity getEntity(String uuid) {
															Entity _entity = null;
															if (world instanceof ServerLevel _level) {
																try {
																	_entity = _level.m_8791_(UUIDTypeAdapter.fromString(uuid));
																} catch (IllegalArgumentException ignored) {
																}
															}
															return _entity;
														}
													}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost)
															/ 1.3));
											// The m_20254_(4) call is made only for entities that
											// were just hit.
											entityiterator.m_20254_(4);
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
			// The counter advances on every call, whether or not the owner was found; a missing
			// key reads as 0.
			double _setval = entity.getPersistentData().m_128459_("MaxBlueTurnOff") + 1;
			entity.getPersistentData().m_128347_("MaxBlueTurnOff", _setval);
		}
		// Starting at 0 and adding one per call, the 120th call reaches 120 and removes the drop.
		if (entity.getPersistentData().m_128459_("MaxBlueTurnOff") >= 120.0 && !entity.m_9236_().m_5776_())
			entity.m_146870_();
	}
}
