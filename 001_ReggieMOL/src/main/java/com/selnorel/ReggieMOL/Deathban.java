/*
 * Temporarily bans players when they die, while a toggleable mode stored in the plugin config is
 * on. Enabling saves the default config values and registers this class as the listener for death
 * events. The deathban command flips the "DeathBan Mode" flag and saves it. Each death reads that
 * flag fresh from the config and, if it is set, has the console run a tempban command with the
 * configured "DeathBan Time".
 */
package com.selnorel.ReggieMOL;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Deathban extends JavaPlugin implements Listener {
    
	public final Logger logger = Logger.getLogger("Minecraft");
	public static Deathban plugin;
	ArrayList<Player> Pvpers = new ArrayList<Player>();
	
    public void onEnable(){
        getLogger().info(ChatColor.translateAlternateColorCodes('&', " has successfully loaded!"));
        PluginDescriptionFile pdfFile = this.getDescription();
        this.logger.info(pdfFile.getName() + " v" + pdfFile.getVersion() + ChatColor.RED + " Has been enabled! Yaay! C:");
        // Writes any bundled default values into the saved config file, so keys missing from it
        // are filled in before the command or death handler reads them.
        getConfig().options().copyDefaults(true);
        saveConfig();
        // Without this registration onPlayerDeath is never called, and the mode would have no
        // effect.
        Bukkit.getServer().getPluginManager().registerEvents(this, this);       
    }
   
	@Override
    public void onDisable(){
        getLogger().info(ChatColor.translateAlternateColorCodes('&', " has successfully stopped!"));
    }
    
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
      // Returning false for a wrong name or a missing permission lets Bukkit show the command's
      // usage message.
      if (cmd.getName().equalsIgnoreCase("deathban") && sender.hasPermission("deathban.toggle")){
    	FileConfiguration DeathBan = getConfig();	  
      	// A missing key reads as false, so the first toggle turns the mode on.
      	if (DeathBan.getBoolean("DeathBan Mode") != true){
      		DeathBan.set("DeathBan Mode", true);           				 
            saveConfig();	
            sender.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.GOLD + "DeathBan" + ChatColor.DARK_RED + "]" + ChatColor.RED + " DeathBan is " + ChatColor.DARK_RED + "ON!");	
      	}	      
      	else if (DeathBan.getBoolean("DeathBan Mode") == true){
      		DeathBan.set("DeathBan Mode", false);           				 
            saveConfig();	
            sender.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.GOLD + "DeathBan" + ChatColor.DARK_RED + "]" + ChatColor.RED + " DeathBan is " + ChatColor.DARK_RED + "OFF!");
      	}	      	
        return true;	    	
      }
      return false;
    }
    
    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent event) {
      if (getConfig().getBoolean("DeathBan Mode") == true){        
    	Player player = event.getEntity();
    	Server server = player.getServer();
    	// Runs as the console sender, and the time string is appended unchanged: a "DeathBan Time"
    	// of "1d" for player Steve gives "tempban Steve 1d".
    	server.dispatchCommand(server.getConsoleSender(), "tempban " + player.getName() + " " + getConfig().getString("DeathBan Time"));
      }
      else if (getConfig().getBoolean("DeathBan Mode") != true){
    	return;
      }
    }
}
