// Bukkit API stand-in
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public final class Bukkit {
	public static final List<Player> players = new ArrayList<>();

	public static List<Player> getOnlinePlayers() { return players; }

	/**
	 * Bukkit has no main; this loads plugin.yml's main class, enables it, runs ticks 0–40, then
	 * disables it.
	 */
	public static void main(String[] args) throws Exception {
		Scanner yml = new Scanner(Bukkit.class.getResourceAsStream("/plugin.yml"));
		yml.findWithinHorizon("main: (\\S+)", 0);
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.match().group(1)).getConstructor().newInstance();
		World world = new World();
		Player alice = new Player(new Location(world, 0, 64, 0));
		players.addAll(List.of(alice, new Player(new Location(world, 9, 64, 0))));
		plugin.onEnable();
		for (int tick = 0; tick <= 40; tick++) {
			if (tick < 10 || tick >= 30) world.stone.add(List.of(4, 64, 0));
			else world.stone.clear();
			BukkitRunnable.tick();
			if (tick % 10 == 0)
				System.out.println("tick " + tick + ": alice sees " + world.entities.stream().filter(alice::canSee).count() + " stands");
		}
		plugin.onDisable();
		System.out.println("disabled: " + world.entities.size() + " stands");
	}
}
