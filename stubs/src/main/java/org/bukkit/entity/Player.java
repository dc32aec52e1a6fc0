// Bukkit API stand-in
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.plugin.java.JavaPlugin;

public record Player(UUID id, Location location, Set<Entity> hidden) implements Entity {
	public Player(Location location) { this(UUID.randomUUID(), location, new HashSet<>()); }
	public UUID getUniqueId() { return id; }
	public Location getLocation() { return location; }
	/**
	 * Returns the feet location; Bukkit's adds the eye height.
	 */
	public Location getEyeLocation() { return location; }
	public void addPassenger(Entity passenger) {}
	public void hideEntity(JavaPlugin plugin, Entity entity) { hidden.add(entity); }
	public void showEntity(JavaPlugin plugin, Entity entity) { hidden.remove(entity); }
	public boolean canSee(Entity entity) { return !hidden.contains(entity); }
}
