// Stand-in for the CraftBukkit 1.8.8 server: loads "world" and the plug-in that plugin.yml names,
// then reads console lines that play the server's and the players' part (see README).
package org.bukkit.craftbukkit;

import java.io.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Main {
	static PluginManager pm = Bukkit.getPluginManager();

	/**
	 * Unlike CraftBukkit's Main, this clears the static registries on each call, so one JVM can
	 * start it many times. It reads plugin.yml, enables the plugin and handles lines until input
	 * ends or a stop line arrives.
	 */
	public static void main(String[] args) throws Exception {
		Bukkit.out = new PrintStream(System.out, true, "UTF-8");
		Bukkit.worlds = new HashMap<>();
		Bukkit.worlds.put("world", new World("world"));
		Bukkit.players = new LinkedHashMap<>();
		Bukkit.commands = new HashMap<>();
		Bukkit.getScheduler().tasks.clear();
		pm.listeners.clear();
		PermissionsEx.groups.clear();
		Bukkit.commands.put("pex", new PluginCommand());
		Bukkit.commands.get("pex").setExecutor(new PermissionsEx());

		Map<String, Object> yml = new Yaml().load(Main.class.getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) Bukkit.commands.put((String) name, new PluginCommand());
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.configFile = new File("plugins/" + yml.get("name") + "/config.yml");
		plugin.onEnable();

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			// A failing line only prints an error, and the loop goes on.
			if (!line.trim().isEmpty()) try {
				handle(line.trim().split(" ", 3), line.trim());
			} catch (Exception e) {
				Bukkit.out.println("error: " + e);
			}
		}
		plugin.onDisable();
	}

	static void handle(String[] a, String line) {
		if (a[0].equals("join")) {
			Player p = new CraftPlayer(a[1], a.length > 2 && a[2].equals("op"));
			Bukkit.players.put(a[1], p);
			PlayerJoinEvent e = pm.callEvent(new PlayerJoinEvent(p));
			if (e.message != null) Bukkit.broadcastMessage(e.message);
		} else if (a[0].equals("quit")) Bukkit.quit(Objects.requireNonNull(Bukkit.getPlayer(a[1]), "no player " + a[1]));
		else if (a[0].startsWith("/")) Bukkit.dispatchCommand(Bukkit.getConsoleSender(), line.substring(1));
		else if (a[0].equals("motd")) Bukkit.out.println("motd: " + pm.callEvent(new ServerListPingEvent()).getMotd().replace("\n", "\\n"));
		else if (a[0].equals("tick")) for (int i = Integer.parseInt(a[1]); i > 0; i--) Bukkit.getScheduler().tick();
		else player(Objects.requireNonNull(Bukkit.getPlayer(a[0]), "no player " + a[0]), a[1], a.length > 2 ? a[2] : "", line.substring(a[0].length() + 1));
	}

	static void player(Player p, String verb, String arg, String command) {
		int n = arg.matches("\\d+") ? Integer.parseInt(arg) : 0;
		Event e;
		if (verb.startsWith("/")) {
			PlayerCommandPreprocessEvent c = pm.callEvent(new PlayerCommandPreprocessEvent(p, command));
			if (!c.isCancelled()) Bukkit.dispatchCommand(p, c.getMessage().substring(1));
			return;
		}
		switch (verb) {
		case "chat":
			AsyncPlayerChatEvent c = pm.callEvent(new AsyncPlayerChatEvent(p, arg));
			if (!c.isCancelled()) Bukkit.broadcastMessage(String.format(c.getFormat(), p.getName(), c.getMessage()));
			return;
		case "latency":
			((CraftPlayer) p).getHandle().ping = n;
			return;
		case "use": e = new PlayerInteractEvent(p, p.getInventory().getItem(n)); break;
		case "click": e = new InventoryClickEvent(p, p.open != null ? p.open : p.getInventory(), n); break;
		case "drop": e = new PlayerDropItemEvent(p); break;
		case "drag": e = new InventoryDragEvent(p); break;
		case "break": e = new BlockBreakEvent(p); break;
		case "place": e = new BlockPlaceEvent(p); break;
		case "hunger": e = new FoodLevelChangeEvent(); break;
		case "damage": e = arg.equals("fall") ? new EntityDamageEvent(EntityDamageEvent.DamageCause.FALL) : arg.equals("entity") ? new EntityDamageByEntityEvent() : new EntityDamageByBlockEvent(); break;
		case "move": e = new PlayerMoveEvent(p); break;
		case "jump":
			if (!p.getAllowFlight()) return;
			e = new PlayerToggleFlightEvent(p);
			break;
		default: throw new IllegalArgumentException("unknown action " + verb);
		}
		// The outcome is printed: a cancelled event as its class name. Otherwise the stub applies
		// the event itself, turning on flight for a jump, clearing the slot for a drop and setting
		// the new position for a move.
		if (pm.callEvent(e).isCancelled()) p.show(e.getClass().getSimpleName() + " cancelled");
		else if (verb.equals("jump")) p.setFlying(true);
		else if (verb.equals("drop")) p.getInventory().setItem(n, null);
		else if (verb.equals("move")) {
			String[] xyz = arg.split(" ");
			Location l = p.getLocation();
			p.location = new Location(l.getWorld(), Double.parseDouble(xyz[0]), Double.parseDouble(xyz[1]), Double.parseDouble(xyz[2]), l.getYaw(), l.getPitch());
		}
	}
}
