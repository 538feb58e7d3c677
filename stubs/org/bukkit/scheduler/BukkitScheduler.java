// Stand-in for Bukkit's scheduler.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private final Map<Integer, Runnable> tasks = new TreeMap<>();
	private int lastId;

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable runnable, long delay, long period) {
		long[] wait = {Math.max(1, delay)};
		tasks.put(++lastId, () -> {
			if (--wait[0] == 0) {
				wait[0] = period;
				runnable.run();
			}
		});
		return lastId;
	}

	public void cancelTask(int id) {
		tasks.remove(id);
	}

	// The stand-in has one plugin.
	public void cancelTasks(JavaPlugin plugin) {
		tasks.clear();
	}

	/**
	 * Runs only when called; Bukkit's server ticks its scheduler itself.
	 */
	public void tick() {
		for (Runnable task : new ArrayList<>(tasks.values())) {
			if (tasks.containsValue(task)) {
				task.run();
			}
		}
	}
}
