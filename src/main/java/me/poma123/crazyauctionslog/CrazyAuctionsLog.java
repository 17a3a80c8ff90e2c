/*
 * Records player auction purchases and listings. For each buy or list event it logs a line to the
 * server console, appends a timestamped line to log.yml in the plugin data folder, and sends a
 * config-styled message to online players holding the configured permission. onEnable registers
 * the handlers and prepares the shared log file, and both handlers write to it through writeLog.
 */
package me.poma123.crazyauctionslog;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.badbones69.crazyauctions.api.events.AuctionBuyEvent;
import me.badbones69.crazyauctions.api.events.AuctionListEvent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public final class CrazyAuctionsLog extends JavaPlugin implements Listener {
	
	/**
	 * Set once in onEnable and shared by both handlers as the file writeLog appends to.
	 */
	File log;
	
    @Override
    public void onEnable() {
    	// Registers this plugin itself as the listener, so its @EventHandler methods receive
    	// events.
    	Bukkit.getPluginManager().registerEvents(this, this);
    	
        // Writes the bundled config only if none exists yet; the broadcast keys read by the
        // handlers come from it.
        saveDefaultConfig();
		saveConfig();
		
    	log = new File(getDataFolder()+File.separator+"log.yml");
    			
    	// A failure here is only logged, and log still points at the path.
    	if(!log.exists()) {
    		try {
				log.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
				getLogger().warning("Failed to save log.yml file.");
			}
    	}
    }

    @Override
    public void onDisable() {
    	
    }
    
    @EventHandler
    public void onAuctionBuy(AuctionBuyEvent e) {
    	Player p = e.getPlayer();
    	long price = e.getPrice();
    	ItemStack item = e.getItem();
    	int amount = item.getAmount();
    	// A display name "Blade" gives "(Blade)", printed right after the material, as in
    	// DIAMOND_SWORD(Blade); without meta or a display name it is empty.
    	String name = (item.hasItemMeta() ? (item.getItemMeta().hasDisplayName() ? "("+item.getItemMeta().getDisplayName()+")" : "") : "");
    	
    	getLogger().info(ChatColor.YELLOW+p.getName()+ChatColor.GRAY+" has bought "+ChatColor.YELLOW+amount+ChatColor.GRAY+" amount of "+item.getType().toString()+name+" \u00a77for "+price+"$");
    	
    	writeLog(p.getName()+" has bought "+amount+"x "+item.getType().toString()+name+" for "+price+"$",log);
    	
    	// BROADCAST
		for(Player pl : Bukkit.getOnlinePlayers()) {
			if(pl.hasPermission(getConfig().getString("broadcast-permission"))) {
				// Gray is appended after %item% so a coloured display name does not tint the rest
				// of the message.
				pl.sendMessage(getConfig().getString("broadcast-buy-style").replace("%player%", p.getName()).replace("%amount%", amount+"").replace("%item%",item.getType().toString()+name+ChatColor.GRAY).replace("%price%", price+""));
			}
		}
    }
    
    @EventHandler
    public void onAuctionList(AuctionListEvent e) {
    	Player p = e.getPlayer();
    	long price = e.getPrice();
    	ItemStack item = e.getItem();
    	int amount = item.getAmount();
    	String name = (item.hasItemMeta() ? (item.getItemMeta().hasDisplayName() ? "("+item.getItemMeta().getDisplayName()+")" : "") : "");
    	
    	getLogger().info(ChatColor.YELLOW+p.getName()+ChatColor.GRAY+" has listed "+ChatColor.YELLOW+amount+ChatColor.GRAY+" amount of "+item.getType().toString()+name+" \u00a77for "+price+"$");
    	
    	writeLog(p.getName()+" has listed "+amount+"x "+item.getType().toString()+name+" for "+price+"$",log);
    	
    	// BROADCAST
		for(Player pl : Bukkit.getOnlinePlayers()) {
			if(pl.hasPermission(getConfig().getString("broadcast-permission"))) {
				pl.sendMessage(getConfig().getString("broadcast-list-style").replace("%player%", p.getName()).replace("%amount%", amount+"").replace("%item%",item.getType().toString()+name+ChatColor.GRAY).replace("%price%", price+""));
			}
		}
    }
    
    public void writeLog(String action, File f) {
		try {
			// The true flag opens in append mode, so each entry is added after earlier lines.
			FileWriter fw = new FileWriter(f,true);
			BufferedWriter w = new BufferedWriter(fw);
			// The pattern gives the date as year/month/day/ followed by 24-hour time.
			DateFormat df = new SimpleDateFormat("yyyy/MM/dd/ HH:mm:ss");
			w.write("[" + df.format(new Date()) + "] "+action);
			w.newLine();
			w.flush();
			// Closing the BufferedWriter also closes the FileWriter it wraps.
			w.close();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
