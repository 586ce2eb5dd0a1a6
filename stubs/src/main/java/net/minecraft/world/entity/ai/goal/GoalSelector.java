// Stand-in for the game's GoalSelector: each tick, goals run by priority; goals sharing a flag never run together.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Collections;
import java.util.List;

public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();

	public void addGoal(int priority, Goal goal) {
		goals.add(new Entry(priority, goal));
		goals.sort(Comparator.comparingInt(entry -> entry.priority));
	}

	/**
	 * Stops running goals that can't go on, starts goals that can whose flags are free or held
	 * only by goals of a higher number (which are stopped), then ticks the running ones.
	 */
	public void tick() {
		for (Entry entry : goals) {
			if (entry.running && !entry.goal.canContinueToUse()) {
				entry.stop();
			}
		}
		for (Entry entry : goals) {
			if (!entry.running && goals.stream().noneMatch(other -> other.blocks(entry)) && entry.goal.canUse()) {
				goals.stream().filter(other -> other.running && other.conflicts(entry)).forEach(Entry::stop);
				entry.running = true;
				entry.goal.start();
			}
		}
		for (Entry entry : goals) {
			if (entry.running) {
				entry.goal.tick();
			}
		}
	}

	private static final class Entry {
		private final int priority;
		private final Goal goal;
		private boolean running;

		private Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}

		private boolean conflicts(Entry other) {
			return other != this && !Collections.disjoint(goal.getFlags(), other.goal.getFlags());
		}

		private boolean blocks(Entry other) {
			return running && conflicts(other) && priority <= other.priority;
		}

		private void stop() {
			running = false;
			goal.stop();
		}
	}
}
