// Bukkit API stand-in
package org.bukkit;

import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.entity.*;

public class World {
	public final Set<List<Integer>> stone = new HashSet<>();
	public final List<ArmorStand> entities = new ArrayList<>();

	public Block getBlockAt(int x, int y, int z) { return new Block(stone.contains(List.of(x, y, z))); }

	/**
	 * Always spawns an armor stand, ignoring type, unlike Bukkit.
	 */
	public Entity spawnEntity(Location location, EntityType type) {
		ArmorStand stand = new ArmorStand(UUID.randomUUID(), location);
		entities.add(stand);
		return stand;
	}
}
