package cz.drarerix.main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
	
	ConsoleCommandSender console = Bukkit.getConsoleSender(); //Get console sender for console message in console
	/**
	 * Static so other classes can reach it through getBossBar without a plugin reference.
	 */
	private static BossBar _bossBar; //Make variable with BossBar class
	

	@Override
	public void onEnable() {
		// Must run before the listeners are built, since they read config in their field
		// initializers.
		loadConfig(); //Load config
		//Register Event
		getServer().getPluginManager().registerEvents(new Events(), this);   //Register Events
		getServer().getPluginManager().registerEvents(new ScoreBoard(), this); //Register Listener for ScoreBoard
		//Message in console
		console.sendMessage("");
		console.sendMessage(ChatColor.GREEN + "======================");
		console.sendMessage(ChatColor.GOLD + "Lobby>> " + ChatColor.GREEN + "Switching on");
		console.sendMessage(ChatColor.GREEN + "======================");
		console.sendMessage("");
		
		// Events reads this on player join, and getBossBar returns null until this line runs.
		_bossBar = new BossBar();  //Get class BossBar
		getServer().getPluginManager().registerEvents(new Commands(), this);   //Register Commands
		
		// Registered so its quit handler removes the bars of players who leave.
		getServer().getPluginManager().registerEvents(_bossBar, this);
		
	}
	
	public void loadConfig() {
		//Load config & create
		this.saveDefaultConfig();
	}

	@Override
	public void onDisable() {
		//Message in console
		console.sendMessage("");
		console.sendMessage(ChatColor.GREEN + "======================");
		console.sendMessage(ChatColor.GOLD + "Lobby>> " + ChatColor.GREEN + "Switching off");
		console.sendMessage(ChatColor.GREEN + "======================");
		console.sendMessage("");
	}
	
	public static BossBar getBossBar() {
		return _bossBar;
	}
	
}
