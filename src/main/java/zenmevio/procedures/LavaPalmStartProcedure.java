/*
 * Each call is one grip tick. The first call of a grip sets lavaparmgrab, zeroes both counters and
 * clears LavaTarget; every call then advances the counters, takes one energy, picks and pins a
 * target and, on each tenth LavaNum count, hurts it. The flag, the counters and LavaTarget sit in
 * the caster's persistent data, which LavaPalmStopProcedure also reads and then clears, so the
 * next grip starts again here.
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

import java.util.Iterator;
import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;
import java.util.Comparator;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
/**
 * Lava Palm held (78, CE at least 5; LavaNum2 below 40, or 60 with Flow): the palm grabs the
 * nearest living thing within 3 blocks in front and holds it there, burning; each grip tick pays 1
 * energy. LavaPalmStop releases it.
 */
public class LavaPalmStartProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the first call after a release sees the flag clear; later calls skip this block, so
		// the counters keep rising across the grip.
		if (!entity.getPersistentData().m_128471_("lavaparmgrab")) {
			entity.getPersistentData().m_128379_("lavaparmgrab", true);
			entity.getPersistentData().m_128347_("LavaNum", 0);
			entity.getPersistentData().m_128347_("LavaNum2", 0);
			entity.getPersistentData().m_128359_("LavaTarget", "");
			playAnimation(world, entity, "grabanim");
		}
		// Both counters rise even when nothing is held, so LavaNum can sit at 10 or more until a
		// target enters the box, which is then hit at once.
		entity.getPersistentData().m_128347_("LavaNum", (entity.getPersistentData().m_128459_("LavaNum") + 1));
		entity.getPersistentData().m_128347_("LavaNum2", (entity.getPersistentData().m_128459_("LavaNum2") + 1));
		{
			// Reads the capability, or a fresh default when it is absent, subtracts 1 and writes
			// back only if present; with 3000 energy, ten calls leave 2990.
			double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - 1;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CursedEnegry = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		final Vec3 _center = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(2));
		Entity target = null;
		// Candidates come nearest first; the first one that is not the caster is taken, but a
		// later one whose id matches LavaTarget replaces it, so a target already held wins over a
		// nearer newcomer.
		for (LivingEntity entityiterator : world.m_6443_(LivingEntity.class, AABB.m_165882_(_center, 3, 3, 3), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList()) {
			if (entityiterator != entity && (target == null || entity.getPersistentData().m_128461_("LavaTarget").equals(entityiterator.m_20149_())))
				target = entityiterator;
		}
		if (target != null) {
			entity.getPersistentData().m_128359_("LavaTarget", target.m_20149_());
			// The target is put back one block below the point on every call, so it stays pinned
			// while the grip lasts.
			target.m_6021_(_center.f_82479_, _center.f_82480_ - 1, _center.f_82481_);
			target.m_20256_(Vec3.f_82478_);
			target.m_20254_(2);
			// The grip burns every 10 counts.
			if (entity.getPersistentData().m_128459_("LavaNum") >= 10) {
				// Reset before the hit; since LavaNum is 1 after the first call, hits land on
				// calls 10, 20 and so on while a target stays held.
				entity.getPersistentData().m_128347_("LavaNum", 0);
				{
					// DamageValue is overwritten with InnateDamageBoost + 3 and read back for the
					// hit, so it must be set first; with a boost of 2 the hit deals 5 / 1.3, about
					// 3.85.
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 3;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DamageValue = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				target.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity),
						(float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DamageValue / 1.3));
				// Both branches play the same extinguish sound at x, y, z with 0.6 and 1; the
				// level check only picks the server or the client call.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundSource.PLAYERS, (float) 0.6, (float) 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundSource.PLAYERS, (float) 0.6, (float) 1, false);
					}
				}
			}
		}
	}

	/**
	 * On the client it sets the named animation on the player's layer, skipped if the layer is
	 * missing; on the server it sends the name and the entity's id to each connection that passes
	 * both checks, holding the list's lock while iterating.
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
