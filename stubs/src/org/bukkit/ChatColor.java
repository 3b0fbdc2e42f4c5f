// Bukkit API stand-in.
package org.bukkit;

import java.util.regex.Pattern;

public class ChatColor {
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return Pattern.compile(altColorChar + "(?i)([0-9a-fk-or])").matcher(text).replaceAll(code -> "§" + code.group(1).toLowerCase());
	}
}
