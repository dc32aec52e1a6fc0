/*
 * Sends standard output to a buffer, runs the simulated server in Bukkit.main, and compares the
 * whole printed log with the expected counts of visible stands.
 */
package me.obnonia;

import static org.junit.Assert.assertEquals;

import java.io.*;

import org.bukkit.Bukkit;
import org.junit.Test;

public class VNameTagsTest {
	@Test
	public void exampleRun() throws Exception {
		var out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Bukkit.main(null);
		assertEquals("tick 0: alice sees 1 stands\ntick 10: alice sees 1 stands\ntick 20: alice sees 0 stands\n"
				+ "tick 30: alice sees 0 stands\ntick 40: alice sees 1 stands\ndisabled: 0 stands\n", out.toString());
	}
}
