package de.lantalix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.lantalix.main.Main;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** The jobs of part 001, played on the stand-in server that starts the plug-in from its plugin.yml. */
class JobsTest {
	static final String DENIED = "§cYou don't have the permission's to do this !";
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * Creating the Host also makes it the Bukkit server that the plug-in reaches.
	 */
	final Host host = new Host(new PrintStream(out, true, StandardCharsets.UTF_8));
	List<String> started;

	@BeforeEach
	void start() throws Exception {
		host.load(getClass().getClassLoader());
		// Joining prints nothing, so started holds just the enable line.
		started = run("join Staff staffmode.use", "join Bob");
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

	@Test
	void enableAndDisable() {
		assertEquals(List.of("[console] " + Main.Prefix + "§7The plugin is now §aenabled §7!"), started);
		host.stop();
		assertEquals(List.of("[console] " + Main.Prefix + "§7The plugin is now §cdisabled §7!"), run());
	}

	@Test
	void modTogglesStaffMode() {
		// Worked case: the first /mod clears the TNT at 0 and the ICE at 39, fills slots 3 and 5,
		// and sets creative, invisibility and hiding from Bob. The second /mod restores both items
		// and survival.
		assertEquals(List.of("[Staff] " + Main.Prefix + "§7The Stuffmode is now §aenabled§7.",
				"Staff, 40 slots | 3 CHEST §eInventory See | 5 ICE §bFreeze | CREATIVE | effects [INVISIBILITY 99999999 ticks, amplifier 99999999] | not seen by [Bob]"),
				run("give Staff 0 TNT", "give Staff 39 ICE", "chat Staff /mod", "look Staff"));
		assertEquals(List.of("[Staff] " + Main.Prefix + "§7The Stuffmode is now §cdisabled§7.", "Staff, 40 slots | 0 TNT | 39 ICE | SURVIVAL | effects [] | not seen by []"),
				run("chat Staff /mod", "look Staff"));
		// A refused /mod prints the refusal and an anvil sound and leaves Bob untouched.
		assertEquals(List.of("[Bob] " + Main.Prefix + DENIED, "[Bob] sound ANVIL_BREAK", "Bob, 40 slots | SURVIVAL | effects [] | not seen by []"),
				run("chat Bob /mod", "look Bob"));
	}

	@Test
	void inventorySeeOpensTheClickedPlayersInventory() {
		assertEquals(List.of("[Staff] " + Main.Prefix + "§7You are looking into §3Bob§3's §7inventory !", "[Staff] opens Bob, 40 slots"),
				run("chat Staff /mod", "hold Staff 3", "click Staff Bob").subList(1, 3));
	}

	@Test
	void freezeTogglesAndHoldsThePlayer() {
		List<String> frozen = run("chat Staff /mod", "hold Staff 5", "click Staff Bob", "move Bob", "move Staff");
		assertTrue(frozen.contains("[Bob] §f██§c█§6█§0█§6█§c█§f██ §7You have been frozen by §cStaff"));
		assertTrue(frozen.containsAll(List.of("[Staff] " + Main.Prefix + "§3Bob§7 is now §aFrozen§7.", "Bob move cancelled", "Staff move went through")));
		// The freeze click must not also open Bob's inventory.
		assertFalse(frozen.contains("[Staff] opens Bob, 40 slots"));
		assertEquals(List.of("[Staff] " + Main.Prefix + "§3Bob§7 is not longer §cFrozen§7.", "Bob move went through"), run("click Staff Bob", "move Bob"));
		assertEquals(List.of("Staff move went through"), run("click Bob Staff", "move Staff"));
	}

	@Test
	void vanishHidesAndShows() {
		// Eve has staffmode.use, so only Bob ends up unable to see Staff.
		assertEquals(List.of("[Staff] " + Main.Prefix + "§7You are now in the §aVanishmode§7.", "Staff, 40 slots | SURVIVAL | effects [] | not seen by [Bob]"),
				run("join Eve staffmode.use", "chat Staff /vanish", "look Staff"));
		assertEquals(List.of("[Staff] /vanish", "Staff, 40 slots | SURVIVAL | effects [] | not seen by [Bob]"), run("chat Staff /vanish now", "look Staff"));
		assertEquals(List.of("[Staff] " + Main.Prefix + "§7You are not longer in the §cVanishmode§7.", "Staff, 40 slots | SURVIVAL | effects [] | not seen by []"),
				run("chat Staff /vanish", "look Staff"));
		// Unlike a refused /mod, a refused /vanish plays no sound, but it prints the usage line
		// after the refusal.
		assertEquals(List.of("[Bob] " + Main.Prefix + DENIED, "[Bob] /vanish", "Bob, 40 slots | SURVIVAL | effects [] | not seen by []"), run("chat Bob /vanish", "look Bob"));
	}
}
