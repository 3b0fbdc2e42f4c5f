/*
 * Runs the plug-in end to end in the stub Server and checks the printed output. start builds a
 * fresh Server in a temporary folder with the player's permissions; run feeds lines, then returns
 * and clears what they printed.
 */
package commands;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class WortBlockerTest {
	private static final String SPIELER = "[Spieler] §c[WortBlocker] ";
	private static final String USAGE = "[Spieler] /wb <reload/info/add/remove>\n";
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	private String start(String... permissions) throws Exception {
		System.setOut(new PrintStream(out, true, UTF_8));
		server = new Server(folder.getRoot(), permissions);
		return run();
	}

	private String run(String... lines) throws Exception {
		for (String line : lines) {
			server.line(line);
		}
		String printed = out.toString(UTF_8);
		out.reset();
		return printed;
	}

	@Test
	public void firstStartBlocksListedWords() throws Exception {
		assertEquals("§aWortBlocker is loading..\n", start());
		// The first line holds the blocked word, so only the warning shows; the second is echoed
		// as chat.
		assertEquals(SPIELER + "§c§lAchte auf deine Wortwahl!\n<Spieler> hallo\n", run("hallo DeinWort", "hallo"));
		assertTrue(run("ja deinWort").startsWith(SPIELER));
	}

	@Test
	public void commandsAnswerByPermission() throws Exception {
		start("wortblocker.info", "wortblocker.reload", "wortblocker.chatclear");
		// USAGE follows each /wb answer because Command prints it when the executor returns false;
		// the console reply has none.
		assertEquals(SPIELER + "§7Benutze: /wb <reload/info/add/remove>\n" + USAGE
				+ SPIELER + "§7WortBlocker §c#1.0.4 §7von Musterautor\n" + USAGE
				+ SPIELER + "§cDieses Feature kommt bald!\n" + USAGE
				+ "Du musst ein Spieler sein!\n", run("/wb", "/wb info", "/wb add", "console wb"));
		Path config = Path.of(folder.getRoot() + "/WortBlocker/config.yml");
		// Swapping the blocked word in the saved config proves that /wb reload rereads it.
		Files.writeString(config, Files.readString(config).replace("DeinWort", "Kohl"));
		assertTrue(run("/wb reload").endsWith(SPIELER + "§7Die Config wurde erfolgreich neugeladen!\n"));
		assertEquals(SPIELER + "§c§lAchte auf deine Wortwahl!\n", run("Kohl"));
		assertEquals("[Spieler] \n".repeat(100) + SPIELER + "§7Der Chat wurde geleert!\n", run("/chatclear"));
		start();
		// Without permissions, /wb info gets only the usage text and /chatclear gets the refusal.
		assertEquals(USAGE + SPIELER + "§cKeine Rechte!\n", run("/wb info", "/chatclear"));
	}
}
