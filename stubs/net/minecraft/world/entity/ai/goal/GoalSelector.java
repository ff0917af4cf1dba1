// Stand-in for Minecraft's GoalSelector (stubs/): each tick, running goals that may not continue stop; by
// priority, a goal whose flags no running goal of the same or higher priority holds starts if it can
// (a lower-priority holder is stopped); then the running goals tick.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();
	private final Set<Entry> running = new LinkedHashSet<>();

	private record Entry(int priority, Goal goal) {
	}

	public void m_25352_(int priority, Goal goal) {
		goals.add(new Entry(priority, goal));
		goals.sort(Comparator.comparingInt(Entry::priority));
	}

	/** The stand-in's own: one tick of the goals (Mob's server AI step). */
	public void tick() {
		for (Entry e : List.copyOf(running))
			if (!e.goal().m_8045_()) {
				running.remove(e);
				e.goal().m_8041_();
			}
		for (Entry e : goals) {
			if (running.contains(e))
				continue;
			List<Entry> holders = new ArrayList<>();
			boolean blocked = false;
			for (Entry r : running)
				if (r.goal().m_7684_().stream().anyMatch(e.goal().m_7684_()::contains)) {
					// Unlike the game's, a holder's isInterruptable is not checked.
					if (r.priority() <= e.priority())
						blocked = true;
					holders.add(r);
				}
			if (blocked || !e.goal().m_8036_())
				continue;
			for (Entry r : holders) {
				running.remove(r);
				r.goal().m_8041_();
			}
			running.add(e);
			e.goal().m_8056_();
		}
		for (Entry e : List.copyOf(running))
			e.goal().m_8037_();
	}
}
