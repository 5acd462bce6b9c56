/*
 * Keeps at most one solid boss bar per player in a map. showToPlayer creates the bar, and
 * hideForPlayer or the player quitting tears it down. The on/off flag is read from config once,
 * when the instance is built.
 */
package cz.drarerix.main;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;

public class BossBar implements Listener {

	//Dont touch this!
	private HashMap<Player, org.bukkit.boss.BossBar> _bars = new HashMap<Player, org.bukkit.boss.BossBar>();
	
	private Plugin plugin = main.getPlugin(main.class);  //Get data about plugin
	
	Boolean BossBarEnabled = plugin.getConfig().getBoolean("BossBar Enabled");  // Get BossBar status on/of
	
	public void showToPlayer(Player player, String message, BarColor color) {
		
		if(BossBarEnabled == true) {
			
			// Check if player is already seeing boss bar
			if(_bars.get(player) != null) {
					// Drops the earlier bar first, so a second call replaces the message instead
					// of stacking two bars.
					hideForPlayer(player);
			} 
			
			org.bukkit.boss.BossBar bossbar = Bukkit.createBossBar(message, color, BarStyle.SOLID);
			bossbar.addPlayer(player);
			
			_bars.put(player, bossbar);
			
				}
				
	}
	
	public void hideForPlayer(Player player) {
		org.bukkit.boss.BossBar bossbar = _bars.get(player);
		
		if(bossbar == null) {
			return;
		}
		
		// Only this player was added to the bar, so clearing all its viewers hides it just for
		// them.
		bossbar.removeAll();
		
		_bars.remove(player);
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent event) {
		hideForPlayer(event.getPlayer());		
	}
	
}
