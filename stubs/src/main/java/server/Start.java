// Stand-in for the Bukkit server API, not the real one: the start that loads the plug-in as a server would.
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Runs the plug-in from standard input: the constructor reads the main class and name from
 * /plugin.yml, then creates and enables the plug-in. After that, lines such as "join NAME", "quit
 * NAME" or "NAME /COMMAND" fire join, quit and command events. Commands that no listener cancels
 * get "Unknown command", and onDisable runs only when input ends.
 */
public class Start {

    public final Server server = new Server();
    public final JavaPlugin plugin;
    private final World world = new World("world");

    public Start(File root) throws ReflectiveOperationException {
        Bukkit.setServer(server);
        Map<String, Object> description = new Yaml().load(Start.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.setDataFolder(new File(root, "plugins/" + description.get("name")));
        plugin.onEnable();
    }

    public Player join(String name) {
        Player player = new Player(name, world);
        server.players.put(name, player);
        PlayerJoinEvent event = new PlayerJoinEvent(player, name + " joined the game");
        server.getPluginManager().callEvent(event);
        if (event.getMessage() != null) {
            Bukkit.broadcastMessage(event.getMessage());
        }
        return player;
    }

    public void quit(Player player) {
        PlayerQuitEvent event = new PlayerQuitEvent(player, player.getName() + " left the game");
        server.getPluginManager().callEvent(event);
        if (event.getMessage() != null) {
            Bukkit.broadcastMessage(event.getMessage());
        }
        server.players.remove(player.getName());
    }

    public void command(Player player, String message) {
        PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, message);
        server.getPluginManager().callEvent(event);
        if (!event.isCancelled()) {
            player.sendMessage("Unknown command: " + message);
        }
    }

    public static void main(String[] args) throws Exception {
        Start start = new Start(new File("."));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;) {
            String[] words = line.trim().split(" +", 2);
            Player player = start.server.players.get(words[words[0].equals("quit") ? words.length - 1 : 0]);
            if (words.length == 2 && words[0].equals("join")) {
                start.join(words[1]);
            } else if (words.length == 2 && words[0].equals("quit") && player != null) {
                start.quit(player);
            } else if (words.length == 2 && words[1].startsWith("/") && player != null) {
                start.command(player, words[1]);
            } else {
                System.out.println("Usage: join NAME | quit NAME | NAME /COMMAND (NAME online)");
            }
        }
        start.plugin.onDisable();
    }
}
