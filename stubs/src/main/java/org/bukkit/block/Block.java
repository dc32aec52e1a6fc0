// Bukkit API stand-in
package org.bukkit.block;

public record Block(boolean isSolid) {
	/**
	 * Returns the block, not a Material.
	 */
	public Block getType() { return this; }
}
