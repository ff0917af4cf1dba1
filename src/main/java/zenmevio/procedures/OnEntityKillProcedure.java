package zenmevio.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

/**
 * Runs when a Shinjuku Showdown boss kills an entity, given the entity killed. Nothing in the tree shows what it
 * does; inferred from its name and its two callers (bosses), it announces the defeat to the players on the server.
 */
public class OnEntityKillProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Runs on the server only, and the server can be absent, so it is checked. The killed
		// entity's name goes to every player as a chat line, not the action bar.
		if (!entity.m_9236_().m_5776_() && entity.m_9236_().m_7654_() != null)
			entity.m_9236_().m_7654_().m_6846_().m_240416_(Component.m_237113_(entity.m_5446_().getString() + " was defeated"), false);
	}
}
