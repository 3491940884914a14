/*
 * JUnit tests that drive the plugin through CraftServer. Each test wipes plugins/AdvancedFFA,
 * creates a fresh server and enables the plugin from the test class loader. It then feeds typed
 * lines such as joins, kills, permissions, commands and raw events, and checks the console text
 * they print or the YAML files and data the plugin keeps. run captures System.out only while its
 * own lines execute, so each assertion sees just that batch's output.
 */
package me.bridador.ffa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each test enables the plugin on the stand-in server and types lines as a user would. */
class AdvancedFFATest {

	private static final Path FOLDER = Paths.get("plugins", "AdvancedFFA");
	private CraftServer server;

	@BeforeEach
	void enable() throws Exception {
		// Deletes deepest paths first, because reverse order puts files before their directories.
		// Each test then starts with no YAML files, and the plugin writes its defaults afresh.
		if (Files.exists(FOLDER)) {
			try (Stream<Path> files = Files.walk(FOLDER)) {
				files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
		// The constructor registers itself through Bukkit.setServer, so the plugin's static Bukkit
		// calls reach this test's server.
		server = new CraftServer();
		server.enable(getClass().getClassLoader());
	}

	/** What the server prints while it runs the lines. */
	private String run(String... lines) {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// CraftServer.print writes to System.out, so swapping the stream captures every line. The
		// finally block restores the console even when a line throws.
		System.setOut(new PrintStream(out, true));
		try {
			for (String line : lines) {
				server.line(line);
			}
		} finally {
			System.setOut(console);
		}
		return out.toString();
	}

	private static String read(String file) throws IOException {
		return new String(Files.readAllBytes(FOLDER.resolve(file)), StandardCharsets.UTF_8);
	}

	@Test
	void enableWritesSettingsKeepsEditsAndStats() throws Exception {
		// Bob gets one kill here. The files are read only after disable, so anything the plugin
		// saves on disable is included.
		run("join Alice", "join Bob", "kill Alice Bob");
		server.disable();
		assertTrue(read("config.yml").contains("bungeeMode: ComingSoon\nmysql:\n  enable: ComingSoon"));
		assertTrue(read("scoreboard.yml").contains("line5: '&eKDR: &f%kdr%'"));
		String lang = read("lang.yml");
		assertTrue(lang.contains("Killstreak: '&f%player% &3is a on killstreak of&6 %streak% &3!'"));
		// Renames the prefix on disk. The second enable must read this edited file rather than
		// overwrite it, which the [Arena] assertions check.
		Files.write(FOLDER.resolve("lang.yml"), lang.replace("AdvFFA&8]", "Arena&8]").getBytes(StandardCharsets.UTF_8));

		// A second server over the same folder, without the cleanup in enable, checks persistence:
		// Bob's kill from the first run must still appear in /stats.
		server = new CraftServer();
		server.enable(getClass().getClassLoader());
		String out = run("join Bob", "Bob /stats", "Bob /ping");
		assertTrue(out.contains("[Bob] Kills: 1"));
		assertTrue(out.contains("[Bob] [Arena]  You ping is: 0ms"));
		assertTrue(read("lang.yml").contains("prefix: '&8[&3Arena&8] &7'"));
	}

	@Test
	void loadConfigWritesHeaderAndDefaults() throws Exception {
		Main.getInstace().loadConfig();
		// The header is written as comment lines prefixed with "# " before the YAML body, the way
		// YamlConfiguration.save writes it.
		assertTrue(read("config.yml").startsWith("# §ePlayer stats have been registered successfully!\nbungeeMode: ComingSoon"));
	}

	@Test
	void joinGivesSpawnKitAndCountersAndQuitClears() {
		String out = run("join Alice", "inv Alice");
		assertTrue(out.startsWith("[broadcast] [+] Alice\n"));
		assertTrue(out.contains("helmet: 1 x IRON_HELMET \"< Helmet >\"") && out.contains("slot 8: 16 x ARROW \"< Arrows >\""));
		// Join places players 1 to 5 blocks from spawn, so this exact spawn point shows that the
		// plugin moved Alice back to it.
		assertEquals("world 0.5,64.0,0.5", server.getPlayer("Alice").getLocation().toString());
		assertEquals("0", Main.data.get("Players.Alice.Kills"));
		// The reference is taken before quit, because quit removes Alice from the online map; her
		// inventory must then be empty.
		org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer alice = server.getPlayer("Alice");
		assertEquals("[broadcast] [-] Alice\n", run("quit Alice"));
		assertTrue(alice.inventory.items().isEmpty());
	}

	@Test
	void killMessagesStreaksAndStats() {
		// health 13 sets Alice to 13 half-hearts, so the message to Bob reports 13 / 2 = 6.5
		// hearts.
		run("join Alice", "join Bob", "kill Alice Bob", "health Alice 13");
		String out = run("kill Bob Alice");
		assertTrue(out.contains("[Bob] [AdvFFA] You have killed by Alice with (6.5 hearts)!"));
		assertTrue(out.contains("[Alice] [AdvFFA] You have killed  Bob"));
		// drops left: 0 shows that the plugin emptied the drop list the server passed in.
		assertTrue(out.contains("Bob died: Bob was slain by Alice; drops left: 0"));
		// Levels hold the streak: Bob had 1 and drops to 0 on death, while Alice goes from 0 to 1.
		assertEquals(0, server.getPlayer("Bob").getLevel());
		assertEquals(1, server.getPlayer("Alice").getLevel());
		assertEquals(1, Main.data.getint("Players.Bob.Deaths"));
		assertEquals(1, Main.data.getint("Players.Alice.Kills"));

		// A death with no killer sends no kill message and leaves no death message, and Alice's
		// deaths go from 1 to 2.
		out = run("kill Alice");
		assertFalse(out.contains("[Alice] [AdvFFA]"));
		assertTrue(out.contains("Alice died: no death message; drops left: 0"));
		assertEquals(2, Main.data.getint("Players.Alice.Deaths"));
	}

	@Test
	void killStreakBroadcastAtFive() {
		run("join Alice", "join Bob");
		// Bob's level climbs from 1 to 4 with no broadcast. The fifth kill makes it 5, and 5 % 5
		// == 0 triggers the announcement.
		assertFalse(run("kill Alice Bob", "kill Alice Bob", "kill Alice Bob", "kill Alice Bob").contains("killstreak"));
		assertTrue(run("kill Alice Bob").contains("[broadcast] [AdvFFA] Bob is a on killstreak of 5 !"));
	}

	@Test
	void respawnAtSpawnWithBaseKit() {
		run("join Alice");
		String out = run("kill Alice", "inv Alice");
		assertTrue(out.contains("Alice respawned at world 0.5,64.0,0.5"));
		assertTrue(out.contains("chestplate: 1 x IRON_CHESTPLATE") && out.contains("slot 0: 1 x IRON_SWORD"));
	}

	@Test
	void sidebarShowsThePlayersStats() {
		// Bob scores 3 kills, then dies twice without a killer, so KDR is 3 / 2 = 1.5.
		run("join Alice", "join Bob", "kill Alice Bob", "kill Alice Bob", "kill Alice Bob", "kill Bob", "kill Bob");
		assertEquals("[Bob] board:\n  AdvFFA\n  -------------\n  Name: Bob\n  Kills: 3\n  Deaths: 2\n  Streak: 3\n"
				+ "  KDR: 1.5\n  -------------\n  Free For All\n", run("board Bob"));
	}

	@Test
	void statsCommand() {
		run("join Alice", "join Bob", "join Carol", "kill Alice Carol", "kill Alice Carol", "kill Bob", "kill Bob");
		// Bob ends with 7 kills and 2 deaths, giving KDR 7 / 2 = 3.5. Carol has 2 kills and no
		// deaths, and her KDR shows as 2.
		for (int i = 0; i < 7; i++) {
			run("kill Alice Bob");
		}
		String out = run("Bob /stats", "Alice /stats Carol", "console /stats", "Alice /stats Zed", "Alice /stats a b");
		assertTrue(out.contains("[Bob] Kills: 7\n[Bob] Deaths: 2\n[Bob] Streak: 7\n[Bob] KDR: 3.5\n"));
		assertTrue(out.contains("[Alice] Name: Carol\n[Alice] Kills: 2\n[Alice] Deaths: 0\n[Alice] Streak: 2\n[Alice] KDR: 2\n"));
		assertTrue(out.contains("[console] You must be a player to use this command!"));
		// Zed is not online. For /stats a b, with two arguments, the test expects the usage line
		// as the last output.
		assertTrue(out.contains("[Alice] [AdvFFA] That player is not online or has never played before."));
		assertTrue(out.endsWith("[Alice] /stats [player]\n"));
	}

	@Test
	void resetStatsCommand() {
		// Only Bob holds affa.admin.reset, so Alice's attempt is refused.
		run("join Alice", "join Bob", "perm Bob affa.admin.reset", "kill Alice Bob");
		String out = run("Alice /resetstats", "Bob /resetstats Zed", "Bob /resetstats Alice");
		assertTrue(out.startsWith("[Alice] No permission!\n[Bob] [AdvFFA] That player is not online.\n"
				+ "[Bob] [AdvFFA] You have reset Alice's statistics!\n[Alice] kicked: Your stats have been reset, relogin."));
		assertEquals(0, Main.data.getint("Players.Alice.Deaths"));
		// With no argument, the command resets the sender, so Bob is kicked and his kills read 0.
		assertTrue(run("Bob /resetstats").startsWith("[Bob] kicked:"));
		assertEquals(0, Main.data.getint("Players.Bob.Kills"));
	}

	@Test
	void pingCommand() {
		// The number after the name sets the ping. /ping bo finds Bob through getPlayer's prefix
		// match, and Zed matches nobody.
		run("join Alice 42", "join Bob 87");
		assertEquals("[Alice] [AdvFFA]  You ping is: 42ms\n[Alice] [AdvFFA]  Bob ping is: 87ms\n"
				+ "[Alice] [AdvFFA] That player is not online\n", run("Alice /ping", "Alice /ping bo", "Alice /ping Zed"));
	}

	@Test
	void affaHelpAboutKitsAndClearChat() {
		// Bob holds vip, vip+ and admin while Alice holds none, so her kit and clear-chat requests
		// give no diamond items and no broadcast.
		run("join Alice", "join Bob", "perm Bob affa.vip", "perm Bob affa.vip+", "perm Bob affa.admin");
		String out = run("Alice /affa", "Alice /affa about", "Alice /affa vip", "Alice /affa vip+", "Alice /affa cc", "inv Alice");
		assertTrue(out.contains("[Alice] /affa vip+ - VIP+ Kit (affa.vip+)\n[Alice] ---=== About ===---"));
		assertTrue(out.contains("[Alice] Version: 0.3 BETA"));
		assertFalse(out.contains("DIAMOND") || out.contains("[broadcast]"));
		assertTrue(run("Bob /affa vip", "inv Bob").contains("boots: 1 x DIAMOND_BOOTS"));
		assertTrue(run("Bob /affa vip+", "inv Bob").contains("slot 0: 1 x DIAMOND_SWORD"));
		assertTrue(run("Bob /affa player", "inv Bob").contains("chestplate: 1 x IRON_CHESTPLATE"));
		// Clear chat broadcasts blank lines. Splitting on that line and subtracting one counts 21
		// of them.
		assertEquals(21, run("Bob /affa cc").split("\\[broadcast\\]  \n", -1).length - 1);
	}

	@Test
	void trailsPlayWhileTheArrowFlies() {
		run("join Alice");
		// The arrow starts 1.5 above Alice at x 0.5 and moves 1 block a tick for three ticks,
		// giving flames at x 0.5, 1.5 and 2.5. The tick after the hit finds the arrow removed, and
		// the task ends.
		assertEquals("[Alice] [AdvFFA] Arrow trail enabled!\neffect FLAME at world 0.5,65.5,0.5\neffect FLAME at world 1.5,65.5,0.5\n"
				+ "effect FLAME at world 2.5,65.5,0.5\narrow removed: true\n", run("Alice /trails", "shoot Alice"));
		// A second /trails turns the trail off, so the same shot prints no flames, yet the arrow
		// is still removed on hit.
		assertEquals("[Alice] [AdvFFA] Arrow trail disabled!\narrow removed: true\n", run("Alice /trails", "shoot Alice"));
	}

	@Test
	void statsSign() {
		run("join Alice", "kill Alice");
		String out = run("sign Alice [affa]", "click Alice");
		// [affa] is replaced by the lang header and message, and print strips the colour codes.
		// The click then runs /stats for Alice.
		assertTrue(out.startsWith("sign: [AFFA] | Check you stats |  | \n"));
		assertTrue(out.contains("[Alice] Deaths: 1"));
		// A sign without [affa] keeps its text, and clicking it sends no stats.
		assertEquals("sign: hello |  |  | \n", run("sign Alice hello", "click Alice"));
	}

	@Test
	void arenaRules() {
		run("join Alice", "join Bob", "perm Bob affa.admin");
		// Each line prints whether its event was cancelled. Rain is cancelled but clearing is not,
		// and only the admin, Bob, may break and place blocks.
		assertEquals("FoodLevelChangeEvent cancelled: true\nCreatureSpawnEvent cancelled: true\n"
				+ "PlayerDropItemEvent cancelled: true\nPlayerPickupItemEvent cancelled: true\n"
				+ "WeatherChangeEvent cancelled: true\nWeatherChangeEvent cancelled: false\n"
				+ "BlockBreakEvent cancelled: true\nBlockPlaceEvent cancelled: true\n"
				+ "BlockBreakEvent cancelled: false\nBlockPlaceEvent cancelled: false\n",
				run("hunger Alice", "mob", "drop Alice", "pickup Alice", "rain", "clear", "break Alice", "place Alice", "break Bob", "place Bob"));
	}
}
