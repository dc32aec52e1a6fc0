/*
 * Hides players' name tags from each other when a solid block lies between them. A repeating task
 * pairs every online player with every other, tests line of sight with blockBetweenPlayers, and
 * calls hide or unhide in both directions. The stand for each pair is kept in hiddenmap and in
 * all, and unhide deletes it. onDisable unhides every pair and removes any stands left in all.
 */
package me.obnonia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public final class VNameTags extends JavaPlugin {
	public ArrayList<ArmorStand> all = new ArrayList<>();
	@Override
	public void onEnable() {
		saveDefaultConfig();
		// Starts at once and repeats every update_period ticks, read from the config.
		new BukkitRunnable() {
			@Override
			public void run() {
				for (Player p : Bukkit.getOnlinePlayers()) {
					for (Player ps : Bukkit.getOnlinePlayers()) {
						// View distance is in chunks, so 10 allows 160 blocks. Pairs in other
						// worlds or beyond that range are skipped.
						if (ps.getLocation().getWorld() != p.getLocation().getWorld() || ps.getLocation().distance(p.getLocation()) > getServer().getViewDistance()*16) continue;
						if (blockBetweenPlayers(p, ps)) {
							hide(p, ps);
							hide(ps, p);
						} else {
							unhide(ps, p);
							unhide(p, ps);
						}
					}
				}
			}
		}.runTaskTimer(this, 0, getConfig().getInt("update_period"));
	}

	@Override
	public void onDisable() {
		for (Player p : Bukkit.getOnlinePlayers()) {
			for (Player ps : Bukkit.getOnlinePlayers()) {
				unhide(ps, p);
				unhide(p, ps);
			}
		}
		for (ArmorStand stand : all) {
			stand.remove();
		}
	}

	/**
	 * Keys are [hidden player, viewer] UUID lists. ArrayList equality compares elements, so a
	 * freshly built list finds the entry. Order matters, so each direction has its own stand.
	 */
	public Map<ArrayList<UUID>, ArmorStand> hiddenmap = new HashMap<>();

	// Mounts an invisible marker armor stand on the player, shown only to hideFrom, so it covers the name tag for that viewer
	public void hide(Player player, Player hideFrom) {
		if (player == hideFrom) return;
		ArrayList<UUID> list = new ArrayList<>();
		list.add(player.getUniqueId());
		list.add(hideFrom.getUniqueId());
		// Reuses the stored stand, remounting it and hiding it from every online player except
		// hideFrom.
		if (hiddenmap.containsKey(list)) {
			player.addPassenger(hiddenmap.get(list));
			for (Player ps : Bukkit.getOnlinePlayers()) {
				if (ps != hideFrom) ps.hideEntity(this, hiddenmap.get(list));
			}
			return;
		}
		EntityHider entityHider = new EntityHider(this, EntityHider.Policy.BLACKLIST);
		Location pos = player.getLocation();
		ArmorStand stand = (ArmorStand) pos.getWorld().spawnEntity(pos, EntityType.ARMOR_STAND);
		stand.setVisible(false);
		stand.setInvulnerable(true);
		stand.setMarker(true);
		stand.setCustomNameVisible(false);
		player.addPassenger(stand);
		hiddenmap.put(list, stand);
		all.add(stand);
		// The loop also reaches hideFrom, so showEntity must come after it.
		for (Player ps : Bukkit.getOnlinePlayers()) {
			entityHider.hideEntity(ps, stand);
		}
		entityHider.showEntity(hideFrom, stand);
	}

	public void unhide(Player player, Player hiddenFrom) {
		if (player == hiddenFrom) return;
		ArrayList<UUID> list = new ArrayList<>();
		list.add(player.getUniqueId());
		list.add(hiddenFrom.getUniqueId());
		if (!hiddenmap.containsKey(list)) return;
		ArmorStand stand = hiddenmap.get(list);
		// The stand is dropped from both collections, so the next hide spawns a fresh one.
		stand.remove();
		all.remove(stand);
		hiddenmap.remove(list);
	}
	// Steps one block at a time from p's eyes towards ps's eyes and reports whether any solid block lies on the way
	boolean blockBetweenPlayers(Player p, Player ps) {
		Location loc = p.getEyeLocation().clone();
		Location loc1 = ps.getEyeLocation().clone();
		World world = loc.getWorld();
		double distance = loc.distance(loc1);
		Vector p1 = loc.toVector();
		Vector p2 = loc1.toVector();
		// If both eyes coincide, distance is 0 and the loop never runs, so the result is false.
		Vector vector = p2.clone().subtract(p1).normalize().multiply(1);
		double length = 0;
		// One block is sampled per step, starting in p's own eye block. For example, a distance of
		// 3.5 checks offsets 0, 1, 2 and 3.
		for (; length < distance; p1.add(vector)) {
			Block b = world.getBlockAt(p1.getBlockX(), p1.getBlockY(), p1.getBlockZ());
			if (b.getType().isSolid())
				return true;
			length++;
		}
		return false;
	}
}
