// Stand-in for the Bukkit 1.8.8 API: YAML files through SnakeYAML, dotted paths as nested sections.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.*;

@SuppressWarnings("unchecked")
public class FileConfiguration {
	Map<String, Object> root = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
	boolean copyDefaults;

	public FileConfigurationOptions options() { return new FileConfigurationOptions(this); }
	public void addDefault(String path, Object value) { defaults.put(path, value); }

	public Object get(String path) {
		Object o = root;
		for (String key : path.split("\\.")) o = o instanceof Map ? ((Map<String, Object>) o).get(key) : null;
		return o != null ? o : defaults.get(path);
	}

	public String getString(String path) {
		Object o = get(path);
		return o != null ? o.toString() : null;
	}

	public double getDouble(String path) {
		Object o = get(path);
		return o instanceof Number ? ((Number) o).doubleValue() : 0;
	}

	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> m = root;
		for (int i = 0; i < keys.length - 1; i++) m = (Map<String, Object>) m.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
		// A null value is stored under its key here, where Bukkit removes the key.
		m.put(keys[keys.length - 1], value);
	}

	public void save(File file) throws IOException {
		if (copyDefaults) defaults.forEach((path, value) -> set(path, get(path)));
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getAbsoluteFile().getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml(options).dump(root).getBytes(StandardCharsets.UTF_8));
	}

	void load(File file) throws IOException {
		Object o = new Yaml().load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
		// A file whose top level isn't a map silently keeps the old values here; Bukkit throws an
		// InvalidConfigurationException.
		if (o instanceof Map) root = (Map<String, Object>) o;
	}
}
