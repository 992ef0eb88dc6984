/*
 * Builds player menus: createItem packs a material, amount, data value and display name into one
 * ItemStack, and openTroll puts one such item into a new menu and opens it.
 */
package de.lantalix.gui;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GUI {
	
	public static ItemStack createItem(Material mat, int anzahl, int shortid, String DisplayName) {
		ItemStack i = new ItemStack(mat, anzahl, (short) shortid);
		ItemMeta m = i.getItemMeta();
		m.setDisplayName(DisplayName);
		i.setItemMeta(m);
		return i;
	}
	
	public static void openTroll(Player p) {
        // A null holder and 27 slots give three rows of nine, so slot 13 is the centre.
        Inventory Troll = Bukkit.createInventory(null, 27, "§4Troll Menu §8× §4EXTREM");
        Troll.setItem(13, createItem(Material.ENDER_CHEST, 1, 0, "Test"));
        p.openInventory(Troll);
	}
}
