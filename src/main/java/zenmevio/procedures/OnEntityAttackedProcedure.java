/*
 * Reacts to each LivingAttackEvent by updating the player-variables capability of the attack
 * source's m_7639_ entity. It stores the attacked entity's m_20149_ string in LastEntityHit,
 * sometimes raises Focus, and queues a reset of LastEntityHit to run later. Each write is followed
 * by syncPlayerVariables on that same attacker. The public overload runs the same logic without an
 * event, and nothing changes if either entity is null.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.network.ZenmevioModVariables;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class OnEntityAttackedProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event == null || event.getEntity() == null)
			return;
		// If m_7639_ gives null, the null check in the private execute ends the call before any
		// capability is touched.
		execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double randomnumber = 0;
		{
			// Read into a local so the lambda can capture it; if the attacker has no such
			// capability, ifPresent skips the write and the sync.
			String _setval = entity.m_20149_();
			sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.LastEntityHit = (String) _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		// Roll against 1 to 3; only a result of 1 raises Focus.
		randomnumber = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
		if (randomnumber == 1) {
			{
				// Falls back to a fresh PlayerVariables when the capability is absent, then adds
				// 0.2, so a Focus of 1.0 becomes 1.2; without the capability the sum is computed,
				// but nothing is stored.
				double _setval = (sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).Focus + 0.2;
				sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Focus = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
		}
		// Clear the last hit entity after 100 ticks
		ZenmevioMod.queueServerWork(100, () -> {
			// The queued task captures sourceentity, so the later reset and sync go to the same
			// attacker that was recorded.
			String _setval = (String) "";
			sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.LastEntityHit = (String) _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		});
	}
}
