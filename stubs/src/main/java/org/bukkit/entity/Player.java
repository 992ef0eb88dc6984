// Stand-in for the Bukkit API, written from what the plug-ins call.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public interface Player extends Entity, CommandSender {
	String getName();

	boolean hasPermission(String name);

	void hidePlayer(Player player);

	void showPlayer(Player player);

	PlayerInventory getInventory();

	void addPotionEffect(PotionEffect effect);

	void removePotionEffect(PotionEffectType type);

	void setGameMode(GameMode mode);

	void playSound(Location location, Sound sound, float volume, float pitch);

	Location getLocation();

	ItemStack getItemInHand();

	/**
	 * Returns nothing here, whereas in Bukkit it returns the InventoryView it opened.
	 */
	void openInventory(Inventory inventory);

	boolean performCommand(String command);
}
