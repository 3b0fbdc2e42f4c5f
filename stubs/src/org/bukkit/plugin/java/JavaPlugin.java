// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin implements CommandExecutor {
	final Server server = Bukkit.getServer();
	final File dataFolder = new File(server.plugins, server.description.getName());
	final File configFile = new File(dataFolder, "config.yml");
	FileConfiguration config;

	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
	public Server getServer() { return server; }
	public PluginDescriptionFile getDescription() { return server.description; }
	public File getDataFolder() { return dataFolder; }
	public Command getCommand(String name) { return server.commands.get(name); }

	public FileConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(configFile);
			// Adds each top-level key of the bundled config.yml as a default; Bukkit instead sets
			// the whole file as a nested default configuration.
			new Yaml().<Map<String, ?>>load(getClass().getResourceAsStream("/config.yml")).forEach(config::addDefault);
		}
		return config;
	}

	public void saveDefaultConfig() {
		dataFolder.mkdirs();
		try {
			Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
		} catch (IOException ex) {
			// an existing config.yml is kept
		}
	}
}
