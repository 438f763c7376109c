// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	public Map<Integer, Runnable> tasks = new LinkedHashMap<>();
	int ids;

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		long[] wait = { delay };
		tasks.put(++ids, () -> {
			if (--wait[0] <= 0) {
				wait[0] = period;
				task.run();
			}
		});
		return ids;
	}

	public void cancelTask(int id) { tasks.remove(id); }

	/**
	 * Runs tasks only when called, not on a server clock.
	 */
	public void tick() { new ArrayList<>(tasks.values()).forEach(Runnable::run); }
}
