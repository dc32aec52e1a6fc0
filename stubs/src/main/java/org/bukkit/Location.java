// Bukkit API stand-in
package org.bukkit;

import org.bukkit.util.Vector;

public record Location(World world, double x, double y, double z) {
	public World getWorld() { return world; }
	/**
	 * Returns itself; Bukkit's clone returns a copy.
	 */
	public Location clone() { return this; }
	public Vector toVector() { return new Vector(x, y, z); }
	public double distance(Location other) { return toVector().subtract(other.toVector()).length(); }
}
