/*
 * Runs the RefillChest plugin end to end through the stub server. Each test builds a fresh Server
 * on a temporary plugins folder, which enables the plugin and writes its config. Each test then
 * types commands or simulates block clicks as one player and checks the replies that player
 * received and the saved config.yml.
 */
package me.BravaLin.RefillChest;

import static org.bukkit.Material.*;
import static org.bukkit.event.block.Action.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class RefillChestTest
{
	@TempDir
	File plugins;
	Server server;
	Player player = new Player();

	@BeforeEach
	void start() throws Exception
	{
		// A new Server sets the static server and enables the plugin, so each test starts from the
		// defaults in its own TempDir.
		server = new Server(plugins);
		player.permissions.add("refillchest.set");
		player.permissions.add("refillchest.open");
	}

	String saved() throws Exception
	{
		return new String(Files.readAllBytes(plugins.toPath().resolve("RefillChest/config.yml")));
	}

	String type(String args)
	{
		// Cleared so the result holds only this command's replies; the List's toString gives the
		// bracketed form the assertions end on.
		player.received.clear();
		server.dispatchCommand(player, "refillchest " + args);
		return player.received.toString();
	}

	String click(Action action, Material type) throws Exception
	{
		player.received.clear();
		// Gives whether the event was cancelled, then the messages, e.g. "false []" when nothing
		// happened.
		return server.click(player, action, type) + " " + player.received;
	}

	@Test
	void enableWritesDefaultsAndRegistersCommand() throws Exception
	{
		assertEquals("Size: 6\nText: Refill Chest\nChest: true\n", saved());
		assertTrue(type("").contains("set size <number 1-6>"));
	}

	@Test
	void aSavedSizeIsReadAtConstruction() throws Exception
	{
		type("set size 2");
		// A second Server re-reads the saved file; 2 rows of 9 give 18.
		new Server(plugins);
		assertEquals(18, Main.main.size);
	}

	@Test
	void setSizeTakesOneToSixRows() throws Exception
	{
		assertTrue(type("set size 3").endsWith("3\u00A7a (27 slots).]"));
		// 7 is out of range, so the saved size must stay 3, as checked below.
		assertTrue(type("set size 7").contains("Error"));
		assertTrue(saved().startsWith("Size: 3\n"));
	}

	@Test
	void setTextTakesUpTo32Characters() throws Exception
	{
		// Exactly 32 characters counting the &6 code; adding one '!' makes 33, which is refused.
		String text = "&6Soup Bar and a few more words!";
		assertTrue(type("set text " + text).endsWith("\u00A76Soup Bar and a few more words!]"));
		assertTrue(type("set text " + text + "!").contains("Error"));
		// The file keeps the untranslated & form, single-quoted by YAML because it starts with &.
		assertTrue(saved().contains("'" + text + "'"));
	}

	@Test
	void setChestTakesTrueOrFalse() throws Exception
	{
		// Upper-case FALSE is accepted and echoed as false.
		assertTrue(type("set chest FALSE").endsWith("false]"));
		assertTrue(type("set chest maybe").contains("Error"));
		assertTrue(saved().endsWith("Chest: false\n"));
	}

	@Test
	void helpRefusalAndConsole() throws Exception
	{
		assertTrue(type("set").contains("set text <message>"));
		// Without permissions, both help and set are refused and the file keeps the default size
		// 6.
		player.permissions.clear();
		assertTrue(type("").contains("You do not have permission"));
		assertTrue(type("set size 2").contains("You do not have permission"));
		assertTrue(saved().startsWith("Size: 6"));
		StringBuilder console = new StringBuilder();
		// A method reference to append serves as a non-player CommandSender.
		server.dispatchCommand(console::append, "refillchest");
		assertEquals("Console cannot use this command!", console.toString());
	}

	@Test
	void rightClickOpensFreshSoupInventory() throws Exception
	{
		// A sound plays first, then the default 6 rows give 54 soup slots; the cancelled event
		// keeps the chest's own inventory shut.
		assertEquals("true [Sound plays: FIREWORK_BLAST, Inventory opens: \"Refill Chest\", 54 slots holding {MUSHROOM_SOUP=54}]", click(RIGHT_CLICK_BLOCK, CHEST));
		type("set size 1");
		assertTrue(click(RIGHT_CLICK_BLOCK, CHEST).endsWith("9 slots holding {MUSHROOM_SOUP=9}]"));
	}

	@Test
	void otherClicksOpenNothing() throws Exception
	{
		// With Chest true, only a right-clicked CHEST opens; setting it false switches this to
		// TRAPPED_CHEST.
		assertEquals("false []", click(RIGHT_CLICK_BLOCK, TRAPPED_CHEST));
		assertEquals("false []", click(LEFT_CLICK_BLOCK, CHEST));
		type("set chest false");
		assertEquals("false []", click(RIGHT_CLICK_BLOCK, CHEST));
		assertTrue(click(RIGHT_CLICK_BLOCK, TRAPPED_CHEST).startsWith("true"));
		// Creative mode and clearing the permissions each stop the trapped chest from opening.
		player.gameMode = GameMode.CREATIVE;
		assertEquals("false []", click(RIGHT_CLICK_BLOCK, TRAPPED_CHEST));
		player.gameMode = GameMode.SURVIVAL;
		player.permissions.clear();
		assertEquals("false []", click(RIGHT_CLICK_BLOCK, TRAPPED_CHEST));
	}
}
