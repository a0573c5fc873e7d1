/*
 * Runs each server class of the stubs package as a child Java process over a new temporary plugins
 * folder holding the built jar, with a given ViaVersion version or none. It then checks the
 * printed text and whether bStats wrote its config file. start replaces the shared folder field on
 * each call and metrics reads that field, so each metrics check refers to the most recent start.
 */
package valvolix.foxviarestore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Starts each stand-in server on the built jar and reads what the plug-in prints. */
class ServersIT {
	/**
	 * BANNER keeps its 19 leading spaces, so it matches only a banner line with exactly that
	 * indent.
	 */
	private static final String BANNER = " ".repeat(19) + "Version: 1.1.1", SUPPORTED = "ViaVersion is with a supported version",
			OLDER = "it's older than 5.X.X", MISSING = "ViaVersion is not installed.";
	private Path folder;

	/** Runs the server on a new plugins folder holding the jar and returns what it printed. */
	private String start(String server, String... viaVersion) throws Exception {
		folder = Files.createTempDirectory("plugins");
		// Needs target/FoxViaRestore-1.1.1.jar, so the jar must be packaged before this test runs.
		Files.copy(Path.of("target", "FoxViaRestore-1.1.1.jar"), folder.resolve("FoxViaRestore.jar"));
		// The child reuses this JVM's class path, and its arguments are the folder, then the
		// ViaVersion version if one is given.
		List<String> command = new ArrayList<>(List.of("java", "-cp", System.getProperty("java.class.path"), "stubs." + server, folder.toString()));
		command.addAll(List.of(viaVersion));
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		String out = new String(process.getInputStream().readAllBytes());
		// A nonzero exit fails the test, with the whole output as its message.
		assertEquals(0, process.waitFor(), out);
		return out;
	}

	private boolean metrics(String file) { return Files.exists(folder.resolve("bStats").resolve(file)); }

	@Test
	void bukkit() throws Exception {
		String out = start("BukkitServer", "5.0.3");
		assertTrue(out.contains(BANNER) && out.contains(SUPPORTED) && !out.contains("Disabling FoxViaRestore") && metrics("config.yml"), out);
		out = start("BukkitServer", "4-beta");
		assertTrue(out.contains(OLDER) && out.contains("Disabling FoxViaRestore v1.1.1") && !metrics("config.yml"), out);
		out = start("BukkitServer");
		assertTrue(out.contains(MISSING) && out.contains("Disabling FoxViaRestore v1.1.1") && !metrics("config.yml"), out);
	}

	@Test
	void bungee() throws Exception {
		String out = start("BungeeProxy", "5.1.0");
		assertTrue(out.contains(BANNER) && out.contains(SUPPORTED) && metrics("config.yml"), out);
		out = start("BungeeProxy", "4.9.0");
		assertTrue(out.contains(OLDER) && !out.contains(SUPPORTED) && !metrics("config.yml"), out);
		out = start("BungeeProxy");
		assertTrue(out.contains(MISSING) && !out.contains(OLDER) && !metrics("config.yml"), out);
	}

	@Test
	void velocity() throws Exception {
		String out = start("VelocityProxy", "5-SNAPSHOT");
		assertTrue(out.contains(BANNER) && out.contains("INFO foxviarestore - [INFO] " + SUPPORTED) && metrics("config.txt"), out);
		out = start("VelocityProxy");
		// Without ViaVersion the Velocity run expects the older-version error, not MISSING as the
		// Bukkit and Bungee runs do.
		assertTrue(out.contains("ERROR foxviarestore -  [STARTUP] ViaVersion has been found, but " + OLDER), out);
		assertFalse(metrics("config.txt"), out);
	}
}
