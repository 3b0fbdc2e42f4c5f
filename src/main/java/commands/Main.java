/*
 * Filters chat against a word list kept in the plugin's config.yml, and hooks up the chatclear and
 * wb command executors. On enable, config() writes any missing default keys, then rereads the
 * file. The "Liste" entries are then copied into blockedWords, which onChat checks for each
 * message. A message containing any listed word is cancelled, and the sender gets the configured
 * prefix and warning. The static instance is set before the executors are built, because wb reads
 * it when it is constructed.
 */
package commands;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements CommandExecutor, Listener {

    /**
     * Built when the plugin object is created, so the path comes from the plugin's data folder
     * rather than the working directory.
     */
    private File configFile = new File(this.getDataFolder().getPath(), "config.yml");
    private FileConfiguration configuration = YamlConfiguration.loadConfiguration(configFile);
    private ArrayList<String> blockedWords = new ArrayList<>();

    public String Version = this.getDescription().getVersion();
    private static Main instance;
    PluginManager pm = Bukkit.getPluginManager();



    public void onEnable() {

        // Prefix and Nachricht are read through getConfig(), while the word list comes from the
        // separate configuration object. Both are backed by config.yml.
        this.getConfig().options().copyDefaults(true);
        saveDefaultConfig();
        config();
        getServer().getPluginManager().registerEvents(this, this);

        // Must come before register(), since new wb() calls getInstance() in its field
        // initializer.
        instance = this;

        Bukkit.getConsoleSender().sendMessage("§aWortBlocker is loading..");
        try {
            register();
        } catch (Exception ex) {
            Bukkit.getConsoleSender().sendMessage("§cThere was a mistake while loading!");
            // Returning here skips filling blockedWords, so no words are blocked in that case.
            return;
        }

        blockedWords.addAll(configuration.getStringList("Liste"));
    }

    public void onDisable() {
        System.out.println("[WortBlocker] Version #1.0.4 erfolgreich deaktiviert");

    }

    public void register() {
        this.getCommand("chatclear").setExecutor(new cc());
        this.getCommand("wb").setExecutor(new wb());

    }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        Player player = e.getPlayer();
        String message = e.getMessage();

        // With the defaults, this joins "&c[WortBlocker]" and "&c&lAchte auf deine Wortwahl!" with
        // a space, then turns the & codes into colours.
        String Nachricht = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix") + " " + getConfig().getString("Nachricht"));

        for (int i = 0; blockedWords.size() > i; i++) {
            // A blocked word matches in any case, anywhere in the message.
            if (message.contains(blockedWords.get(i))
                    || message.toLowerCase().contains(blockedWords.get(i).toLowerCase())
                    || message.contains(blockedWords.get(i).toUpperCase())
                    || message.equalsIgnoreCase(blockedWords.get(i))
            ) {
                e.setCancelled(true);
                // Sent once per matching entry, so a message holding two listed words gets the
                // warning twice.
                player.sendMessage(Nachricht);
            }
        }
    }

    public void config() {
        String[] ConfigList = new String[] { "DeinWort" };

        // copyDefaults(true) below makes save() write these keys only where the file lacks them,
        // so values already set are kept.
        configuration.addDefault("Liste", ConfigList);
        configuration.addDefault("Nachricht", "&c&lAchte auf deine Wortwahl!");
        configuration.addDefault("Prefix", "&c[WortBlocker]");
        configuration.addDefault("NoPerm", "&cKeine Rechte!");

        // Stored as the string "false", not a boolean.
        configuration.addDefault("ChatClear", "false");

        configuration.options().header(getDescription().getFullName());

        configuration.options().copyDefaults(true);

        cfgsave();
        // Reloading after the save picks up the file's values on top of the defaults.
        cfgload();
    }

    public void cfgload() {
        try {
            // Any failure to read or parse the file is silently ignored.
            configuration.load(configFile);
        } catch (FileNotFoundException ex) {
        } catch (IOException ex) {
        } catch (InvalidConfigurationException ex) {
        }

    }

    public void cfgsave() {
        try {
            configuration.save(configFile);
        } catch (IOException ex) {
        }
    }

    public static Main getInstance() {
        // Null until onEnable has run.
        return instance;
    }

}
