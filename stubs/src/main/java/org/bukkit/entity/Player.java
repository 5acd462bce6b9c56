// Stand-in for the Bukkit server API, not the real one.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends CommandSender {

    private final World world;

    public Player(String name, World world) {
        super(name);
        this.world = world;
    }

    public World getWorld() {
        return world;
    }

    /**
     * Records a line instead of moving the player, unlike Bukkit.
     */
    public void teleport(Location location) {
        sendMessage("[teleport] " + location);
    }

    public void setScoreboard(Scoreboard board) {
        for (String line : board.sidebar()) {
            sendMessage("[sidebar] " + line);
        }
    }
}
