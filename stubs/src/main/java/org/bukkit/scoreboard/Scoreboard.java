// Stand-in for the Bukkit server API, not the real one.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;

public class Scoreboard {

    private final List<Objective> objectives = new ArrayList<>();

    /**
     * Names are ignored, so a duplicate does not throw as in Bukkit.
     */
    public Team registerNewTeam(String name) {
        return new Team();
    }

    public Objective registerNewObjective(String name, String criteria) {
        Objective objective = new Objective();
        objectives.add(objective);
        return objective;
    }

    public List<String> sidebar() {
        List<String> lines = new ArrayList<>();
        for (Objective objective : objectives) {
            if (objective.slot == DisplaySlot.SIDEBAR) {
                lines.add(objective.displayName);
                objective.scores.entrySet().stream()
                        .sorted((a, b) -> b.getValue().score - a.getValue().score)
                        .forEach(entry -> lines.add(entry.getKey()));
            }
        }
        return lines;
    }
}
