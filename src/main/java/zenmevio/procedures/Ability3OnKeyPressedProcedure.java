/*
 * Handles a press of the slot 3 ability key. If the entity is not blocked by ABILITY_DISABLE and
 * the gate passes, it sets holdability3 and the shared holdability flag in the player-variables
 * capability and syncs after each write. It then calls AbilitysProcedure.execute and plays a click
 * sound. Ability3OnKeyReleasedProcedure clears the same two flags.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModMobEffects;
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
 * Starts holding ability slot 3 when its key is pressed, using the same rules as slot 1.
 */
public class Ability3OnKeyPressedProcedure {

	/**
	 * Returns nothing; if any check fails, the method exits without writing state, calling
	 * AbilitysProcedure or playing a sound.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity is ignored before any capability is read.
		if (entity == null)
			return;
		// Only a LivingEntity can be blocked by ABILITY_DISABLE; other entities go straight to the
		// gate. A cooldown counts as ready at zero or below. Example: with PresetSwich true,
		// abilitycooldown3 = 40 and abilitycooldown10 = 0, the cooldown part passes.
		if (!(entity instanceof LivingEntity _livEnt
				&& _livEnt.m_21023_(ZenmevioModMobEffects.ABILITY_DISABLE.get()))) {
			// When the preset flag is off this key is gated by cooldown 3, and when it is on by
			// cooldown 10. It also needs combat mode, and requires hold flags 1, 2 and 4 through 7 to
			// be clear so that two slots are never held together.
			if ((((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown3 <= 0
					&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).PresetSwich)
					|| ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown10 <= 0 && (entity
									.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).PresetSwich))
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).CombatMode
					&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).holdability1
					&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).holdability2
					&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).holdability4
					&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).holdability5
					&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).holdability6
					&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).holdability7) {
				{
					// Each read in the gate falls back to a fresh PlayerVariables when the
					// capability is absent, but these writes go through ifPresent and then change
					// nothing.
					boolean _setval = true;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.holdability3 = _setval;
								// The sync runs inside each lambda, so a successful press sends
								// two syncs.
								capability.syncPlayerVariables(entity);
							});
				}
				{
					boolean _setval = true;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.holdability = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// Reached only after both flags are already true.
				AbilitysProcedure.execute(world, x, y, z, entity);
				// The click depends on world.m_5776_() being true; when it is false, no sound
				// plays.
				if (world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.button.click")), SoundSource.NEUTRAL, (float) 0.4, (float) 2);
						} else {
							// Plays ui.button.click at x, y, z with arguments 0.4 and 2 and a
							// false last flag.
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.button.click")),
									SoundSource.NEUTRAL, (float) 0.4, (float) 2, false);
						}
					}
				}
			}
		}
	}
}
