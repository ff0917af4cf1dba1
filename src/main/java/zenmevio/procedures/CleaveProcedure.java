/*
 * Advances a forward cleave by one tick on each call. The first call records whether the cast is
 * chanted, turns on arm rendering, plays the swing animation and, when chanted, pays the chant
 * costs. After that, every eighth call charges energy, sets DamageValue and hits the living
 * entities in a small box in front of the caster's eyes. Per-cast state sits in persistent data
 * (CleaveBool, CleaveNum, CleaveNum2, CleaveChant). Shared values go through the player-variables
 * capability, which is synced after each write.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.ScreenShake;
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
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Runs once per tick while Cleave (27) is held and CleaveNum is below 40; the first call (CleaveBool
 * false) sets things up as CleaveRush does, later calls cut whatever stands in front.
 */
public class CleaveProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Setup runs only while CleaveBool is false, and nothing in this file clears the flag, so
		// a later cast repeats setup only once something else resets it.
		if (!entity.getPersistentData().m_128471_("CleaveBool")) {
			entity.getPersistentData().m_128379_("CleaveBool", true);
			entity.getPersistentData().m_128347_("CleaveNum", 0);
			entity.getPersistentData().m_128347_("CleaveNum2", 0);
			// Chant is copied into CleaveChant here, so the damage multiplier stays fixed for the
			// whole cast even if Chant changes partway through.
			entity.getPersistentData().m_128379_("CleaveChant", (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant);
			{
				boolean _setval = true;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ArmRenderBool = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The tree has no cleave animation of its own; the dismantle swing is reused.
			playAnimation(world, entity, "dismantle1");
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
				// ChantText reads ChantNum before the +6 below: at ChantNum 0 it shows "Chant 1",
				// and the next chanted cast shows "Chant 2".
				ChantTextProcedure.execute(entity);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.6, 2);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.6, 2, false);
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
				// A chanted cleave after a chanted spiderweb (WorldSlashNum 1) readies the World
				// Cutting Slash for the next chanted dismantle.
				{
					// Any value other than 1 becomes 0, so a second chanted cleave turns a readied
					// 2 back into 0.
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).WorldSlashNum == 1 ? 2 : 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.WorldSlashNum = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// CleaveNum counts every call. CleaveNum2 starts at 0 after setup and reaches 8 on the
		// eighth call, so the first cut comes then, not on the casting tick.
		entity.getPersistentData().m_128347_("CleaveNum", (entity.getPersistentData().m_128459_("CleaveNum") + 1));
		entity.getPersistentData().m_128347_("CleaveNum2", (entity.getPersistentData().m_128459_("CleaveNum2") + 1));
		// One cut every 8 ticks, 5 cuts over the 40 counts; each cut costs the 5 the caller gates on.
		if (entity.getPersistentData().m_128459_("CleaveNum2") >= 8) {
			entity.getPersistentData().m_128347_("CleaveNum2", 0);
			{
				// Energy is taken before any targets are searched, so a cut that hits nothing
				// still costs 5.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - 5;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnegry = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// A chanted cleave cuts half again as hard.
				double _setval = ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 5)
						* (entity.getPersistentData().m_128471_("CleaveChant") ? 1.5 : 1);
				// With InnateDamageBoost 5 the stored value is 10, or 15 when chanted, and each
				// target then takes 10 / 1.3 ≈ 7.69 or 15 / 1.3 ≈ 11.54.
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DamageValue = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			// The box centre is 2 blocks along the look vector from the eyes, and the box is 3
			// blocks wide on each axis. Looking level, it therefore covers from 0.5 to 3.5 blocks
			// ahead.
			final Vec3 _center = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(2));
			List<LivingEntity> _entfound = world.m_6443_(LivingEntity.class, AABB.m_165882_(_center, 3, 3, 3), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
			for (LivingEntity entityiterator : _entfound) {
				// Only the caster is excluded; every other living entity in the box, players
				// included, takes the hit.
				if (entityiterator != entity) {
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity),
							(float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DamageValue / 1.3));
				}
			}
			if (world instanceof Level _level) {
				// The sweep sound plays once per cut at the caster's coordinates, not at each
				// target: the server broadcasts it and the client plays it locally.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 1, (float) 0.8);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 1, (float) 0.8, false);
				}
			}
		}
	}

	/**
	 * Works the same way as the helper in CleaveDomainProcedure. Client calls set the local
	 * player's zenmevio:player_animation layer directly; server calls for players send the name
	 * and entity id to each connection that passes both state checks.
	 */
	private static void playAnimation(LevelAccessor world, Entity entity, String name) {
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("zenmevio", "player_animation"));
				if (animation != null) {
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", name))));
				}
			}
		}
		if (!world.m_5776_()) {
			if (entity instanceof Player) {
				if (world instanceof ServerLevel _level) {
					List<Connection> _cl = _level.m_7654_().m_129919_().m_184193_();
					// The list stays locked for the whole loop, so threads using the same lock
					// cannot change it mid-iteration.
					synchronized (_cl) {
						for (Iterator<Connection> iterator = _cl.iterator(); iterator.hasNext();) {
							Connection _conn = iterator.next();
							if (!_conn.m_129537_())
								if (_conn.m_129536_()) {
									ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_(name), entity.m_19879_(), true), _conn,
											NetworkDirection.PLAY_TO_CLIENT);
								}
						}
					}
				}
			}
		}
	}
}
