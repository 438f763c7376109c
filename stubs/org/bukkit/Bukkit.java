// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit;

import java.io.PrintStream;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public class Bukkit {
	public static PrintStream out;
	public static Map<String, World> worlds;
	public static Map<String, Player> players;
	public static Map<String, PluginCommand> commands;
	static PluginManager pluginManager = new PluginManager();
	static BukkitScheduler scheduler = new BukkitScheduler();
	static ConsoleCommandSender console = new ConsoleCommandSender();

	public static PluginManager getPluginManager() { return pluginManager; }
	public static BukkitScheduler getScheduler() { return scheduler; }
	public static ScoreboardManager getScoreboardManager() { return new ScoreboardManager(); }
	public static ConsoleCommandSender getConsoleSender() { return console; }
	public static World getWorld(String name) { return worlds.get(name); }
	public static Player getPlayer(String name) { return players.get(name); }
	public static Collection<Player> getOnlinePlayers() { return players.values(); }
	/**
	 * Fixed at 20 in this stub; Bukkit takes the value from the server settings.
	 */
	public static int getMaxPlayers() { return 20; }
	/**
	 * The owner is ignored in this stub, unlike Bukkit, which records it as the inventory's
	 * holder.
	 */
	public static Inventory createInventory(Player owner, int size, String title) { return new Inventory(size, title); }

	public static void broadcastMessage(String message) {
		for (Player p : players.values()) p.sendMessage(message);
		console.sendMessage(message);
	}

	public static boolean dispatchCommand(CommandSender sender, String line) {
		String[] a = line.split(" ");
		PluginCommand c = commands.get(a[0].toLowerCase());
		if (c == null) sender.sendMessage("Unknown command.");
		else try {
			c.executor.onCommand(sender, c, a[0], Arrays.copyOfRange(a, 1, a.length));
		} catch (RuntimeException e) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			out.println("error: " + e);
		}
		return c != null;
	}

	public static void quit(Player p) {
		PlayerQuitEvent e = pluginManager.callEvent(new PlayerQuitEvent(p));
		players.remove(p.getName());
		if (e.message != null) broadcastMessage(e.message);
	}
}
