/*
 * Holds shared static handles: the server's plugin manager, plus spawn.yml and its YAML contents,
 * loaded once when this class is first used.
 */
package de.evvotix.system.main;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginManager;

public class Var {
	
	public static PluginManager pm = Bukkit.getPluginManager();
	public static File file = new File("plugins/LobbySystem/spawn.yml");
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
}
