// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.configuration.file;

import java.io.*;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration c = new YamlConfiguration();
		try {
			if (file.exists()) c.load(file);
		} catch (IOException e) {
			// Bukkit logs a read error and returns an empty configuration instead of throwing.
			throw new IllegalArgumentException(e);
		}
		return c;
	}
}
