/*
 * Runs one step of a grab ability for an entity, with a stronger variant when the caster's
 * DivergenFist flag is set and a weaker one otherwise. The first step of a grab, when GrabBool is
 * false, plays sound and animation, resets the counters and pulls nearby entities in front of the
 * caster while damaging them. Every step then sets GrabBool and advances the GrabNum and GrabNum2
 * counters in the caster's persistent data, holds tagged targets in front of the caster and halves
 * its velocity. Once GrabNum reaches 35 the ability cooldown is set.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.network.ZenmevioModVariables;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class GrabProcedure {

	/**
	 * Expects to be called repeatedly on the same entity; state carries between calls through the
	 * player-variables capability (GrabBool, DamageValue) and the persistent-data keys GrabNum,
	 * GrabNum2 and "<display name>Grab".
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = true;
			// ArmRenderBool is set and synced on every call, in both branches, before anything
			// else.
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ArmRenderBool = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Both branches run the same steps; they differ only in the client animation guard, the
		// flag in the network message, the particle and the base damage (4 here, 1 in the else
		// branch).
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergenFist == true) {
			// GrabBool false marks the first step of a grab; it is set to true further down on
			// every call, so this block runs once until something else clears the flag.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GrabBool == false) {
				if (!world.isClientSide() && world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// Played with a null player, so every nearby client hears it, the caster
						// included.
						_level.playSound(null, BlockPos.containing(x, y, z),
								(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.knockback"))), SoundSource.PLAYERS, (float) 0.7, (float) 0.9);
					} else {
						_level.playLocalSound(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.knockback"))), SoundSource.PLAYERS,
								(float) 0.7, (float) 0.9, false);
					}
				}
				// On the client the caster's own animation layer is restarted with grabanim, even
				// if an animation is already playing.
				if (world.isClientSide() && entity instanceof AbstractClientPlayer _player) {
					ModifierLayer<IAnimation> animation = ((ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player).get(new ResourceLocation("zenmevio", "player_animation")));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "grabanim"))));
					}
				}
				// The server tells every remote client to play grabanim on this entity by its id;
				// memory connections are skipped.
				if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel _level) {
					List<Connection> _connections = _level.getServer().getConnection().getConnections();
					// The server's connection list is shared with network threads, so it is
					// iterated under its own lock.
					synchronized (_connections) {
						for (Iterator<Connection> iterator = _connections.iterator(); iterator.hasNext();) {
							Connection netConnection = (Connection) iterator.next();
							if (!netConnection.isMemoryConnection() && netConnection.isConnected()) {
								ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.literal("grabanim"), entity.getId(), true), netConnection,
										NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				{
					// GrabNum starts at 6 so that the increment below brings it to 7 on this same
					// call, which makes the hold step run right away. Example: the first call
					// leaves GrabNum at 7, and after 28 more calls it reaches 35 and the cooldown
					// is applied.
					double _setval = 6;
					entity.getPersistentData().putDouble("GrabNum", _setval);
				}
				{
					double _setval = 0;
					entity.getPersistentData().putDouble("GrabNum2", _setval);
				}
				// Runs as the entity at permission level 4; the particle is spawned 1.6 above the
				// feet and 1.3 blocks ahead along the look direction.
				if (!entity.level().isClientSide() && entity.getServer() != null)
					entity.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(), entity.level() instanceof ServerLevel ? (ServerLevel) entity.level() : null, 4,
									entity.getName().getString(), entity.getDisplayName(), entity.level().getServer(), entity),
							("/execute positioned ~ ~1.6 ~ run particle zenmevio:grabeblue ^ ^ ^1.3 0 0 0 0 1 force"));
				{
					// DamageValue is stored in the capability and synced first, then read back for
					// each hit below, so a change to MeleeDamageBoost during the loop has no
					// effect on this grab.
					double _setval = 4 + (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MeleeDamageBoost;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DamageValue = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The grab point is 2 blocks ahead horizontally but only one look-vector
					// length vertically. Example: looking due north gives a point 2 blocks north
					// at foot height, and looking straight up gives a point 1 block above the
					// feet.
					final Vec3 _center = new Vec3((entity.getX() + (entity.getLookAngle()).x() * 2), entity.getY() + (entity.getLookAngle()).y() + 0, (entity.getZ() + (entity.getLookAngle()).z() * 2));
					// A point box inflated by 2 gives a 4×4×4 cube around the grab point; results
					// are sorted nearest first and the filter accepts everything, the caster
					// included.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						{
							// The tag name is built from the caster's display name, so each caster
							// marks its own targets; every entity found, the caster included, gets
							// the tag, and nothing here clears it.
							final String _tagName = entity.getDisplayName().getString() + "Grab";
							final boolean _tagValue = true;
							entityiterator.getPersistentData().putBoolean(_tagName, _tagValue);
						}
						// The caster is tagged but never moved or hurt by its own grab.
						if (entityiterator != entity) {
							{
								Entity _ent2 = entityiterator;
								_ent2.teleportTo(entity.getX() + (entity.getLookAngle()).x() * 2, entity.getY() + (entity.getLookAngle()).y() + 0, entity.getZ() + (entity.getLookAngle()).z() * 2);
								// Server players also get an explicit connection teleport so their
								// client position follows.
								if (_ent2 instanceof ServerPlayer _serverPlayer)
									_serverPlayer.connection.teleport(entity.getX() + (entity.getLookAngle()).x() * 2, entity.getY() + (entity.getLookAngle()).y() + 0, entity.getZ() + (entity.getLookAngle()).z() * 2,
											_ent2.getYRot(), _ent2.getXRot());
							}
							// Experience orbs and item entities are pulled but not damaged.
							if (!(entityiterator instanceof ExperienceOrb || entityiterator instanceof ItemEntity)) {
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("zenmevio:normal_damage"))), entity),
										(float) (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DamageValue);
							}
						}
					}
				}
			}
			{
				boolean _setval = true;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.GrabBool = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// GrabNum and GrabNum2 advance on every call; a missing key reads as 0, so a call
				// made with GrabBool already true and no earlier reset starts counting from 1.
				double _setval = entity.getPersistentData().getDouble("GrabNum") + 1;
				entity.getPersistentData().putDouble("GrabNum", _setval);
			}
			{
				double _setval = entity.getPersistentData().getDouble("GrabNum2") + 1;
				entity.getPersistentData().putDouble("GrabNum2", _setval);
			}
			// The hold runs from the first step on, because GrabNum is never below 7 after the
			// reset above.
			if (entity.getPersistentData().getDouble("GrabNum") >= 7) {
				{
					final Vec3 _center = new Vec3((entity.getX() + (entity.getLookAngle()).x() * 2), entity.getY() + (entity.getLookAngle()).y() + 0, (entity.getZ() + (entity.getLookAngle()).z() * 2));
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Fall distance is cleared for every entity in the box, tagged or not, so
						// targets carried in the air take no fall damage from it.
						entityiterator.fallDistance = 0;
						// Only entities tagged by this caster's display name are held, 0.4 above
						// the grab point.
						if (entityiterator.getPersistentData().getBoolean(entity.getDisplayName().getString() + "Grab") && entityiterator != entity) {
							{
								Entity _ent2 = entityiterator;
								_ent2.teleportTo(entity.getX() + (entity.getLookAngle()).x() * 2, entity.getY() + (entity.getLookAngle()).y() + 0.4, entity.getZ() + (entity.getLookAngle()).z() * 2);
								if (_ent2 instanceof ServerPlayer _serverPlayer)
									_serverPlayer.connection.teleport(entity.getX() + (entity.getLookAngle()).x() * 2, entity.getY() + (entity.getLookAngle()).y() + 0.4, entity.getZ() + (entity.getLookAngle()).z() * 2,
											_ent2.getYRot(), _ent2.getXRot());
							}
						}
					}
				}
			}
			// Velocity is halved on each call, so repeated steps slow the caster's movement
			// sharply.
			entity.setDeltaMovement(new Vec3((entity.getDeltaMovement().x() / 2), (entity.getDeltaMovement().y() / 2), (entity.getDeltaMovement().z() / 2)));
			if (entity.getPersistentData().getDouble("GrabNum") >= 35) {
				// From GrabNum 35 on, every further call applies the 12 cooldown again.
				AbilityCooldownSetProcedure.execute(world, entity, 12);
			}
		} else {
			// Same first-step logic as the DivergenFist branch, with weaker damage and a different
			// particle.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GrabBool == false) {
				if (!world.isClientSide() && world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.knockback"))), SoundSource.PLAYERS, (float) 0.7, (float) 0.9);
					} else {
						_level.playLocalSound(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.knockback"))), SoundSource.PLAYERS,
								(float) 0.7, (float) 0.9, false);
					}
				}
				// Unlike the other branch, the local animation is started only when the layer is
				// idle, so a running animation is not cut off.
				if (world.isClientSide() && entity instanceof AbstractClientPlayer _player) {
					ModifierLayer<IAnimation> animation = ((ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player).get(new ResourceLocation("zenmevio", "player_animation")));
					if (animation != null && !animation.isActive()) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "grabanim"))));
					}
				}
				if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel _level) {
					List<Connection> _connections = _level.getServer().getConnection().getConnections();
					synchronized (_connections) {
						for (Iterator<Connection> iterator = _connections.iterator(); iterator.hasNext();) {
							Connection netConnection = (Connection) iterator.next();
							if (!netConnection.isMemoryConnection() && netConnection.isConnected()) {
								// The message flag is false here and true in the DivergenFist
								// branch.
								ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.literal("grabanim"), entity.getId(), false), netConnection,
										NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				{
					// Same counter reset as above: GrabNum reaches 7 on this call, and the
					// cooldown comes after 28 more.
					double _setval = 6;
					entity.getPersistentData().putDouble("GrabNum", _setval);
				}
				{
					double _setval = 0;
					entity.getPersistentData().putDouble("GrabNum2", _setval);
				}
				// Spawns the grabe particle rather than grabeblue.
				if (!entity.level().isClientSide() && entity.getServer() != null)
					entity.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(), entity.level() instanceof ServerLevel ? (ServerLevel) entity.level() : null, 4,
									entity.getName().getString(), entity.getDisplayName(), entity.level().getServer(), entity),
							("/execute positioned ~ ~1.6 ~ run particle zenmevio:grabe ^ ^ ^1.3 0 0 0 0 1 force"));
				{
					// Base damage is 1 plus MeleeDamageBoost. Example: a boost of 2 gives 3 per
					// hit.
					double _setval = 1 + (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MeleeDamageBoost;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DamageValue = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Same grab point and 4×4×4 search cube as the DivergenFist branch.
					final Vec3 _center = new Vec3((entity.getX() + (entity.getLookAngle()).x() * 2), entity.getY() + (entity.getLookAngle()).y() + 0, (entity.getZ() + (entity.getLookAngle()).z() * 2));
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						{
							// Tags every entity found with the caster's display name plus "Grab",
							// the caster included.
							final String _tagName = entity.getDisplayName().getString() + "Grab";
							final boolean _tagValue = true;
							entityiterator.getPersistentData().putBoolean(_tagName, _tagValue);
						}
						if (entityiterator != entity) {
							{
								Entity _ent2 = entityiterator;
								_ent2.teleportTo(entity.getX() + (entity.getLookAngle()).x() * 2, entity.getY() + (entity.getLookAngle()).y() + 0, entity.getZ() + (entity.getLookAngle()).z() * 2);
								if (_ent2 instanceof ServerPlayer _serverPlayer)
									_serverPlayer.connection.teleport(entity.getX() + (entity.getLookAngle()).x() * 2, entity.getY() + (entity.getLookAngle()).y() + 0, entity.getZ() + (entity.getLookAngle()).z() * 2,
											_ent2.getYRot(), _ent2.getXRot());
							}
							// Item and experience entities are moved but not hurt.
							if (!(entityiterator instanceof ExperienceOrb || entityiterator instanceof ItemEntity)) {
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("zenmevio:normal_damage"))), entity),
										(float) (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DamageValue);
							}
						}
					}
				}
			}
			{
				boolean _setval = true;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.GrabBool = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The counters advance the same way as in the other branch.
				double _setval = entity.getPersistentData().getDouble("GrabNum") + 1;
				entity.getPersistentData().putDouble("GrabNum", _setval);
			}
			{
				double _setval = entity.getPersistentData().getDouble("GrabNum2") + 1;
				entity.getPersistentData().putDouble("GrabNum2", _setval);
			}
			// Tagged targets are held 0.4 above the grab point each step.
			if (entity.getPersistentData().getDouble("GrabNum") >= 7) {
				{
					final Vec3 _center = new Vec3((entity.getX() + (entity.getLookAngle()).x() * 2), entity.getY() + (entity.getLookAngle()).y() + 0, (entity.getZ() + (entity.getLookAngle()).z() * 2));
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						entityiterator.fallDistance = 0;
						if (entityiterator.getPersistentData().getBoolean(entity.getDisplayName().getString() + "Grab") && entityiterator != entity) {
							{
								Entity _ent2 = entityiterator;
								_ent2.teleportTo(entity.getX() + (entity.getLookAngle()).x() * 2, entity.getY() + (entity.getLookAngle()).y() + 0.4, entity.getZ() + (entity.getLookAngle()).z() * 2);
								if (_ent2 instanceof ServerPlayer _serverPlayer)
									_serverPlayer.connection.teleport(entity.getX() + (entity.getLookAngle()).x() * 2, entity.getY() + (entity.getLookAngle()).y() + 0.4, entity.getZ() + (entity.getLookAngle()).z() * 2,
											_ent2.getYRot(), _ent2.getXRot());
							}
						}
					}
				}
			}
			// Halves the caster's velocity every step.
			entity.setDeltaMovement(new Vec3((entity.getDeltaMovement().x() / 2), (entity.getDeltaMovement().y() / 2), (entity.getDeltaMovement().z() / 2)));
			// Cooldown 12 is applied once GrabNum reaches 35, and again on each later call.
			if (entity.getPersistentData().getDouble("GrabNum") >= 35) {
				AbilityCooldownSetProcedure.execute(world, entity, 12);
			}
		}
	}
}
