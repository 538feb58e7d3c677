/*
 * Runs the plugin on the stub server end to end: each test feeds command lines through standard
 * input, captures standard output and compares it with the expected broadcast, usage and teleport
 * lines.
 */
package me.Brirovex.DeathSwap;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.Server;
import org.junit.Test;

public class DeathSwapTest {

	private static final String CREDIT = "DeathSwap-1.16.4 Plugin by ExampleAuthor\n";

	/**
	 * Server.main loads plugin.yml, enables the plugin and dispatches each input line, where "wait
	 * n" runs 20 scheduler ticks per second of n.
	 */
	private String run(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		Server.main(new String[] {"Alice", "Bob"});
		return out.toString();
	}

	@Test
	public void swapsThePlayersEachRound() throws Exception {
		// Alice starts at 0.0 and Bob at 1.0, so each swap exchanges the two positions.
		assertEquals(CREDIT + "5...\n" + CREDIT + "5...\n4...\n3...\n2...\n1...\n\u00a7aTHE GAME HAS BEGUN!\n"
				+ "1...\nAlice is now at 1.0\nBob is now at 0.0\n\u00a7aThe players have switched!\n"
				+ "1...\nAlice is now at 0.0\nBob is now at 1.0\n\u00a7aThe players have switched!\n",
				run("Alice ds Bob 1 2\nwait 1\nAlice ds Bob 1 2\nwait 11"));
	}

	@Test
	public void refusesBadArgumentsAndTimes() throws Exception {
		String usage = "[Alice] /ds <player> <warningtime> <swappingtime>\n";
		assertEquals(usage + usage + CREDIT
				+ "\u00a7cERROR: warningTime can not be greater than or equal to roundTime!\n",
				run("Alice ds\nAlice ds Carol 2 4\nAlice ds Bob 4 4\nwait 7"));
	}

	@Test
	public void dsendEndsTheGame() throws Exception {
		assertTrue(run("Alice ds Bob 2 4\nwait 7\nBob dsend\nwait 15").endsWith("BEGUN!\n\u00a7cThe game has ended!\n"));
	}
}
