/*
 * Returns true only when the entity is a Mob whose current target is non-null; anything else gives
 * false.
 */
package zenmevio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class ReturnAttackerNullProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof Mob _entity ? _entity.m_5448_() : null) == null) {
			return false;
		}
		return true;
	}
}
