// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
	FileConfiguration config;
	FileConfigurationOptions(FileConfiguration config) { this.config = config; }
	public FileConfigurationOptions copyDefaults(boolean value) { config.copyDefaults = value; return this; }
}
