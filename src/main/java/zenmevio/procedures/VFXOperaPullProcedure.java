/*
 * Runs one step of a pull effect carried by an entity: on its first run it sets up a counter and
 * launches a particle effect, then it drags nearby entities toward (x, y, z) and sometimes damages
 * them on behalf of an owner whose UUID is stored in the entity's persistent data. A counter
 * advances on every call and removes the effect entity once it reaches 120, so the method is meant
 * to be called repeatedly on the same entity.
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

public class VFXOperaPullProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The "check" flag guards this block: it is set to true at the end, so the counter reset
		// and the photon command run only while the flag is still unset.
		if(!entity.getPersistentData().m_128471_("check")) {
			entity.getPersistentData().m_128347_("MaxBlueTurnOff", 0);
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(),
						entity.m_20155_(), entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4, entity.m_7755_().getString(),
						entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
						("/photon fx photon:celestialoperapull entity @s 0 0 0 0 0 0 0 true true"));
			entity.getPersistentData().m_128379_("check", true);
		}
		// The owner is looked up from the "PlayerUUID" string; a malformed string is caught and
		// yields null, as does any non-server level, and then the whole pull and damage step is
		// skipped while the counter below still advances.
		if (new Object() {
			public Entity getEntity(String uuid) {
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
		}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) != null) {
			{
				final Vec3 _center = new Vec3(x, y, z);
				// The search box is the point (x, y, z) grown by 2.5 on every side, giving a
				// 5-block cube.
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5d), e -> true).stream().sorted(Comparator
								.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Excluded are the effect entity itself, the owner, experience orbs, dropped
					// items and any entity whose SimpleDomain is true; entities without the
					// capability fall back to a fresh PlayerVariables and use its default
					// SimpleDomain.
					if ((entityiterator != entity) && (entityiterator != new Object() {
						public Entity getEntity(String uuid) {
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
					}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID"))) && (!(entityiterator instanceof ExperienceOrb))
							&& (!(entityiterator instanceof ItemEntity)) && (!(entityiterator.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables()).SimpleDomain))) {
						// For example, an entity 10 blocks east of the center gets an x velocity
						// of 2.
						if (!world.m_5776_()) {
							// Pull the entity a fifth of the way toward the center
							entityiterator.m_20256_(new Vec3((x - entityiterator.m_20185_()) / 5, (y - entityiterator.m_20186_()) / 5,
									(z - entityiterator.m_20189_()) / 5));
							entityiterator.f_19864_ = true;
						}
						// Damage applies only when the random draw between 1 and 15 equals 3, so
						// most pulls do no harm.
						if (Mth.m_216271_(RandomSource.m_216327_(), 1, 15) == 3) {
							// The owner is the damage source, and the amount is their
							// InnateDamageBoost divided by 1.6; a boost of 8 deals 5.
							entityiterator.m_6469_(
									new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
															new ResourceLocation("zenmevio:normal_damage"))),
											new Object() {
												public Entity getEntity(String uuid) {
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
											}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID"))),
									(float) (new Object() {
										public Entity getEntity(String uuid) {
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
									}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID"))
											.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new ZenmevioModVariables.PlayerVariables()).InnateDamageBoost / 1.6));
						}
					}
				}
			}
		}
		// Discard the effect entity after 120 ticks
		entity.getPersistentData().m_128347_("MaxBlueTurnOff", entity.getPersistentData().m_128459_("MaxBlueTurnOff") + 1);
		// The setup block resets the counter to 0, so removal comes on the 120th call after that
		// reset.
		if (entity.getPersistentData().m_128459_("MaxBlueTurnOff") >= 120) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
