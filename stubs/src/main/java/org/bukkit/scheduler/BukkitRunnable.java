// Bukkit API stand-in
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	private static BukkitRunnable timer;
	private static long clock, period;

	/**
	 * Ignores delay and keeps one timer, unlike Bukkit.
	 */
	public void runTaskTimer(JavaPlugin plugin, long delay, long period) { BukkitRunnable.period = period; timer = this; }

	public static void tick() { if (clock++ % period == 0) timer.run(); }
}
