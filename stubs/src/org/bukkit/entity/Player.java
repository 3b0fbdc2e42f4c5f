// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;

public record Player(String name, List<String> permissions) implements CommandSender {
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
	/**
	 * Ignores permission defaults and operator status.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
}
