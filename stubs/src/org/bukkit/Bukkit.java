// Bukkit API stand-in.
package org.bukkit;

import java.util.List;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Bukkit {
	static Server server;

	public static Server getServer() { return server; }
	public static PluginManager getPluginManager() { return server.getPluginManager(); }
	public static CommandSender getConsoleSender() { return server; }
	/**
	 * Always this one player, unlike Bukkit's live collection.
	 */
	public static List<Player> getOnlinePlayers() { return List.of(server.player); }
}
