/*
 * Drives the plug-in once through the stub server with two scripted auction events, then checks
 * the log file it appends to and the chat lines captured from standard output; the tests only read
 * arrays filled before them.
 */
package me.poma123.crazyauctionslog;

import static org.junit.Assert.*;
import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.*;

public class CrazyAuctionsLogTest {
	static String[] out, log;
	@BeforeClass
	public static void serve() throws Exception {
		Path p = Path.of("plugins/CrazyAuctionsLog/log.yml");
		Files.createDirectories(p.getParent());
		// Seeds a prior line so that log[0] shows the plug-in appends to the file rather than
		// overwriting it.
		Files.writeString(p, "earlier\n");
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		System.setOut(new PrintStream(b, true, "UTF-8"));
		System.setIn(new ByteArrayInputStream("list Steve 3 DIAMOND 100\nbuy Alex 1 DIAMOND_SWORD 250 Blade\n".getBytes()));
		// Alex gets the broadcast permission and Bob none, and the asserts expect chat lines only
		// for Alex.
		Bukkit.main(new String[] {"Alex=crazyauctionslog.broadcast", "Bob="});
		out = b.toString("UTF-8").split("\n");
		log = Files.readString(p).replaceAll("\\[\\d{4}/\\d\\d/\\d\\d/ \\d\\d(:\\d\\d){2}\\]", "[date]").split("\n");
	}
	@Test
	public void list() {
		assertEquals("earlier", log[0]);
		assertEquals("[date] Steve has listed 3x DIAMOND for 100$", log[1]);
		assertEquals("[Alex] \u00a7eSteve \u00a77has listed \u00a7e3x DIAMOND\u00a77 for \u00a7e100$", out[0]);
	}
	@Test
	public void buy() {
		assertEquals("[date] Alex has bought 1x DIAMOND_SWORD(Blade) for 250$", log[2]);
		assertEquals("[Alex] \u00a7eAlex \u00a77has bought \u00a7e1x DIAMOND_SWORD(Blade)\u00a77 for \u00a7e250$", out[1]);
		assertEquals(2, out.length);
	}
}
