/*
 * Handles /wb for players only, answering with messages built on the configured Prefix. A single
 * argument picks the action: info needs a permission, add and remove only send a notice, and
 * reload reloads the whole server. Only a non-player sender and a successful reload return true.
 * Every other path returns false, and Bukkit then shows the command's usage text.
 */
package commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class wb implements CommandExecutor {

    /**
     * Captured once at construction, so this relies on Main having set its instance before
     * creating this executor.
     */
    private Main main = Main.getInstance();

    public void wbInfo(Player player) {
        player.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Prefix") + " §7WortBlocker §c#" + main.Version + " §7von Musterautor"));
    }

    public void sendHelp(Player player) {
        player.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Prefix") + " §7Benutze: /wb <reload/info/add/remove>"));
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (!(sender instanceof Player)){
            System.out.println("Du musst ein Spieler sein!");
            return true;
        }

        if (sender instanceof Player) {

            Player player = (Player) sender;

            if(cmd.getName().equalsIgnoreCase("wb")) {
                // Zero arguments shows help, while two or more arguments fall through with no
                // reply.
                if (args.length == 0) {
                    sendHelp(player);
                }

                if (args.length == 1) {
                    // A player lacking the permission gets no reply here.
                    if (args[0].equalsIgnoreCase("info") && player.hasPermission("wortblocker.info")) {
                        wbInfo(player);
                    }
                    if (args[0].equalsIgnoreCase("add")) {
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Prefix") + " §cDieses Feature kommt bald!"));
                    }
                    if (args[0].equalsIgnoreCase("remove")) {
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Prefix") + " §cDieses Feature kommt bald!"));
                    }
                    if (args[0].equalsIgnoreCase("reload") && player.hasPermission("wortblocker.reload")) {
                        // This reloads every plugin and the server configuration, not only this
                        // plugin's file.
                        Bukkit.getServer().reload();
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Prefix") + " §7Die Config wurde erfolgreich neugeladen!"));
                        return true;
                    }


                }
            }
        }
        return false;
    }
}
