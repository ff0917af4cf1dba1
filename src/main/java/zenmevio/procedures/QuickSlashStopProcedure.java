/*
 * Runs once to finish the quick slash. It clears the run state, writes a fresh DamageValue into
 * the synced player variables, and then reads that value back to hit nearby living entities. On
 * the server it spawns the slash effect, plays the sound for everyone and tells each remote client
 * to reset the caster's animation. A client call only plays the sound locally and resets its own
 * animation layer. The cooldown is set last.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.network.ZenmevioModVariables;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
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
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Ends the quick slash run with its finishing slash: the VFX_QUICKSLASH effect and a hit on everything
 * within 3 blocks, then resets the run, the step height and the animation. The finishing slash, its
 * damage (InnateDamageBoost + 4, as CleaveRush's DamageValue) and the cooldown of 12 are inferred from
 * the unused VFX_QUICKSLASH entity and the neighbouring HR stops.
 */
public class QuickSlashStopProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Clearing the run flag and counter first makes a later run start from zero instead of
		// mid-count.
		entity.getPersistentData().m_128379_("QuickSlashBool", false);
		entity.getPersistentData().m_128347_("QuickSlashNum", 0);
		// Puts the step-height addition's base value back to 0, which ends the raised step used
		// during the run.
		if (entity instanceof LivingEntity _living)
			_living.m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22100_(0);
		{
			// This is written before the hit loop because the loop reads DamageValue back from the
			// capability. With InnateDamageBoost 2 the value becomes 6, and each target then takes
			// 6 / 1.3 ≈ 4.6.
			double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 4;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DamageValue = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The box reaches 3 blocks from the caster on every axis, so it is a 6-block cube and
			// not a sphere. Sorting nearest first only sets the order of the hits.
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Skips the caster, anything not living, and any entity whose PlayerUUID tag
				// matches the caster's UUID.
				if (entityiterator != entity && entityiterator instanceof LivingEntity && !entity.m_20149_().equals(entityiterator.getPersistentData().m_128461_("PlayerUUID")))
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:normal_damage"))), entity),
							(float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DamageValue / 1.3));
			}
		}
		// The effect entity is spawned only on the server and only after the hit loop, so it is
		// never among the entities found above.
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = ((EntityType<?>) ZenmevioModEntities.VFX_QUICKSLASH.get()).m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
					MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// It takes the caster's yaw and owner tag, and it is discarded 20 ticks after it
				// is added to the level.
				entityToSpawn.m_146922_(entity.m_146908_());
				entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
				_level.m_7967_(entityToSpawn);
				ZenmevioMod.queueServerWork(20, () -> entityToSpawn.m_146870_());
			}
		}
		// Both branches use the passed x, y, z and not the caster's position. The server
		// broadcasts the sound with no player excluded, while a client only hears it locally.
		if (world instanceof Level _level) {
			if (!_level.m_5776_())
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 0.8f, 1.2f);
			else
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 0.8f, 1.2f, false);
		}
		if (world.m_5776_() && entity instanceof AbstractClientPlayer _plr) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_plr).get(new ResourceLocation("zenmevio", "player_animation"));
			if (animation != null)
				animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
		}
		// Every connected, non-memory connection gets the reset, keyed by the caster's entity id.
		// The list is locked while the loop runs so that it cannot change mid-loop.
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
			List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
			synchronized (connections) {
				for (Connection netCon : connections) {
					if (!netCon.m_129537_() && netCon.m_129536_())
						ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"), entity.m_19879_(), true), netCon, NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
		AbilityCooldownSetProcedure.execute(world, entity, 12);
	}
}
