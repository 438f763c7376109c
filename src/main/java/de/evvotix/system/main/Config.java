/*
 * Saves a player's current position under "lobby.<path>" keys in a YAML config and writes it to
 * disk, and later rebuilds a location from the same keys to teleport a player there. Both methods
 * must be given the same path string to meet at the same keys, and the world is stored by name and
 * looked up only at teleport time.
 */
package de.evvotix.system.main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Config {

	public Config() {
	}

	/**
	 * Writes six keys for the given path. For example, path "spawn" gives "lobby.spawn.X" through
	 * "lobby.spawn.World". It then saves the whole config to the given file.
	 */
	public static void setLocation(Player p, YamlConfiguration cfg, File file, String path) {
			double X = p.getLocation().getX();
			double Y = p.getLocation().getY();
			double Z = p.getLocation().getZ();
			float Yaw = p.getLocation().getYaw();
			float Pitch = p.getLocation().getPitch();
			String WorldName = p.getLocation().getWorld().getName();
			
			cfg.set("lobby." + path + ".X", X);
			cfg.set("lobby." + path + ".Y", Y);
			cfg.set("lobby." + path + ".Z", Z);
			cfg.set("lobby." + path + ".Yaw", Yaw);
			cfg.set("lobby." + path + ".Pitch", Pitch);
			cfg.set("lobby." + path + ".World", WorldName);
			
			try {
				cfg.save(file);
			} catch (IOException e) {
				// On failure only a console message is sent. The new values stay set in memory on
				// cfg but are not on disk.
				Bukkit.getConsoleSender().sendMessage("§cConfig konnte nicht gespeichert werden! §4File§7: §espawn.yml");
			}
	}

	public static void TeleportPlayer(Player p, YamlConfiguration cfg , String path) {

		// A key that was never written reads back as 0.0 through getDouble's default.
		double X = cfg.getDouble("lobby." + path + ".X");
		double Y = cfg.getDouble("lobby." + path + ".Y");
		double Z = cfg.getDouble("lobby." + path + ".Z");
		
		// Yaw and pitch were stored as floats but are read with getDouble, so they are narrowed
		// back here.
		float Yaw = (float) cfg.getDouble("lobby." + path + ".Yaw");
		float Pitch = (float) cfg.getDouble("lobby." + path + ".Pitch");
		
		// Bukkit.getWorld returns null when no loaded world has that name.
		World World = Bukkit.getWorld(cfg.getString("lobby." + path + ".World"));
		Location loc = new Location(World, X, Y, Z, Yaw, Pitch);
		p.teleport(loc);

	}

}
