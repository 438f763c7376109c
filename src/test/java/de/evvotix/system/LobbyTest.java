/*
 * Drives the lobby plugin end to end through Main.main. Console lines join players, run commands
 * and raise events, and the assertions read the printed output, where each line starts with its
 * receiver in brackets. Runs share the config files and static fields. The spawn that setSpawn
 * writes before all tests is expected by several of them, and setSpawnAndSpawn writes it back
 * after moving it. Bukkit's static maps still hold the last run's players after run returns, so a
 * test can inspect them.
 */
package de.evvotix.system;

import static org.junit.Assert.*;

import de.evvotix.system.main.Var;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.Main;
import org.junit.BeforeClass;
import org.junit.Test;

// Each test starts the server stand-in on console lines and reads what the players and the console receive.
public class LobbyTest {
	/**
	 * The no-permission reply after & has become §; tests expect it for Bob, who joins without op.
	 */
	static final String NOPERM = "§a§lLobby §8» §cDazu hast du keine Rechte.";

	/**
	 * Main reads one action per line, so the lines are joined with newlines. The real streams are
	 * restored in finally even if the run throws. The captured output is decoded as UTF-8, so §
	 * and the arrow signs compare correctly.
	 */
	static String run(String... lines) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)));
		System.setOut(new PrintStream(buffer));
		try {
			Main.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return buffer.toString("UTF-8");
	}

	/**
	 * Each expected text must end a line, so a line that only starts with it doesn't count. A text
	 * holding \n itself must match several lines in that order.
	 */
	static void has(String out, String... lines) {
		for (String line : lines) assertTrue(line + " missing in:\n" + out, out.contains(line + "\n"));
	}

	/**
	 * Puts the spawn at 5 64 5 once before all tests; joinAndQuit, navigatorTeleportsToWarps and
	 * hotbarItems expect teleports there.
	 */
	@BeforeClass
	public static void setSpawn() throws Exception {
		run("join Alice op", "Alice move 5 64 5", "Alice /setspawn");
	}

	@Test
	public void startWritesConfigAndKeepsEdits() throws Exception {
		File config = new File("plugins/LobbySystem/config.yml");
		// Deleting the file makes this run write a fresh config from the defaults.
		config.delete();
		has(run("motd"), "[console] Du Bot, das Plugin ist aktiviert!", "motd: §6§lDEINSERVER.NET §f- §e§lLOBBYSYSTEM\\n§7CHANGE MOTD IN THE CONFIG.YML!");
		assertFalse(Bukkit.getWorld("world").getPVP());
		// Each of these command names must have been given an executor by onEnable.
		for (String command : "fly setspawn spawn gm build ping setgroup cc".split(" ")) assertNotNull(Bukkit.commands.get(command).executor);
		String yml = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
		assertTrue(yml.contains("automsg5: '&7Das ist Nachricht #5'"));
		// The lazy regex swaps everything from the motd key up to the next setspawn2 key. This
		// only works while setspawn2 is the key written right after motd.
		Files.write(config.toPath(), yml.replaceAll("(?s)motd: .*?\nsetspawn2", "motd: '&aNeu'\nsetspawn2").getBytes(StandardCharsets.UTF_8));
		// The second run must read the edited value instead of rewriting it from the defaults.
		has(run("motd"), "motd: §aNeu");
		// The config is deleted again, so the next run writes it from the defaults.
		config.delete();
	}

	@Test
	public void flyTogglesFlight() throws Exception {
		// Bob has no op, so his /fly must be refused.
		has(run("join Alice op", "join Bob", "Alice /fly", "Alice /fly", "Bob /fly"),
				"[Alice] allowflight: true", "[Alice] §a§lLobby §8» §7Der Fly-Modus wurde §aaktiviert.",
				"[Alice] allowflight: false", "[Alice] §a§lLobby §8» §7Der Fly-Modus wurde §cdeaktiviert.", "[Bob] " + NOPERM);
	}

	@Test
	public void buildTogglesBuildMode() throws Exception {
		String out = run("join Alice op", "join Bob", "Alice /build", "Alice break", "Alice place", "Alice drop 0", "Alice /build", "Alice place", "Bob /build");
		has(out, "[Alice] gamemode: CREATIVE", "[Alice] §a§lLobby §8» §7Du bist nun im §eBau§7-§eModus§7.",
				"[Alice] gamemode: SURVIVAL", "[Alice] §a§lLobby §8» §7Du bist nicht mehr im §eBau§7-§eModus§7.", "[Bob] " + NOPERM);
		// Alice breaks, places and drops while in build mode, and none of it is cancelled. Only
		// her place after the second /build is cancelled, so the cancel line appears exactly once.
		assertEquals(1, out.split("BlockPlaceEvent cancelled").length - 1);
		assertFalse(out.contains("BlockBreakEvent cancelled") || out.contains("PlayerDropItemEvent cancelled"));
	}

	@Test
	public void gmSetsGameMode() throws Exception {
		// /gm 4 and a bare /gm both expect the syntax reply.
		has(run("join Alice op", "join Bob", "Alice /gm 1", "Alice /gm 3", "Alice /gm 2", "Alice /gm 0", "Alice /gm 4", "Alice /gm", "Bob /gm 1"),
				"[Alice] gamemode: CREATIVE", "[Alice] §a§lLobby §8» §7Du bist nun im §4CREATIVE §7Modus.",
				"[Alice] gamemode: SPECTATOR", "[Alice] gamemode: ADVENTURE", "[Alice] gamemode: SURVIVAL",
				"[Alice] §a§lLobby §8» §7Du bist nun im §eSURVIVAL §7Modus.", "[Alice] §a§lLobby §8» §7/gm <0,1,2,3>", "[Bob] " + NOPERM);
	}

	@Test
	public void setSpawnAndSpawn() throws Exception {
		// Bob joins after the spawn moved, so he is teleported to 10 65 -3, and his /setspawn is
		// refused.
		has(run("join Alice op", "Alice move 10 65 -3", "Alice /setspawn", "Alice move 0 64 0", "Alice /spawn", "join Bob", "Bob /setspawn"),
				"[Alice] §a§lLobby §8» §7Du hast den Spawn §aerfolgreich §7gesetzt.", "[Alice] teleport: world 10.0 65.0 -3.0",
				"[Alice] sound: LEVEL_UP", "[Bob] teleport: world 10.0 65.0 -3.0", "[Bob] " + NOPERM);
		assertTrue(new String(Files.readAllBytes(Var.file.toPath())).contains("X: 10.0"));
		// Puts the spawn back at 5 64 5 for the tests that expect it there.
		run("join Alice op", "Alice move 5 64 5", "Alice /setspawn");
	}

	@Test
	public void pingShowsLatency() throws Exception {
		// The latency lines set the ping that /ping reports. An unknown name gets the offline
		// reply, and two arguments get the usage reply.
		has(run("join Alice", "join Bob", "Alice latency 42", "Bob latency 90", "Alice /ping", "Alice /ping Bob", "Alice /ping Carl", "Alice /ping a b"),
				"[Alice] §a§lLobby §8» §7§eAlice's §7Ping ist: §c§742", "[Alice] §a§lLobby §8» §7§eBob's §7Ping ist: §c§790",
				"[Alice] §a§lLobby §8» §7Dieser Spieler ist nicht online.", "[Alice] §a§lLobby §8» §7§7/ping <Spieler>");
	}

	@Test
	public void setGroupKicksAndChangesRank() throws Exception {
		// Bob chats first with the default format. /setgroup kicks him, and after he rejoins, his
		// chat and team entry show the Admin rank. A name that isn't online gets 'not found', and
		// a single argument gets the usage.
		String out = run("join Alice op", "join Bob", "Bob chat hi", "Alice /setgroup Bob Admin", "Alice /setgroup Carl Admin", "Alice /setgroup Bob",
				"join Bob", "Bob chat hi", "Bob /setgroup Alice Admin");
		has(out, "[console] §7Spieler §8» §7Bob §8➛ §7hi", "[Alice] §a§lLobby §8» §7Der Spieler §eBob §7wurde in die Gruppe §eAdmin §7gesetzt.",
				"[Bob] kicked: §7Dein neuer Rang§8: §eAdmin", "[Alice] §a§lLobby §8» §7Der Spieler konnte nicht gefunden werden.",
				"[Alice] §a§lLobby §8» §7/setgroup <Spieler> <Gruppe>", "[Bob] team 003Admin: §4§lAdmin §8» §4Bob",
				"[console] §4§lAdmin §8» §4§lBob §8➛§c §chi", "[Bob] " + NOPERM);
	}

	@Test
	public void clearChat() throws Exception {
		String out = run("join Alice op", "join Bob", "Alice /cc", "Bob /cc");
		has(out, "[Bob] §a§lLobby §8» §7Der Chat wurde von §eAlice §7geleert.");
		// Counts the lines that Bob receives with nothing after the bracket but two spaces; the
		// clear must send exactly 100 of them.
		assertEquals(100, out.split("\\[Bob\\]  \n").length - 1);
	}

	@Test
	public void joinAndQuit() throws Exception {
		String out = run("join Alice op", "join Bob", "quit Bob", "quit Alice");
		has(out, "[Bob] sidebar: §aDEINSERVER.NET", "[Bob] 11  §8➥ §7DEINSERVER.NET", "[Bob] 8   §8➥ §7Spieler", "[Bob] 5   §8➥ §e2§7/§e20",
				"[Alice] team 009def: §7Spieler §8» §7Alice, Bob", "[Bob] title: §cWILLKOMMEN AUF", "[Bob] subtitle: §4§lDEINSERVER.NET",
				"[Bob] actionbar: §cHerzlich Willkommen auf DEINSERVER.NET! Dein Server für tolle Minigames!",
				"[Bob] tablist: \\n§7Willkommen auf \\n§eDEINSERVER.NET\\n | §7\\nTeamSpeak: §eDEINSERVER.NET \\n§7WEBSITE: §eDEINSERVER.NET\\n",
				"[Bob] teleport: world 5.0 64.0 5.0", "[Bob] sound: LEVEL_UP",
				"[Alice] §a§lLobby §8» §7Das Teammitglied §eAlice §7hat den Server betreten.",
				"[console] §a§lLobby §8» §7Das Teammitglied §eAlice §7hat den Server verlassen.");
		// Bukkit's default join and quit texts must not appear, and the team notice is expected
		// only for Alice, who has op.
		assertFalse(out.contains("joined the game") || out.contains("Das Teammitglied §eBob") || out.contains("Bob left the game"));
		// Bob rejoins in a run of his own, so his hotbar can be read from the static player map
		// after the run ends.
		run("join Bob");
		// Slots 0, 1, 7 and 8 are the ones hotbarItems and navigatorTeleportsToWarps use.
		assertEquals("inventory Inventory: 0=§6Navigator 1=§5Spieler Verstecken 7=§4Spawn Teleporter 8=§aEffekte", Bukkit.getPlayer("Bob").getInventory().toString());
	}

	@Test
	public void lobbyProtectionAndDoubleJump() throws Exception {
		// Every lobby protection event from Bob must come back cancelled.
		String out = run("join Bob", "Bob hunger", "Bob damage fall", "Bob damage entity", "Bob damage block", "Bob drop 0", "Bob drag", "Bob click 0",
				"Bob break", "Bob place", "Bob jump", "Bob move 5 64 5", "Bob jump", "Bob jump");
		has(out,
				"[Bob] FoodLevelChangeEvent cancelled", "[Bob] EntityDamageEvent cancelled", "[Bob] EntityDamageByEntityEvent cancelled",
				"[Bob] EntityDamageByBlockEvent cancelled", "[Bob] PlayerDropItemEvent cancelled", "[Bob] InventoryDragEvent cancelled",
				"[Bob] InventoryClickEvent cancelled", "[Bob] BlockBreakEvent cancelled", "[Bob] BlockPlaceEvent cancelled",
				"[Bob] allowflight: true\n[Bob] allowflight: false\n[Bob] velocity: 0.0 1.5 2.0\n[Bob] PlayerToggleFlightEvent cancelled");
		// Main raises a toggle event only while flight is allowed. The jump after allowflight
		// turns false is therefore dropped, and velocity is printed once.
		assertEquals(1, out.split("velocity").length - 1);
	}

	@Test
	public void autoMessagesInTurn() throws Exception {
		// The ticks add up to 1199 + 6 × 1200 = 8399. In that span the test expects #1 to #5 once
		// each and #1 a second time.
		String[] ticks = new String[7];
		java.util.Arrays.fill(ticks, "tick 1200");
		ticks[0] = "tick 1199";
		String out = run(ticks);
		for (int i = 1; i <= 5; i++) has(out, "[console] §7Das ist Nachricht #" + i);
		assertEquals(2, out.split("Nachricht #1").length - 1);
		// #2 must never be sent twice in a row.
		assertFalse(out.contains("Nachricht #2\n[console] §7Das ist Nachricht #2"));
		// No scheduled task may be left once the run has ended.
		assertTrue(Bukkit.getScheduler().tasks.isEmpty());
	}

	@Test
	public void navigatorTeleportsToWarps() throws Exception {
		// Alice saves spawn2 at 7 64 7, and Bob's /setspawn3 is refused. In the menu, slot 1 is
		// spawn and teleports and closes, slot 3 is spawn2 and reaches 7 64 7, and slot 5 is
		// spawn3 and is still unset.
		String out = run("join Alice op", "Alice move 7 64 7", "Alice /setspawn2", "join Bob", "Bob /setspawn3",
				"Alice use 0", "Alice click 1", "Alice use 0", "Alice click 3", "Alice use 0", "Alice click 5");
		has(out, "[Alice] §a§lLobby §8» §7Das §cBETT §7wurde gesetzt.", "[Bob] " + NOPERM,
				"[Alice] inventory §6Navigator: 1=§6Spawn 3=§cNicht vergeben. 5=§cNicht vergeben. 7=§cNicht vergeben.",
				"[Alice] teleport: world 5.0 64.0 5.0\n[Alice] inventory closed", "[Alice] teleport: world 7.0 64.0 7.0",
				"[Alice] §cDieser Spawn wurde noch nicht gesetzt.");
		// The /setspawn2 and /setspawn3 lines must be cancelled before dispatch, or they would
		// answer 'Unknown command.'.
		assertFalse(out.contains("Unknown command"));
	}

	@Test
	public void hotbarItems() throws Exception {
		// Slot 1 used twice hides and then shows Bob. Slot 7 brings Alice back to the spawn from 9
		// 64 9. Slot 8 answers with the maintenance text.
		has(run("join Alice op", "join Bob", "Alice use 1", "Alice use 1", "Alice move 9 64 9", "Alice use 7", "Alice use 8"),
				"[Alice] hides: Bob\n[Alice] §a§lLobby §8» §7Du siehst nicht mehr alle Spieler.",
				"[Alice] shows: Bob\n[Alice] §a§lLobby §8» §7Du siehst wieder alle Spieler.",
				"[Alice] teleport: world 5.0 64.0 5.0\n[Alice] sound: LEVEL_UP", "[Alice] §a§lLobby §8» §cDas ist leider noch in Wartung.");
	}

	@Test
	public void chatEmojisAndColours() throws Exception {
		// /pex, sent from the console, puts Bob into Admin. The expected chat line has each
		// shortcut replaced by its sign and &c turned into a colour code.
		has(run("join Bob", "/pex user Bob group set Admin", "Bob chat <3 --> -> &cHallo :klammer:"),
				"[console] §4§lAdmin §8» §4§lBob §8➛§c §c❤ ➤ ➡ §cHallo »");
	}

	@Test
	public void pingColourAndConsoleSenders() throws Exception {
		// A line starting with / runs as the console. Exactly three of /spawn, /setspawn, /ping
		// and /cc must answer that only players may use them, and none may end in an internal
		// error.
		String out = run("join Bob", "Bob latency 150", "Bob /ping", "/spawn", "/setspawn", "/ping", "/cc");
		// A ping of 150 expects §e after §c, where 42 and 90 expect §7.
		has(out, "[Bob] §a§lLobby §8» §7§eBob's §7Ping ist: §c§e150");
		assertEquals(3, out.split("\\[console\\] §a§lLobby §8» §7Nur Spieler können diesen Befehl benutzen.").length - 1);
		assertFalse(out.contains("internal error"));
	}
}
