/*
 * Clears chat for all online players if the sender holds wortblocker.chatclear: each player gets
 * 100 blank lines, then the configured prefix and a notice. Otherwise the sender gets the prefix
 * with the config's NoPerm text.
 */
package commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cc implements CommandExecutor {

    private Main main = Main.getInstance();

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        String prefix = main.getConfig().getString("Prefix") + " ";

        if (!sender.hasPermission("wortblocker.chatclear")) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + main.getConfig().getString("NoPerm")));
            // Returning true, here and at the end, stops the command's usage text from also being
            // sent.
            return true;
        }
        for (Player player : Bukkit.getOnlinePlayers()) {
            for (int i = 0; i < 100; i++) {
                player.sendMessage("");
            }
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + "§7Der Chat wurde geleert!"));
        }
        return true;
    }
}
