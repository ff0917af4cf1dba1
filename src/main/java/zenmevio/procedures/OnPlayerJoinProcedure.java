/*
 * Resets a player's per-session state on each login. The login handler passes the player's level
 * and entity to execute, which a public overload also reaches without an event. Fresh random IDs
 * go into persistent data, temporary capability flags are cleared, a zero eyetype defaults to 1,
 * and UIChangeProcedure runs when OldUI is set. Capability writes go through ifPresent, so they
 * are skipped for an entity without the capability.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class OnPlayerJoinProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Both IDs are redrawn with bounds 1 and 999999999 on every login, so values from an
		// earlier session are overwritten rather than kept.
		entity.getPersistentData().m_128347_("BlackFlashID", Mth.m_216271_(RandomSource.m_216327_(), 1, 999999999));
		entity.getPersistentData().m_128347_("SimpleDomainID", Mth.m_216271_(RandomSource.m_216327_(), 1, 999999999));
		{
			// TickFix is drawn with bounds 1 and 25 before the lambda, so the lambda captures it
			// as an effectively final local.
			double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 25);
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TickFix = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// BlackFlashScreenNum is set to 1 here and to 0 further down, so it ends at 0 after
			// login; each write runs its own sync.
			double _setval = 1;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.BlackFlashScreenNum = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.BlackFlashBool = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Veil = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.BlackFlashScreenNum = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.RikaAttack = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Only a zero eyetype is replaced, so a type already chosen survives relogging. Reading
		// through orElse compares a default PlayerVariables when the capability is missing.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).eyetype == 0) {
			{
				double _setval = 1;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.eyetype = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(ZenmevioModMobEffects.DOMAIN_CLASH_MINI_GAME.get());
		{
			boolean _setval = false;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DomainExpansionBool = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Runs last, after the flags above are cleared, and only when OldUI is true.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).OldUI)
			UIChangeProcedure.execute(world, entity);
	}
}
