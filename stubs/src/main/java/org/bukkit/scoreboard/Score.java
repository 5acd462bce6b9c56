// Stand-in for the Bukkit server API, not the real one.
package org.bukkit.scoreboard;

public class Score {

    int score;

    public void setScore(int score) {
        this.score = score;
    }
}
