// Stand-in for the Bukkit API, written from what the plug-ins call.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public interface Server {
	PluginManager getPluginManager();

	CommandSender getConsoleSender();

	Collection<? extends Player> getOnlinePlayers();

	Inventory createInventory(InventoryHolder holder, int size, String title);
}
