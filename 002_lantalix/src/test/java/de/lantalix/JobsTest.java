package de.lantalix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.lantalix.main.Main;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** The jobs of part 002, played on the stand-in server that starts the plug-in from its plugin.yml. */
class JobsTest {
	static final String DENIED = "§cYou don't have the permission's to do this !";
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	final Host host = new Host(new PrintStream(out, true, StandardCharsets.UTF_8));
	List<String> started;

	@BeforeEach
	void start() throws Exception {
		host.load(getClass().getClassLoader());
		started = run("join Staff staffmode.use staffmode.mod", "join Bob");
	}

	/** The lines that the server printed since the last call and while it plays these console lines. */
	List<String> run(String... lines) {
		for (String line : lines) {
			host.line(line);
		}
		List<String> printed = out.toString(StandardCharsets.UTF_8).lines().toList();
		out.reset();
		return printed;
	}

	/**
	 * These are the two lines that a refused /build, /troll or /vanish prints to that player here.
	 */
	List<String> denied(String name) {
		return List.of("[" + name + "] " + Main.Prefix + DENIED, "[" + name + "] sound ANVIL_BREAK");
	}

	@Test
	void enableAndDisable() {
		assertEquals(List.of("[console] " + Main.Prefix + "§7The plugin is now §aenabled §7!"), started);
		host.stop();
		assertEquals(List.of("[console] " + Main.Prefix + "§7The plugin is now §cdisabled §7!"), run());
	}

	@Test
	void modClearsAndEquipsStaffThenRestores() {
		assertEquals(List.of("[Op] " + Main.Prefix + "§7The Stuffmode is now §aenabled§7.", "Op, 40 slots | 2 CHEST §eInventory See §8× §7<Rightclick>"
				+ " | 4 GOLD_PICKAXE §3Build §8× §7<Rightclick> | 6 ICE §bFreeze §8× §7<Rightclick> | 8 BARRIER §cComming Soon | CREATIVE | effects [] | not seen by [Staff, Bob]"),
				run("join Op op", "chat Op /troll on", "give Op 39 ICE", "chat Op /mod", "look Op").subList(1, 3));
		assertEquals(List.of("[Op] " + Main.Prefix + "§7The Stuffmode is now §cdisabled§7.",
				"Op, 40 slots | 0 TNT §4Troll Menu §8× §7<Rightclick> | 39 ICE | SURVIVAL | effects [] | not seen by []"),
				run("chat Op /mod", "look Op"));
	}

	@Test
	void inventorySeeOpensTheClickedPlayersInventory() {
		assertEquals(List.of("[Staff] " + Main.Prefix + "§7You are looking into §3Bob§3's §7inventory !", "[Staff] opens Bob, 40 slots"),
				run("chat Staff /mod", "hold Staff 2", "click Staff Bob").subList(1, 3));
	}

	@Test
	void freezeTogglesAndHoldsThePlayer() {
		List<String> frozen = run("chat Staff /mod", "hold Staff 6", "click Staff Bob", "move Bob");
		assertTrue(frozen.containsAll(List.of("[Bob] §f██§c█§6█§0█§6█§c█§f██ §7You have been frozen by §cStaff",
				"[Staff] " + Main.Prefix + "§3Bob§7 is now §aFrozen§7.", "Bob move cancelled")));
		assertEquals(List.of("[Staff] " + Main.Prefix + "§3Bob§7 is not longer §cFrozen§7.", "Bob move went through"), run("click Staff Bob", "move Bob"));
		// Bob clicking Staff prints nothing at all.
		assertEquals(List.of(), run("click Bob Staff"));
	}

	@Test
	void buildPickaxeRunsBuildOn() {
		assertEquals(List.of("[Staff] " + Main.Prefix + "§7You are now in the §aBuildmode§7.", "Staff break went through"),
				run("chat Staff /mod", "hold Staff 4", "click Staff", "break Staff").subList(1, 3));
	}

	@Test
	void buildSwitchesBuildModeAndBlockProtection() {
		// Trace: both block changes are cancelled until /build on. A second /build on repeats the
		// message instead of toggling. Staff turns creative, and Bob stays blocked.
		assertEquals(List.of("Staff break cancelled", "Staff place cancelled", "[Staff] " + Main.Prefix + "§7You are now in the §aBuildmode§7.",
				"[Staff] " + Main.Prefix + "§7You are now in the §aBuildmode§7.", "Staff, 40 slots | CREATIVE | effects [] | not seen by []",
				"Staff break went through", "Staff place went through", "Bob place cancelled"),
				run("break Staff", "place Staff", "chat Staff /build on", "chat Staff /build on", "look Staff", "break Staff", "place Staff", "place Bob"));
		assertEquals(List.of("[Staff] " + Main.Prefix + "§7You are not longer in the §cBuildmode§7.", "Staff, 40 slots | SURVIVAL | effects [] | not seen by []",
				"Staff break cancelled"), run("chat Staff /BUILD off", "look Staff", "break Staff"));
		assertEquals(List.of("[Staff] " + Main.Prefix + "§7Use §8» §c/Build §8[§bOn§8,§b Off§8]"), run("chat Staff /build on now"));
		assertEquals(denied("Bob"), run("chat Bob /build on"));
	}

	@Test
	void trollHandsAndTakesTheMenuItem() {
		run("join Op op");
		assertEquals(List.of("[Op] " + Main.Prefix + "§7The Trollmode is now §aenabeled§7.", "Op, 40 slots | 0 TNT §4Troll Menu §8× §7<Rightclick> | SURVIVAL | effects [] | not seen by []"),
				run("chat Op /troll on", "look Op"));
		assertEquals(List.of("[Op] " + Main.Prefix + "§7The Trollmode is now §cdisabled§7.", "Op, 40 slots | SURVIVAL | effects [] | not seen by []"),
				run("chat Op /troll off", "look Op"));
		assertEquals(List.of("[Op] " + Main.Prefix + "§7Use §8» §c/Troll §8[§bOn§8,§b Off§8]"), run("chat Op /troll"));
		// Staff holds both staffmode permissions and is still refused /troll, which only the op
		// passes here.
		assertEquals(denied("Staff"), run("chat Staff /troll on"));
	}

	@Test
	void trollItemOpensTheTrollMenu() {
		// subList(1, 2) skips the /troll message. The menu has 27 slots, with one item at 13.
		assertEquals(List.of("[Op] opens §4Troll Menu §8× §4EXTREM, 27 slots | 13 ENDER_CHEST Test"), run("join Op op", "chat Op /troll on", "click Op").subList(1, 2));
	}

	@Test
	void staffChatReachesOnlyStaff() {
		// Only Staff gets the @staff text, under the chat prefix. Bob, who has no permissions,
		// sends @staff as ordinary chat that everyone sees.
		assertEquals(List.of("[Staff] " + Main.Chat + "§7Staff §8»§f§f hello"), run("chat Staff @staff hello"));
		assertEquals(List.of("[Staff] <Bob> @staff hi", "[Bob] <Bob> @staff hi", "[Staff] <Staff> hi", "[Bob] <Staff> hi"),
				run("chat Bob @staff hi", "chat Staff hi"));
	}

	/** Cancels every chat, as a plug-in that mutes players does. */
	public static class Mute implements Listener {
		@EventHandler
		public void onChat(PlayerChatEvent e) {
			e.setCancelled(true);
		}
	}

	@Test
	void staffChatLeavesAChatThatAnotherPlugInCancelled() throws Exception {
		// The second Host writes into the same buffer and, being built later, is the Bukkit
		// server. Mute is registered before load, so the chat reaches the plug-in already
		// cancelled, and no printed line may show its text.
		Host muting = new Host(new PrintStream(out, true, StandardCharsets.UTF_8));
		muting.registerEvents(new Mute(), null);
		muting.load(getClass().getClassLoader());
		muting.line("join Bob");
		muting.line("chat Bob hi");
		assertFalse(run().contains("[Bob] <Bob> hi"));
	}

	@Test
	void vanishHidesAndShows() {
		assertEquals(List.of("[Staff] " + Main.Prefix + "§7You are now in the §aVanishmode§7.", "Staff, 40 slots | SURVIVAL | effects [] | not seen by [Bob]"),
				run("join Eve staffmode.use", "chat Staff /vanish", "look Staff"));
		assertEquals(List.of("[Staff] /vanish", "Staff, 40 slots | SURVIVAL | effects [] | not seen by [Bob]"), run("chat Staff /vanish now", "look Staff"));
		assertEquals(List.of("[Staff] " + Main.Prefix + "§7You are not longer in the §cVanishmode§7.", "Staff, 40 slots | SURVIVAL | effects [] | not seen by []"),
				run("chat Staff /vanish", "look Staff"));
		assertEquals(denied("Bob"), run("chat Bob /vanish"));
	}
}
