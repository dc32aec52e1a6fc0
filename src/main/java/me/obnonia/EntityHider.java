/*
 * Hides or shows one entity for one observer by passing the call on to the Player's hideEntity or
 * showEntity, together with the plugin given at construction.
 */
package me.obnonia;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class EntityHider {
	public enum Policy { BLACKLIST }

	private final JavaPlugin plugin;

	public EntityHider(JavaPlugin plugin, Policy policy) {
		this.plugin = plugin;
	}

	public void hideEntity(Player observer, Entity entity) {
		observer.hideEntity(plugin, entity);
	}

	public void showEntity(Player observer, Entity entity) {
		observer.showEntity(plugin, entity);
	}
}
