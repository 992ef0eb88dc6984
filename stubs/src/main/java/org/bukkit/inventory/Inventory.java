// Stand-in for the Bukkit API, written from what the plug-ins call.
package org.bukkit.inventory;

public interface Inventory {
	void setItem(int slot, ItemStack item);
}
