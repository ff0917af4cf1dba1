/*
 * Advances the technique by one step per call, keeping its state in two persistent flags and in
 * the synced RCT and RCTAnimNum variables. The first call while RCTBool is false starts a run: it
 * sets the flags and variables and plays a start sound. Every call then raises RCTAnimNum. Steps 1
 * to 100 may trade energy for health, and the first step at 101 or later turns RCT off once.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Reverse Curse Technique, called every tick while id 17 is held. For 100 ticks it heals 0.2 health a
 * tick for 1 CursedEnegry; at RCTAnimNum 101 the technique is complete (RCTBool2 latches once, RCT goes
 * off) and RCTStop then sets no cooldown. The rate and cost are inferred from RCTStop's 101 threshold.
 */
public class RCTProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Nothing in this method sets RCTBool back to false, so the start block runs once per run.
		if (!(entity.getPersistentData().m_128471_("RCTBool"))) {
			entity.getPersistentData().m_128379_("RCTBool", true);
			// Clearing RCTBool2 re-arms the one-time completion branch below.
			entity.getPersistentData().m_128379_("RCTBool2", false);
			{
				boolean _setval = true;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RCT = _setval;
					capability.RCTAnimNum = 0;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.power_select")), SoundSource.PLAYERS, 0.6f, 1.5f);
				else
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.power_select")), SoundSource.PLAYERS, 0.6f, 1.5f, false);
			}
		}
		{
			// The counter rises on every call, before the check. Starting from 0, calls 1 to 100
			// may heal and call 101 completes, so a run spends at most 100 energy for 20 health.
			double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RCTAnimNum + 1;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.RCTAnimNum = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RCTAnimNum < 101) {
			// Energy is spent only while health is below max and at least 1 energy remains, so an
			// entity at full health loses nothing.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry >= 1
					&& entity instanceof LivingEntity _living && _living.m_21223_() < _living.m_21233_()) {
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - 1;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CursedEnegry = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Health is set only on the server and is capped at max: at 19.9 of 20 it becomes
				// 20, not 20.1.
				if (!_living.m_9236_().m_5776_())
					_living.m_21153_(Math.min(_living.m_21223_() + 0.2f, _living.m_21233_()));
			}
		} else if (!(entity.getPersistentData().m_128471_("RCTBool2"))) {
			entity.getPersistentData().m_128379_("RCTBool2", true);
			{
				boolean _setval = false;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RCT = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
