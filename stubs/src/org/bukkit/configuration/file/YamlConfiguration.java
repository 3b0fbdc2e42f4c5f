// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.File;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		var configuration = new YamlConfiguration();
		// Load errors vanish here; Bukkit logs them.
		try {
			configuration.load(file);
		} catch (Exception ex) {
		}
		return configuration;
	}
}
