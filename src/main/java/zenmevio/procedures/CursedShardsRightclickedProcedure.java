/*
 * Handles a right-click with the shard item. It first clears all four trait flags in the entity's
 * player-variables capability, then gives a one-in-four chance to grant exactly one of them,
 * chosen by a second roll from 1 to 4. Each flag change is synced as soon as it is made, and the
 * server side shows the result in the player's action bar. One item is used up whether or not the
 * roll succeeds.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class CursedShardsRightclickedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Holds only the second roll, which is compared against the whole numbers 1 to 4.
		double randnumber = 0;
		// All four traits are reset before any roll, so a failed roll leaves the entity with none
		// of them; each reset syncs on its own, and an entity without the capability is skipped.
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.SixEyes = (boolean) false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PerfectBody = (boolean) false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.BlessedByTheSparks = (boolean) false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.FleshArms = (boolean) false;
			capability.syncPlayerVariables(entity);
		});
		// Both bounds are inclusive, so only a 2 out of 1 to 4 passes, a 25% chance. For example,
		// a first roll of 2 and a second roll of 3 set only BlessedByTheSparks, so each trait has
		// a 1 in 16 chance.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 4) == 2) {
			randnumber = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			if (randnumber == 1) {
				// The message is only sent when the code is not running on the client, and the
				// true argument sends it to the action bar rather than chat.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
					_player.m_5661_(Component.m_237113_("You have gained the §b§l§nSix Eyes"), true);
				}
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SixEyes = true;
					capability.syncPlayerVariables(entity);
				});
			} else if (randnumber == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
					_player.m_5661_(Component.m_237113_("You have gained the §4§l§nPerfect Body"), true);
				}
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PerfectBody = true;
					capability.syncPlayerVariables(entity);
				});
			} else if (randnumber == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
					_player.m_5661_(Component.m_237113_("You have been bleesed by the §c§l§nSparks of Black"), true);
				}
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BlessedByTheSparks = true;
					capability.syncPlayerVariables(entity);
				});
			} else if (randnumber == 4) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
					_player.m_5661_(Component.m_237113_("You have been bleesed with §c§l§nFlesh Arms"), true);
				}
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FleshArms = true;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
				_player.m_5661_(Component.m_237113_("§l§4Roll Failed"), true);
			}
		}
		// Shrinks the used stack by one on every path, whether the roll succeeded or failed.
		itemstack.m_41774_(1);
	}
}
