// Stand-in for the Bukkit 1.8.8 API: prints what the player's client would show.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.scoreboard.*;
import org.bukkit.util.Vector;

public class Player implements CommandSender {
	String name;
	boolean op, allowFlight, flying;
	GameMode gameMode = GameMode.SURVIVAL;
	Inventory inventory = new Inventory(36, "Inventory");
	public Inventory open;
	public Location location = new Location(Bukkit.getWorld("world"), 0.5, 64, 0.5, 0, 0);

	public Player(String name, boolean op) { this.name = name; this.op = op; }

	public void show(String text) { Bukkit.out.println("[" + name + "] " + text.replace("\n", "\\n")); }

	public String getName() { return name; }
	public boolean isOp() { return op; }
	/**
	 * Grants every permission to ops and none to others, unlike Bukkit, which checks each
	 * permission separately.
	 */
	public boolean hasPermission(String permission) { return op; }
	public void sendMessage(String message) { show(message); }
	public Inventory getInventory() { return inventory; }
	public GameMode getGameMode() { return gameMode; }
	public boolean getAllowFlight() { return allowFlight; }
	public void setFlying(boolean value) { flying = value; }
	public Location getLocation() { return new Location(location.getWorld(), location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch()); }

	public boolean teleport(Location to) {
		if (to.getWorld() == null) throw new IllegalArgumentException("location has no world");
		location = to;
		show("teleport: " + to.getWorld().getName() + " " + to.getX() + " " + to.getY() + " " + to.getZ());
		return true;
	}

	/**
	 * Ignores location, volume and pitch; nothing is played, only printed.
	 */
	public void playSound(Location at, Sound sound, float volume, float pitch) { show("sound: " + sound); }

	public void setGameMode(GameMode mode) {
		gameMode = mode;
		allowFlight = mode == GameMode.CREATIVE || mode == GameMode.SPECTATOR;
		show("gamemode: " + mode);
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		show("allowflight: " + flight);
	}

	/**
	 * Only prints the vector; the player does not move, unlike Bukkit.
	 */
	public void setVelocity(Vector v) { show("velocity: " + v.x + " " + v.y + " " + v.z); }

	public void kickPlayer(String message) {
		show("kicked: " + message);
		Bukkit.quit(this);
	}

	public void setScoreboard(Scoreboard board) {
		for (Objective o : board.objectives.values()) if (o.slot == DisplaySlot.SIDEBAR) {
			show("sidebar: " + o.displayName);
			o.scores.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(s -> show(s.getValue() + " " + s.getKey()));
		}
		board.teams.forEach((team, t) -> show("team " + team + ": " + t.prefix + String.join(", ", t.players)));
	}

	public void openInventory(Inventory inv) {
		open = inv;
		show(inv.toString());
	}

	public void closeInventory() {
		open = null;
		show("inventory closed");
	}

	public void hidePlayer(Player other) { if (other != this) show("hides: " + other.getName()); }
	public void showPlayer(Player other) { if (other != this) show("shows: " + other.getName()); }
}
