/*
 * When enabled in config, each join builds a fresh scoreboard holding one randomly named team and
 * one sidebar objective, fills the sidebar from the configured lines and assigns the board to that
 * player. The shared fields are overwritten on every join, so they only ever hold the latest
 * player's board.
 */
package cz.drarerix.main;

import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.scoreboard.Team;

/**
 * Each joining player gets a scoreboard of their own, with a team of their own on it.
 */
public class ScoreBoard implements Listener {

    private Objective _objective;
    private ScoreboardManager _manager = Bukkit.getScoreboardManager();
    private Scoreboard _board = _manager.getNewScoreboard();
    
    private Plugin plugin = main.getPlugin(main.class);
    
    private List<String> _lines;
    
    String DisplayName = plugin.getConfig().getString("ScoreBoard Display");
    Boolean ScoreBoardEnabled = plugin.getConfig().getBoolean("ScoreBoard Enabled");
    
    public ScoreBoard() {
    	_lines = plugin.getConfig().getStringList("Scoreboard");
    }
    
    @EventHandler
    public void join(PlayerJoinEvent event) {
    	Player p = event.getPlayer();   //Get player
        if(ScoreBoardEnabled == true) {
        	DisplayName = ChatColor.translateAlternateColorCodes('&', DisplayName);
        	_board = _manager.getNewScoreboard();
        	_objective = null;
        	
           // The board is brand new, so this random name, from 0 to 999,999,998, cannot clash with
           // another team on it.
           Team team = _board.registerNewTeam("" + new Random().nextInt(999999999));
           team.addPlayer(p);
           
           
           team.setDisplayName(DisplayName);
           
           // Each board gets its own sidebar, so $player takes the joining player's name.
           if (_objective == null) {
               // The same holds for the objective name; "dummy" criteria means scores change only
               // when code sets them, as below.
               _objective = _board.registerNewObjective("" + new Random().nextInt(999999999), "dummy");
               _objective.setDisplaySlot(DisplaySlot.SIDEBAR);
               
               _objective.setDisplayName(DisplayName);
                
                if(! _lines.isEmpty()) {
        			
        			// Scores count down from 16, so three lines get 16, 15 and 14, and the
        			// sidebar, which sorts high to low, shows them in config order. Lines that are
        			// identical after replacement share one entry and keep the later score.
        			int i = 16;
        			for(String line : _lines) {
        				line = line.replace("$player", p.getName());
        				Score score = _objective.getScore(ChatColor.translateAlternateColorCodes('&', line));
            			score.setScore(i);
            			i--;
        			}
        			
        		} else {
                // With no configured lines, the sidebar shows this single hint entry instead.
                Score score = _objective.getScore(ChatColor.GOLD + "Sorry>> " + ChatColor.WHITE + "Please setup lines in config!");
                score.setScore(1);


        	}
      }
           p.setScoreboard(_board);
        }
    }
}
