/*
 * Starts holding ability slot 1 on key press, but only if every gate passes. The entity must not
 * carry the ABILITY_DISABLE effect, must be in CombatMode, and must hold none of holdability2 to
 * holdability7. The slot's cooldown must also be spent: abilitycooldown1 when PresetSwich is off,
 * abilitycooldown8 when it is on. On success it sets holdability1 and the shared holdability flag,
 * runs AbilitysProcedure, and may play a click sound; Ability1OnKeyReleasedProcedure clears these
 * flags.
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

public class Ability1OnKeyPressedProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// An entity that is not a LivingEntity cannot carry the effect, so it passes this gate.
		if (!(entity instanceof LivingEntity _livEnt
				&& _livEnt.m_21023_(ZenmevioModMobEffects.ABILITY_DISABLE.get()))) {
			// Example: with PresetSwich false and abilitycooldown1 at 0, the test passes even if
			// abilitycooldown8 is 40; with PresetSwich true, only abilitycooldown8 counts. Each
			// read falls back to a fresh PlayerVariables when the capability is absent.
			// holdability1 is not checked, so a repeat press while already held passes again.
			if ((((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown1 <= 0
					&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).PresetSwich)
					|| ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown8 <= 0
							&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).PresetSwich))
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).CombatMode
					&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).holdability2
					&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).holdability3
					&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).holdability4
					&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).holdability5
					&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).holdability6
					&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).holdability7) {
				{
					boolean _setval = true;
					// Each flag is written and synced in its own ifPresent call, so two sync calls
					// are made per successful press.
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.holdability1 = _setval;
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
				// Runs only after both hold flags have been set.
				AbilitysProcedure.execute(world, x, y, z, entity);
				// The click plays at volume 0.4 and pitch 2, and only when world.m_5776_() is
				// true.
				if (world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.button.click")), SoundSource.NEUTRAL, (float) 0.4, (float) 2);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.button.click")),
									SoundSource.NEUTRAL, (float) 0.4, (float) 2, false);
						}
					}
				}
			}
		}
	}
}
