// Bukkit API stand-in
package org.bukkit.util;

public class Vector {
	private double x, y, z;

	public Vector(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public Vector clone() { return new Vector(x, y, z); }
	public Vector add(Vector v) { x += v.x; y += v.y; z += v.z; return this; }
	public Vector subtract(Vector v) { return add(v.clone().multiply(-1)); }
	public Vector multiply(double factor) { x *= factor; y *= factor; z *= factor; return this; }
	public Vector normalize() { return multiply(1 / length()); }
	public double length() { return Math.sqrt(x * x + y * y + z * z); }
	public int getBlockX() { return (int) Math.floor(x); }
	public int getBlockY() { return (int) Math.floor(y); }
	public int getBlockZ() { return (int) Math.floor(z); }
}
