/*
 * Ends a slash run. It clears the "SlashRunBool" and "SlashRunNum" persistent entries, resets the
 * base of the Forge step-height bonus to 0, and starts a cooldown of 15 through
 * AbilityCooldownSetProcedure.
 */
package zenmevio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.ForgeMod;

public class SlashRunStopProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("SlashRunBool", false);
		entity.getPersistentData().m_128347_("SlashRunNum", 0);
		((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22100_(0);
		AbilityCooldownSetProcedure.execute(world, entity, 15);
	}
}
