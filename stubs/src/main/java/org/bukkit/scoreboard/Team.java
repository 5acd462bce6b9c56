// Stand-in for the Bukkit server API, not the real one.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class Team {

    private final List<Player> players = new ArrayList<>();
    private String displayName;

    public void addPlayer(Player player) {
        players.add(player);
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
