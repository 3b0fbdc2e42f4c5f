// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	final Map<String, Object> defaults = new LinkedHashMap<>();
	Map<String, Object> values = new LinkedHashMap<>();
	boolean copyDefaults;
	String header = "";

	/**
	 * Returns itself; in Bukkit, options() returns a separate options object.
	 */
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean value) { copyDefaults = value; }
	public void header(String value) { header = "# " + value + "\n"; }
	public void addDefault(String path, Object value) { defaults.put(path, value); }
	/**
	 * Paths are plain top-level keys here; Bukkit resolves dotted paths into nested sections.
	 */
	private Object get(String path) { return values.getOrDefault(path, defaults.get(path)); }
	public String getString(String path) { return Objects.toString(get(path), null); }

	public List<String> getStringList(String path) {
		return get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
	}

	public void load(File file) throws IOException, InvalidConfigurationException {
		try (var in = new FileInputStream(file)) {
			values = Objects.requireNonNullElse(new Yaml().load(in), new LinkedHashMap<>());
		}
	}

	public void save(File file) throws IOException {
		Map<String, Object> data = new LinkedHashMap<>(copyDefaults ? defaults : Map.of());
		data.putAll(values);
		Files.writeString(file.toPath(), header + new Yaml().dump(data));
	}
}
