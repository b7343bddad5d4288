/*
 * Drives the plugin through the stub server: each test feeds lines of the form "sender command
 * args" to Bukkit.main with a temporary data folder, then checks the printed output or the saved
 * config.yml.
 */
package de.torralix.simplenick;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class SimpleNickTest {
	private static final String ANN = "[Ann] §6[SimpleNick] ";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String run(String lines) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		Bukkit.main(new String[] {folder.getRoot().getPath()});
		return printed.toString("UTF-8").trim();
	}

	@Test
	public void nick() throws Exception {
		// The expected prefix [§aBob] is Ann's new display name, since the stub Player prints it
		// before each message, and the & colour code is expected back as §.
		assertTrue(run("console op Ann\nAnn nick &aBob").endsWith("[§aBob] §6[SimpleNick] §aNick set."));
		assertTrue(Files.readAllLines(folder.getRoot().toPath().resolve("SimpleNick/config.yml")).toString().contains("Ann: §aBob"));
	}

	@Test
	public void nickreset() throws Exception {
		// The second reset is expected to answer Not nicked, so the first reset must clear the
		// stored nick.
		assertTrue(run("console op Ann\nAnn nick Bob\nAnn nickreset\nAnn nickreset")
				.endsWith(ANN + "§aNick reset.\n" + ANN + "§cNot nicked."));
	}

	@Test
	public void simplenick() throws Exception {
		assertTrue(run("console simplenick").endsWith("§6[SimpleNick]§b SimpleNick v1.0\nby §bTorralix"));
	}

	@Test
	public void refusals() throws Exception {
		assertTrue(run("console nick Bob\nAnn nick Bob\nconsole op Ann\nAnn nick")
				.endsWith("[SimpleNick] Players only.\n" + ANN + "§cNo permission.\n" + ANN + "§cUse /nick NAME."));
	}
}
