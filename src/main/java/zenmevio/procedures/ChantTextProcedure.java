package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ChantTextProcedure {
	/**
	 * Each chanted cast adds 6 to ChantNum, so 0 shows "Chant 1" and 12 shows "Chant 3".
	 * Math.round lifts 3 to "Chant 2".
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Inferred from the name and its callers (run as a chanted cast fires, before ChantNum is raised): shows the chant on the action bar; the chant's words are not in the code.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(("Chant " + Math.round((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNum / 6 + 1))), true);
	}
}
