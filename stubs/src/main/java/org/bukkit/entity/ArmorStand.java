// Bukkit API stand-in
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.Location;

public record ArmorStand(UUID id, Location location) implements Entity {
	/**
	 * These setters do nothing here, unlike Bukkit's.
	 */
	public void setVisible(boolean visible) {}
	public void setInvulnerable(boolean invulnerable) {}
	public void setMarker(boolean marker) {}
	public void setCustomNameVisible(boolean visible) {}
	public void remove() { location.getWorld().entities.remove(this); }
}
