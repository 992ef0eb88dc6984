/*
 * Plugin entry point: on enable it logs to the console and registers the staff listener plus the
 * /mod and /vanish executors.
 */
package de.lantalix.main;

import de.lantalix.cmd.Staffmode_CMD;
import de.lantalix.cmd.Vanishmode_CMD;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
	/**
	 * Shared prefix prepended to every chat and console message.
	 */
	public static String Prefix = "§8┃ §cStaffmode §8× ";
	@Override
	public void onEnable()
	{
		Bukkit.getConsoleSender().sendMessage(Prefix+"§7The plugin is now §aenabled §7!");
		
		// The listener and the /mod executor are separate Staffmode_CMD instances, each holding
		// its own lists and maps.
		Bukkit.getServer().getPluginManager().registerEvents(new Staffmode_CMD(), this);
		
		getCommand("mod").setExecutor(new Staffmode_CMD());
		
		getCommand("vanish").setExecutor(new Vanishmode_CMD());
	}
	@Override
	public void onDisable()
	{

		Bukkit.getConsoleSender().sendMessage(Prefix+"§7The plugin is now §cdisabled §7!");
	}
}
