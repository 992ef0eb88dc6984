// Stand-in for the Bukkit API, written from what the plug-ins call.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
	void clear();

	void setHelmet(ItemStack item);

	void setChestplate(ItemStack item);

	void setLeggings(ItemStack item);

	void setBoots(ItemStack item);

	ItemStack[] getContents();

	void setContents(ItemStack[] items);

	ItemStack[] getArmorContents();

	void setArmorContents(ItemStack[] items);
}
