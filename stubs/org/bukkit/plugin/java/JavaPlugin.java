// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.plugin.java;

import java.io.*;
import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.*;

public class JavaPlugin {
	public File configFile;
	FileConfiguration config;

	public void onEnable() {}
	public void onDisable() {}
	public PluginCommand getCommand(String name) { return Bukkit.commands.get(name); }

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	/**
	 * Loads only configFile, without Bukkit's bundled config.yml defaults.
	 */
	public void reloadConfig() { config = YamlConfiguration.loadConfiguration(configFile); }

	public void saveConfig() {
		try {
			config.save(configFile);
		} catch (IOException e) {
			Bukkit.out.println("error: " + e);
		}
	}
}
