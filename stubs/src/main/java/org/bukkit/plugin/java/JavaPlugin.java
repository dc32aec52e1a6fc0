// Bukkit API stand-in
package org.bukkit.plugin.java;

import java.util.Scanner;

public abstract class JavaPlugin {
	public abstract void onEnable();
	public abstract void onDisable();
	public void saveDefaultConfig() {}
	public Config getConfig() { return new Config(); }
	public Server getServer() { return new Server(); }

	public class Config {
		public int getInt(String path) {
			Scanner yml = new Scanner(getClass().getResourceAsStream("/config.yml"));
			yml.findWithinHorizon(path + ": *(\\d+)", 0);
			return Integer.parseInt(yml.match().group(1));
		}
	}

	public class Server {
		/**
		 * Fixed at 10; Bukkit returns the server's configured view distance.
		 */
		public int getViewDistance() { return 10; }
	}
}
