/*
 * Drives the plug-in end to end through Start: each test writes a config.yml under a temporary
 * server root, starts the plug-in, joins, quits or sends commands for named players, and then
 * checks the text lines recorded in a player's or the console's shown list. Teleports, boss bars
 * and sidebars appear there as lines starting with "[teleport] ", "[boss bar" and "[sidebar] ",
 * which the helpers filter on.
 */
package cz.drarerix.main;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.boss.BarColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import server.Start;

class LobbyPlusTest {

    /**
     * Every switch is on here, and other tests derive variants with String.replace, so each
     * replaced substring must stay exactly as written or the replace silently does nothing.
     */
    static final String CONFIG = """
            Prefix: "&6[Lobby]"
            Join Message: "$prefix &a$player joined"
            Quit Message: "$prefix &c$player left"
            Join Msg Enabled: true
            Quit Msg Enabled: true
            Private Msg Enabled: true
            Private Message: ["Hi $player", "$prefix &7welcome"]
            BossBar Enabled: true
            BossBar Message: "$prefix bar for $player"
            ScoreBoard Enabled: true
            ScoreBoard Display: "&6Title"
            Scoreboard: ["first $player", "second", "third"]
            Spawn Location X: 10
            Spawn Location Y: 64
            Spawn Location Z: -5
            Spawn Location Pitch: 30
            Spawn Location Yaw: 90
            """;

    @TempDir
    File root;

    /**
     * The file must exist before Start is built because Start's constructor runs onEnable straight
     * away; the plugins/LobbyPlus path has to match the data folder Start derives from the name in
     * plugin.yml.
     */
    Start start(String config) throws Exception {
        File file = new File(root, "plugins/LobbyPlus/config.yml");
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), config);
        return new Start(root);
    }

    /**
     * Keeps matching lines in the order they were shown; the prefix "[boss bar" without its
     * closing bracket catches both shown and removed bar lines.
     */
    static List<String> lines(Player player, String start) {
        return player.shown.stream().filter(line -> line.startsWith(start)).toList();
    }

    /**
     * Throws IndexOutOfBoundsException when nothing has been shown yet.
     */
    static String last(CommandSender sender) {
        return sender.shown.get(sender.shown.size() - 1);
    }

    /**
     * Location's record order puts yaw before pitch, so the config's Yaw 90 and Pitch 30 appear as
     * 90 then 30, after x 10, y 64, z -5.
     */
    static String spawn(Player player) {
        return "[teleport] " + new Location(player.getWorld(), 10, 64, -5, 90, 30);
    }

    @Test
    void startWritesDefaultConfigAndStopShowsBanner() throws Exception {
        Start start = new Start(root);
        Path defaults = Path.of(getClass().getResource("/config.yml").toURI());
        assertEquals(Files.readString(defaults), Files.readString(root.toPath().resolve("plugins/LobbyPlus/config.yml")));
        assertTrue(start.server.console.shown.contains("§6Lobby>> §aSwitching on"));
        assertFalse(start.join("Steve").shown.isEmpty());
        start.plugin.onDisable();
        // Switching off is the third line from the end, so onDisable is expected to send exactly
        // two more console lines after it.
        assertEquals("§6Lobby>> §aSwitching off", start.server.console.shown.get(start.server.console.shown.size() - 3));
    }

    @Test
    void joinTeleportsBroadcastsAndWelcomes() throws Exception {
        Start start = start(CONFIG);
        Player alex = start.join("Alex");
        Player steve = start.join("Steve");
        // Index 0 means the teleport comes before any broadcast or welcome line Steve receives.
        assertEquals(spawn(steve), steve.shown.get(0));
        assertTrue(alex.shown.contains("§6[Lobby] §aSteve joined"));
        assertTrue(steve.shown.containsAll(List.of("Hi Steve", "§6[Lobby] §7welcome")));
        assertFalse(start.server.console.shown.contains("Steve joined the game"));
    }

    @Test
    void bossBarShownOnJoinAndRemovedOnQuit() throws Exception {
        Start start = start(CONFIG);
        Player alex = start.join("Alex");
        Player steve = start.join("Steve");
        start.quit(steve);
        // Each player gets a bar with their own name, and Alex's bar is never removed because only
        // Steve quits.
        assertEquals(List.of("[boss bar] §6[Lobby] bar for Steve (PINK)", "[boss bar removed] §6[Lobby] bar for Steve"), lines(steve, "[boss bar"));
        assertEquals(List.of("[boss bar] §6[Lobby] bar for Alex (PINK)"), lines(alex, "[boss bar"));
    }

    @Test
    void sidebarShowsLinesInConfigOrder() throws Exception {
        Start start = start(CONFIG);
        start.join("Alex");
        Player steve = start.join("Steve");
        // The sidebar lists entries by descending score, so this order holds only if earlier
        // config lines get higher scores.
        assertEquals(List.of("[sidebar] §6Title", "[sidebar] first Steve", "[sidebar] second", "[sidebar] third"), lines(steve, "[sidebar]"));
    }

    @Test
    void quitBroadcastsCustomMessage() throws Exception {
        Start start = start(CONFIG);
        Player alex = start.join("Alex");
        start.quit(start.join("Steve"));
        assertEquals("§6[Lobby] §cSteve left", last(alex));
    }

    @Test
    void lobbyPlusShowsInfo() throws Exception {
        Start start = start(CONFIG);
        Player steve = start.join("Steve");
        start.command(steve, "/LobbyPlus");
        assertEquals("§a§lSettings> §r§6All settings are in config", steve.shown.get(steve.shown.size() - 3));
        assertEquals("§a§m======= §6§lCreated by Lobby_Dev§a§m =========", last(steve));
    }

    @Test
    void spawnTeleports() throws Exception {
        Start start = start(CONFIG);
        Player steve = start.join("Steve");
        start.command(steve, "/spawn");
        // A teleport as the last line also shows /spawn was cancelled, since an uncancelled
        // command ends with an Unknown command reply.
        assertEquals(spawn(steve), last(steve));
    }

    @Test
    void joinMessageWithoutPlaceholdersIsBroadcastUnchangedWithPrivateLines() throws Exception {
        Start start = start(CONFIG.replace("$prefix &a$player joined", "&aWelcome"));
        Player steve = start.join("Steve");
        assertEquals("§aWelcome", last(start.server.console));
        assertTrue(steve.shown.contains("Hi Steve"));
    }

    @Test
    void disabledMessagesKeepTheDefaultsAndSendNoPrivateLines() throws Exception {
        // This one replace turns off the Join, Quit and Private keys together, since each ends in
        // that text.
        Start start = start(CONFIG.replace("Msg Enabled: true", "Msg Enabled: false"));
        Player steve = start.join("Steve");
        start.quit(steve);
        assertTrue(start.server.console.shown.containsAll(List.of("Steve joined the game", "Steve left the game")));
        assertFalse(steve.shown.contains("Hi Steve"));
    }

    @Test
    void bossBarDisabledShowsNoneAndASecondShowReplacesTheFirst() throws Exception {
        Player steve = start(CONFIG.replace("BossBar Enabled: true", "BossBar Enabled: false")).join("Steve");
        assertEquals(List.of(), lines(steve, "[boss bar"));
        Start start = start(CONFIG);
        Player alex = start.join("Alex");
        main.getBossBar().showToPlayer(alex, "second", BarColor.PINK);
        start.quit(alex);
        // The order asserts that showing a second bar removes the first before the new one
        // appears, and that quitting then removes the second.
        assertEquals(List.of("[boss bar] §6[Lobby] bar for Alex (PINK)", "[boss bar removed] §6[Lobby] bar for Alex",
                "[boss bar] second (PINK)", "[boss bar removed] second"), lines(alex, "[boss bar"));
    }

    @Test
    void emptyScoreboardListAsksForSetup() throws Exception {
        Player steve = start(CONFIG.replace("[\"first $player\", \"second\", \"third\"]", "[]")).join("Steve");
        // With no lines configured the sidebar holds the title and a single setup request instead.
        assertEquals(List.of("[sidebar] §6Title", "[sidebar] §6Sorry>> §fPlease setup lines in config!"), lines(steve, "[sidebar]"));
    }

    @Test
    void otherCommandsAreLeftUncancelled() throws Exception {
        Start start = start(CONFIG);
        Player steve = start.join("Steve");
        // /spawnpoint starts with /spawn but must not be handled as it; left uncancelled, the
        // harness answers Unknown command.
        start.command(steve, "/spawnpoint");
        assertEquals("Unknown command: /spawnpoint", last(steve));
    }
}
