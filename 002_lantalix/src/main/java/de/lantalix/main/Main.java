/*
 * Plugin entry point: on enable it logs to the console, registers four event listeners and binds
 * the mod, vanish, build and troll commands to executors; on disable it only logs. Shared state
 * sits in public static fields that other classes read directly.
 */
package de.lantalix.main;

import de.lantalix.cmd.Buildmode_CMD;
import de.lantalix.cmd.Staffmode_CMD;
import de.lantalix.cmd.Troll_CMD;
import de.lantalix.cmd.Vanishmode_CMD;
import de.lantalix.listener.BlockEvent;
import de.lantalix.listener.OpenInventoryEvent;
import de.lantalix.listener.StaffChat;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	/**
	 * Static, so one copy is shared by every class that uses it.
	 */
	public static ArrayList<String> stuff = new ArrayList<String>();
	
	public static ArrayList<Player> Build = new ArrayList<Player>();
	
	public static ArrayList<Player> Troll = new ArrayList<Player>();
	
	public static String Prefix = "§8┃ §cStaffmode §8× ";
	
	/**
	 * StaffChat puts this before each staff chat message.
	 */
	public static String Chat = "§8┃ §aStaffchat §8× ";
	
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage(Prefix + "§7The plugin is now §aenabled §7!");
		Bukkit.getServer().getPluginManager().registerEvents(new Staffmode_CMD(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new StaffChat(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new BlockEvent(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new OpenInventoryEvent(), this);
		// This Staffmode_CMD is a second instance, separate from the listener registered above.
		getCommand("mod").setExecutor(new Staffmode_CMD());
		getCommand("vanish").setExecutor(new Vanishmode_CMD());
		getCommand("build").setExecutor(new Buildmode_CMD());
		getCommand("troll").setExecutor(new Troll_CMD());
	}
	
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(Prefix + "§7The plugin is now §cdisabled §7!");

	}

}
