package cz.drarerix.main;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.boss.BarColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;

/**
 * Every config value is read when this listener is built, so the plugin config must already be
 * loaded.
 */
public class Events implements Listener {

	private Plugin plugin = main.getPlugin(main.class);
	
	//Get every string & boolean from config
	String join = plugin.getConfig().getString("Join Message");
	String quit = plugin.getConfig().getString("Quit Message");
	String BossBarMsg = plugin.getConfig().getString("BossBar Message");
	Boolean JoinMsgEnabled = plugin.getConfig().getBoolean("Join Msg Enabled");
	Boolean PrivateMsgEnabled = plugin.getConfig().getBoolean("Private Msg Enabled");
	Boolean QuitMsgEnabled = plugin.getConfig().getBoolean("Quit Msg Enabled");
	String prefix = plugin.getConfig().getString("Prefix");
	
	int locationX = plugin.getConfig().getInt("Spawn Location X");
    int locationY = plugin.getConfig().getInt("Spawn Location Y");
    int locationZ = plugin.getConfig().getInt("Spawn Location Z");
    int locationPitch = plugin.getConfig().getInt("Spawn Location Pitch");
    int locationYaw = plugin.getConfig().getInt("Spawn Location Yaw");
	
    private List<String> _lines;  //Get private list from config
    String DisplayName = plugin.getConfig().getString("ScoreBoard Display");
    Boolean ScoreBoardEnabled = plugin.getConfig().getBoolean("ScoreBoard Enabled");
    
    public Events() {
    	
    	_lines = plugin.getConfig().getStringList("Private Message");
    	
    }
    
    //When player will join event will ran
    @EventHandler
    public void Join(PlayerJoinEvent event) {
    	//Get player
    	Player p = event.getPlayer();
    	
    	//Get colors too the Strings
    	join = ChatColor.translateAlternateColorCodes('&', join);
    	// The colored text is stored back into the field, so later joins reuse the translated
    	// text.
    	prefix = ChatColor.translateAlternateColorCodes('&', prefix);
    	BossBarMsg = ChatColor.translateAlternateColorCodes('&', BossBarMsg);
    	
    	//Teleport player to Spawn
    	p.teleport(new Location(p.getWorld(), locationX, locationY, locationZ, locationYaw, locationPitch));
    	
    	//Show Bossbar to user after join
    	
    	String replaceBossBar = BossBarMsg.replace("$player", p.getName());
    	// Example: "Hi $player" for a player named Steve shows "Hi Steve".
    	String replaceBR = replaceBossBar.replace("$prefix", prefix);
    	
    	// getBossBar returns null until main.onEnable has created the bar.
    	main.getBossBar().showToPlayer(p, replaceBR, BarColor.PINK);
    	
    	
    	// if massage contains $player or $prefix
    	if(join.contains("$player") || join.contains("$prefix")) {
    		
    		//Replace $player with player and send msg too the all users
    		if(JoinMsgEnabled == true){
    			//Replace string $player with player name
    			String replaceJoin = join.replace("$player", p.getName());
    			//Replace string $prefix with plugin prefix
        		String replacePrefix = replaceJoin.replace("$prefix", prefix);
   			
        		//Set normal join msg null
           		event.setJoinMessage(null);
           		//Send the new custom join msg too all players
           		Bukkit.broadcastMessage(replacePrefix);
    		}
    	} else if(JoinMsgEnabled == true){
    		
    		//Set normal join msg null
    		event.setJoinMessage(null);
    		//Send normal join msg too all usrs
    		Bukkit.broadcastMessage(join);
    	}
    	
    	if(PrivateMsgEnabled == true) {
    		//Make foreach for all list text witch are in config
    		for(String line : _lines) {
    			//Replace every $player with name of player witch join
    			line = line.replace("$player", p.getName());
    			//Replace every $prefix with prefix from the config
    			line = line.replace("$prefix", prefix);
    			//Get custom colors
    			line = ChatColor.translateAlternateColorCodes('&', line);
    			//Send private text (Message) to player how are join
    			p.sendMessage(line);
    		}
    	}
    	
    }
 
    //make all the same but in quit
    @EventHandler
    public void Leave(PlayerQuitEvent event) {
    	Player p = event.getPlayer();
    	quit = ChatColor.translateAlternateColorCodes('&', quit);
    	
    	prefix = ChatColor.translateAlternateColorCodes('&', prefix);
    	
    	
    	// Same rules as joining. Without a placeholder the text is broadcast unchanged. When
    	// disabled, the server's default quit message stays.
    	if(quit.contains("$player") || quit.contains("$prefix")) {
    		
    		if(QuitMsgEnabled == true) {
    			
   			String replaceQuit = quit.replace("$player", p.getName());
    		String replacePrefix = replaceQuit.replace("$prefix", prefix);
   			
    		// Clearing the default message keeps it from showing next to the custom one.
    		event.setQuitMessage(null);
    		Bukkit.broadcastMessage(replacePrefix);
    		
    		}
    			
    			
    	} else if(QuitMsgEnabled == true){
    		
    		event.setQuitMessage(null);
    		Bukkit.broadcastMessage(quit);
    	}
    	
    }
    
}
