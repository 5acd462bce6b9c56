// Stand-in for the Bukkit server API, not the real one.
package org.bukkit.boss;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class BossBar {

    private final String title;
    private final BarColor color;
    private final List<Player> players = new ArrayList<>();

    public BossBar(String title, BarColor color) {
        this.title = title;
        this.color = color;
    }

    public void addPlayer(Player player) {
        players.add(player);
        // Records a chat line instead of showing a bar, unlike Bukkit.
        player.sendMessage("[boss bar] " + title + " (" + color + ")");
    }

    public void removeAll() {
        for (Player player : players) {
            player.sendMessage("[boss bar removed] " + title);
        }
        players.clear();
    }
}
