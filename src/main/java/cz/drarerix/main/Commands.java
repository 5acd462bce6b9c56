/*
 * Intercepts raw chat commands before the server dispatches them and answers two of them itself.
 * /LobbyPlus prints an info banner. /spawn teleports the player to a spawn point whose coordinates
 * are read from config once, when the listener is created.
 */
package cz.drarerix.main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.Plugin;

public class Commands implements Listener {

	private Plugin plugin = main.getPlugin(main.class);
	
	int locationX = plugin.getConfig().getInt("Spawn Location X");
    int locationY = plugin.getConfig().getInt("Spawn Location Y");
    int locationZ = plugin.getConfig().getInt("Spawn Location Z");
    int locationPitch = plugin.getConfig().getInt("Spawn Location Pitch");
    int locationYaw = plugin.getConfig().getInt("Spawn Location Yaw");
	
    
    @EventHandler (priority = EventPriority.HIGHEST)
    public void onPreCommand(PlayerCommandPreprocessEvent e) {
    	//Get players msg
    	String[] parts = e.getMessage().split(" ");
    	// The first space-separated word still carries the slash, and any arguments after it are
    	// ignored, so "/spawn now" matches too.
    	String command = parts[0];
    	if(command.equalsIgnoreCase("/LobbyPlus")) {
    		Player p = e.getPlayer();
    		// Cancelling stops the server from dispatching the text as a command.
    		e.setCancelled(true);
    		p.sendMessage("" + ChatColor.GREEN + ChatColor.STRIKETHROUGH + "============ " + ChatColor.GOLD + ChatColor.BOLD + "Lobby Plus" + ChatColor.GREEN + ChatColor.STRIKETHROUGH + " ==============");
    		p.sendMessage("");
    		p.sendMessage("" + ChatColor.GREEN + ChatColor.BOLD + "Settings> " + ChatColor.RESET + ChatColor.GOLD + "All settings are in config");
    		p.sendMessage("");
    		p.sendMessage("" + ChatColor.GREEN + ChatColor.STRIKETHROUGH + "======= " + ChatColor.GOLD + ChatColor.BOLD + "Created by Lobby_Dev" + ChatColor.GREEN + ChatColor.STRIKETHROUGH + " =========");		
    	} else if(command.equalsIgnoreCase("/spawn")) {
    		e.setCancelled(true);
    		// The int fields make the target an exact block corner; for example, X 100 lands at
    		// 100.0 rather than the block centre 100.5. The Location constructor takes yaw before
    		// pitch, which is the order used below.
    		Player p = e.getPlayer();
    		//Teleport player to Spawn
    		p.teleport(new Location(p.getWorld(), locationX, locationY, locationZ, locationYaw, locationPitch));
    		
    	}
    	
    }
	
}
