// Minecraft server stand-in: runs the plug-in and console lines.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server implements CommandSender {
	public final File plugins;
	public final PluginDescriptionFile description = new PluginDescriptionFile();
	public final Map<String, Command> commands = new HashMap<>();
	final Player player;
	PluginManager pluginManager;
	JavaPlugin plugin;

	public Server(File plugins, String... permissions) {
		this.plugins = plugins;
		player = new Player("Spieler", List.of(permissions));
		Bukkit.server = this;
		reload();
	}

	public PluginManager getPluginManager() { return pluginManager; }
	public void sendMessage(String message) { System.out.println(message); }
	public boolean hasPermission(String permission) { return true; }

	public void reload() {
		if (plugin != null) {
			plugin.onDisable();
		}
		pluginManager = new PluginManager();
		((Map<String, Map<String, String>>) description.yml.get("commands")).forEach((name, yml) -> commands.put(name, new Command(name, yml.get("usage"))));
		try {
			plugin = (JavaPlugin) Class.forName((String) description.yml.get("main")).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException ex) {
			throw new IllegalStateException(ex);
		}
		plugin.onEnable();
	}

	/**
	 * Not in Bukkit's Server: a line starting with "console " or "/" runs a registered command as
	 * the console or the player, and anything else is chat from the player, printed unless a
	 * listener cancels it.
	 */
	public void line(String line) throws Exception {
		boolean console = line.startsWith("console ");
		if (console || line.startsWith("/")) {
			String[] words = line.substring(console ? 8 : 1).split(" ");
			commands.get(words[0]).execute(console ? this : player, words[0], Arrays.copyOfRange(words, 1, words.length));
			return;
		}
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, line);
		pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			System.out.println("<" + player.name() + "> " + line);
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"), args);
		for (var in = new Scanner(System.in); in.hasNextLine(); ) {
			server.line(in.nextLine());
		}
		server.plugin.onDisable();
	}
}
