// Stand-in for the Bukkit server API, not the real one.
package org.bukkit;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

/**
 * Public fields replace the accessors of Bukkit's Server interface.
 */
public class Server {

    public final ConsoleCommandSender console = new ConsoleCommandSender();
    public final Map<String, Player> players = new LinkedHashMap<>();
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }
}
