/*
 * Resets a player's ability state on respawn and rebuilds max health from their stored Level. Six
 * flags and counters are cleared one capability update at a time, each followed by a sync. A
 * player whose VesselTakenOver is set gets AbilityToCast 50 before VesselAbiltiyProcedure runs.
 * Max health is then set from PerfectBody and Level, and five server ticks later current health is
 * filled to the maximum.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.network.ZenmevioModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerSpawnProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		// Passes the respawned player entity, its level and its current coordinates.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Overload for callers that have no event; it forwards a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each ifPresent block is skipped when the entity lacks the capability, so such an entity
		// gets no reset and no sync.
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.FlashHade = 0;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.BlackFlashScreenNum = 0;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.BlackFlashBool = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Veil = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.DomainExpansionBool = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.InMechamaruForm = false;
			capability.syncPlayerVariables(entity);
		});
		// Without the capability, this reads a fresh default instance's VesselTakenOver.
		if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).VesselTakenOver) {
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AbilityToCast = 50;
				capability.syncPlayerVariables(entity);
			});
			VesselAbiltiyProcedure.execute(world, x, y, z, entity);
		}
		// The entity must be a LivingEntity for these casts to succeed. The base max health is 30
		// with PerfectBody and 20 without, plus 0.6 per Level. At Level 10 that gives 36 or 26.
		if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).PerfectBody) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_)
					.m_22100_(30 + (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).Level * 0.6));
		} else {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_)
					.m_22100_(20 + (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).Level * 0.6));
		}
		// The refill is deferred 5 ticks through queueServerWork. It then sets health to whatever
		// maximum health is in effect at that moment.
		ZenmevioMod.queueServerWork(5, () -> {
			{
				Entity _ent = entity;
				if (_ent instanceof LivingEntity _livEnt)
					_livEnt.m_21153_((float) (_ent instanceof LivingEntity _livEnt30 ? _livEnt30.m_21233_() : -1));
			}
		});
	}
}
