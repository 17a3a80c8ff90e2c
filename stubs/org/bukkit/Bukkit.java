// Stand-in for the Bukkit server and its plugin manager; main loads and runs the plug-in.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import me.badbones69.crazyauctions.api.events.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	static List<Player> players = new ArrayList<>();
	static List<Listener> listeners = new ArrayList<>();
	static Bukkit manager = new Bukkit();
	public static Bukkit getPluginManager() { return manager; }
	public static List<Player> getOnlinePlayers() { return players; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public void callEvent(Object event) throws Exception {
		// Handlers match only on exact parameter class and run in registration order, unlike
		// Bukkit, which also orders handlers by EventPriority.
		for(Listener l : listeners) for(Method m : l.getClass().getMethods()) if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) m.invoke(l, event);
	}
	public static void main(String[] args) throws Exception {
		Properties yml = new Properties();
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
		plugin.dataFolder = new File("plugins", yml.getProperty("name"));
		for(String a : args) players.add(new Player(a.split("=")[0], a.substring(a.indexOf('=') + 1)));
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String[] a = in.nextLine().split(" ", 6);
			manager.callEvent((a[0].equals("buy") ? AuctionBuyEvent.class : AuctionListEvent.class).getConstructors()[0].newInstance(new Player(a[1], ""), new ItemStack(a[3], Integer.parseInt(a[2]), a.length > 5 ? a[5] : null), Long.parseLong(a[4])));
		}
		plugin.onDisable();
	}
}
