/*
 * Runs one step of a lingering area effect attached to an entity, using counters kept in the
 * entity's persistent data. The first call plays a command and sounds once, guarded by the "check"
 * flag, and every call then advances three counters. From the 40th call on, if the entity is a
 * tamable animal with an owner, three stacked boxes are swept on each call, damaging, lifting and
 * disabling everything except the entity and its owner. The entity discards itself on the 160th
 * call, so the caller only has to keep calling execute with the same entity.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class JacobsLadderOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Vec3 data = Vec3.ZERO;
		Vec3 localizeddata = Vec3.ZERO;

		// "check" is absent on a fresh entity, so getBoolean yields false and this start-up block
		// runs once; the putBoolean at its end makes later calls skip it.
		if (entity.getPersistentData().getBoolean("check") == false) {
			{
				Entity _ent = entity;
				if (!_ent.level().isClientSide() && _ent.getServer() != null) {
					// The command runs as the entity with permission level 4, so "@s" resolves to
					// that entity, and it only runs on the server side when a server exists.
					_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL,
							_ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel _servLvl ? _servLvl : null,
							4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
							("/photon fx photon:jacobsladder entity @s 0 0 0 0 0 0 1 1 1 0 true true"));
				}
			}
			if (!world.isClientSide()) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:domainclashingsound")), SoundSource.PLAYERS,
								(float) 3, (float) 0.6);
					} else {
						_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:domainclashingsound")), SoundSource.PLAYERS,
								(float) 3, (float) 0.6, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.PLAYERS,
								(float) 3, (float) 0.9);
					} else {
						_level.playLocalSound(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")),
								SoundSource.PLAYERS, (float) 3, (float) 0.9, false);
					}
				}
			}
			// The third sound is deferred by 30 through queueServerWork, and the lambda captures
			// world and the original x, y, z, so it plays where the effect started.
			ZenmevioMod.queueServerWork(30, () -> {
				{
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:jackobladder")), SoundSource.PLAYERS,
									(float) 5, (float) 0.9);
						} else {
							_level.playLocalSound(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:jackobladder")),
									SoundSource.PLAYERS, (float) 5, (float) 0.9, false);
						}
					}
				}
			});
			entity.getPersistentData().putBoolean("check", true);
		}
		// "jacobsladder" counts calls since the start, and it gates both the damage at 40 and the
		// removal at 160.
		entity.getPersistentData().putDouble("jacobsladder", (entity.getPersistentData().getDouble("jacobsladder") + 1));
		// "jacobsladdernum2" is a 35-call timer. Each time it reaches 35 it resets and
		// "jacobsladdernum3" grows by 0.3, so the lift speed is 0.3 after 35 calls, 0.6 after 70
		// and 1.2 after 140.
		entity.getPersistentData().putDouble("jacobsladdernum2", (entity.getPersistentData().getDouble("jacobsladdernum2") + 1));
		if ((entity.getPersistentData().getDouble("jacobsladdernum2")) >= 35) {
			entity.getPersistentData().putDouble("jacobsladdernum2", 0);
			entity.getPersistentData().putDouble("jacobsladdernum3", (entity.getPersistentData().getDouble("jacobsladdernum3") + 0.3));
		}
		// Without a tamable owner nothing is damaged, but the counters still advance and the
		// entity is still removed at 160.
		if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null) != null) {
			// Once 40 is reached this stays true, so the three sweeps repeat on every call from
			// the 40th through the 160th.
			if ((entity.getPersistentData().getDouble("jacobsladder")) >= 40) {
				{
					final Vec3 _center = new Vec3(x, y, z);
					// inflate(5) on a zero-size box gives a 10-block cube centred on the point,
					// and the results are sorted so the nearest entities are processed first.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Skips the effect entity itself and its owner, comparing by reference.
						if (entityiterator != entity && (entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null) != entityiterator) {
							if (true) {
								// The damage source names the owner as attacker. The amount is the
								// owner's InnateDamageBoost divided by 1.8, so a boost of 18 deals
								// 10, and an owner without the capability falls back to a fresh
								// PlayerVariables.
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
										.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("zenmevio:innate"))),
										entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null),
										(float) (((entity instanceof TamableAnimal _tamEntity ? _tamEntity.getOwner() : null).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost
												/ 1.8));
							}
							{
								Entity _ent = entityiterator;
								// Replaces the whole velocity, so horizontal motion becomes zero
								// and the vertical speed is the current "jacobsladdernum3".
								_ent.setDeltaMovement(new Vec3(0, entity.getPersistentData().getDouble("jacobsladdernum3"), 0));
							}
							if (entityiterator instanceof LivingEntity) {
								// Ability disable is applied for 35 ticks at amplifier 1 with both
								// flags false, and it is reapplied on each call while the target
								// stays in range.
								if (!((LivingEntity) entityiterator).level().isClientSide())
									((LivingEntity) entityiterator).addEffect(new MobEffectInstance(ZenmevioModMobEffects.ABILITY_DISABLE.get(), 35, 1, false, false));
							}
							entityiterator.needsSync = true;
						}
					}
				}
				{
					// The second sweep is centred 6 blocks higher. With a half-height of 5 its
					// cube overlaps the first between y+1 and y+5, so an entity there is hit,
					// lifted and disabled by both sweeps in the same call.
					final Vec3 _center = new Vec3(x, (y + 6), z);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != entity && (entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null) != entityiterator) {
							if (true) {
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
										.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("zenmevio:innate"))),
										entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null),
										(float) (((entity instanceof TamableAnimal _tamEntity ? _tamEntity.getOwner() : null).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost
												/ 1.8));
							}
							{
								Entity _ent = entityiterator;
								_ent.setDeltaMovement(new Vec3(0, entity.getPersistentData().getDouble("jacobsladdernum3"), 0));
							}
							if (entityiterator instanceof LivingEntity) {
								if (!((LivingEntity) entityiterator).level().isClientSide())
									((LivingEntity) entityiterator).addEffect(new MobEffectInstance(ZenmevioModMobEffects.ABILITY_DISABLE.get(), 35, 1, false, false));
							}
							entityiterator.needsSync = true;
						}
					}
				}
				{
					// The third sweep reaches up to y+17 and overlaps the second cube between y+7
					// and y+11.
					final Vec3 _center = new Vec3(x, (y + 12), z);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != entity && (entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null) != entityiterator) {
							if (true) {
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
										.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("zenmevio:innate"))),
										entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null),
										(float) (((entity instanceof TamableAnimal _tamEntity ? _tamEntity.getOwner() : null).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost
												/ 1.8));
							}
							{
								Entity _ent = entityiterator;
								_ent.setDeltaMovement(new Vec3(0, entity.getPersistentData().getDouble("jacobsladdernum3"), 0));
							}
							if (entityiterator instanceof LivingEntity) {
								if (!((LivingEntity) entityiterator).level().isClientSide())
									((LivingEntity) entityiterator).addEffect(new MobEffectInstance(ZenmevioModMobEffects.ABILITY_DISABLE.get(), 35, 1, false, false));
							}
							entityiterator.needsSync = true;
						}
					}
				}
			}
		}
		// This is checked after the sweeps, so the 160th call still deals damage before the entity
		// is discarded on the server side.
		if ((entity.getPersistentData().getDouble("jacobsladder")) >= 160) {
			if (!entity.level().isClientSide())
				entity.discard();
		}
	}
}
