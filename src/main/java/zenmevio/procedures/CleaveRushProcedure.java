/*
 * Performs one step of a rushing slash and is meant to be called repeatedly; persistent-data keys
 * carry its state from one call to the next. The first call is detected by CleaveRushBool being
 * false. It seeds the counters and, if the player is chanting, applies the chant costs and
 * effects. Every call then advances the counters, drains cursed energy and runs a photon fx
 * command on the entity. From the counter value 7 onward it also damages nearby entities. Each
 * call may play sweep sounds and ends by pushing the entity.
 */
package zenmevio.procedures;

import zenmevio.ScreenShake;
import zenmevio.network.ZenmevioModVariables;

import java.util.Comparator;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class CleaveRushProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// CleaveRushNum is seeded at 6, so the increment below makes it 7 on the first call, which
		// already passes the damage check. After call n the counter holds 6 + n, so the cooldown
		// check first passes on call 34.
		if (!(entity.getPersistentData().getBoolean("CleaveRushBool"))) {
			entity.getPersistentData().putDouble("CleaveRushNum", 6);
			entity.getPersistentData().putDouble("CleaveRushNum2", 0);
			// These reads go through orElse with a fresh PlayerVariables. If the capability is
			// missing, default values are read, and the ifPresent writes below do nothing.
			entity.getPersistentData().putBoolean("CleaveChant", (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant);
			// Chanting spends resources: ChantTickDown is set to 5, ChantNum rises by 6 and Focus
			// drops by 1. Each value is synced to the client as it is written.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
				ChantTextProcedure.execute(entity);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.6, (float) 2);
					} else {
						_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.6, (float) 2, false);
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
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNum + 6;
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
				ScreenShake.triggerShake(1, 20);
				// WorldSlashNum advances only from 1 to 2. Any other value, including 2, is reset
				// to 0.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).WorldSlashNum == 1) {
					{
						double _setval = 2;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.WorldSlashNum = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						double _setval = 0;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.WorldSlashNum = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
		// The flag is set after the setup block, so every later call skips that block until
		// something clears CleaveRushBool.
		entity.getPersistentData().putBoolean("CleaveRushBool", true);
		entity.getPersistentData().putDouble("CleaveRushNum", (entity.getPersistentData().getDouble("CleaveRushNum") + 1));
		// The counter keeps rising, so once it reaches 40 the cooldown call repeats on every
		// further call.
		if (entity.getPersistentData().getDouble("CleaveRushNum") >= 40) {
			AbilityCooldownSetProcedure.execute(world, entity, 15);
		}
		entity.getPersistentData().putDouble("CleaveRushNum2", (entity.getPersistentData().getDouble("CleaveRushNum2") + 1));
		{
			// Each call costs 3 CursedEnegry.
			double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - 3;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CursedEnegry = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			Entity _ent = entity;
			// The command runs only on the server. It executes as the entity itself at permission
			// level 4, so the @s selector resolves to that entity.
			if (!_ent.level().isClientSide() && _ent.getServer() != null) {
				_ent.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(),
								_ent),
						"/photon fx photon:cleaverush entity @s 0 1 0 0 0 0 0 false true");
			}
		}
		if (entity.getPersistentData().getDouble("CleaveRushNum") >= 7) {
			{
				// DamageValue is overwritten from InnateDamageBoost rather than added to, and each
				// hit deals that value divided by 1.3. For example, a boost of 7 gives a
				// DamageValue of 10, so each target takes about 7.69.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 3;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DamageValue = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The search box is the entity's position grown by 2.5 in every direction, making a
			// 5-block cube. Targets are sorted nearest first, which affects only the order of the
			// hits.
			for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(new Vec3(entity.getX(), entity.getY(), entity.getZ()), new Vec3(entity.getX(), entity.getY(), entity.getZ())).inflate(2.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(new Vec3(entity.getX(), entity.getY(), entity.getZ())))).toList()) {
				// The caster, experience orbs and dropped items are skipped; every other entity in
				// the box is hurt, players included.
				if (!(entity == entityiterator || entityiterator instanceof ExperienceOrb || entityiterator instanceof ItemEntity)) {
					// The damage type is looked up by key on each hit, and getHolderOrThrow throws
					// if zenmevio:normal_damage is not registered.
					entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("zenmevio:normal_damage"))), entity),
							(float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DamageValue / 1.3));
				}
			}
		}
		// A fresh random source picks a number from 1 to 4 inclusive. Both sweep sounds therefore
		// play together on about one quarter of server-side calls.
		if (!world.isClientSide() && Mth.nextInt(RandomSource.create(), 1, 4) == 2) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.6, (float) 1.3);
				} else {
					_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.6, (float) 1.3, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 0.7, (float) 1.4);
				} else {
					_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 0.7, (float) 1.4, false);
				}
			}
		}
		// When the x and z passed in equal the entity's own position, the push works out to 0.2
		// times the look direction horizontally plus -1 vertically, pressing the entity forward
		// and down.
		entity.push((entity.getX() + entity.getLookAngle().x * 0.2) - x, -1, (entity.getZ() + entity.getLookAngle().z * 0.2) - z);
		entity.setSprinting(false);
		// Resetting fallDistance on every call stops the repeated downward push from building up
		// fall damage.
		entity.fallDistance = 0;
	}
}
