/*
 * Toggles a staff mode with /mod and reacts to right-clicks on players and to player movement.
 * Turning the mode on does several things: it stores the player's inventory and armour under their
 * name, clears them, hides the player, sets creative mode and invisibility, and hands out two
 * named tool items. Turning it off restores the stored items and reverses the rest. Right-clicking
 * a player with the chest item opens that player's inventory, while the ice item toggles their
 * name in a freeze list. Any player on that list has each move cancelled. The tools are recognised
 * only by display name, never by slot or material.
 */
package de.lantalix.cmd;

import de.lantalix.main.Main;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Serves both as the /mod command executor and as the event listener. All state lives in name
 * lists and maps held in memory by each instance.
 */
public class Staffmode_CMD implements CommandExecutor, Listener
{
	/**
	 * Names of players currently in staff mode; membership decides which branch /mod takes.
	 */
	ArrayList<String> vanish = new ArrayList<String>();
	/**
	 * Names of frozen players, written by onInteract and read by onMove on each movement.
	 */
	ArrayList<String> freezelist = new ArrayList<String>();
	/**
	 * Items and armour that each player had before staff mode, given back when it is turned off.
	 */
	HashMap<String, ItemStack[]> items = new HashMap<String, ItemStack[]>();
	/**
	 * Armour of the same players, saved and restored together with the items map.
	 */
	HashMap<String, ItemStack[]> armor = new HashMap<String, ItemStack[]>();

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		Player p = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("mod"))
		{
			if(p.hasPermission("staffmode.use"))
			{
				// Already in staff mode, so this branch turns it off and gives the old gear back.
				if(vanish.contains(p.getName()))
				{
					vanish.remove(p.getName());
					for(Player all: Bukkit.getOnlinePlayers())
					{
						all.showPlayer(p);
						p.getInventory().clear();
						p.getInventory().setBoots(null);
						p.getInventory().setChestplate(null);
						p.getInventory().setHelmet(null);
						p.getInventory().setLeggings(null);
					}
					// remove both returns the saved array and drops the entry, so the maps only
					// hold players whose mode is on.
					p.getInventory().setContents(items.remove(p.getName()));
					p.getInventory().setArmorContents(armor.remove(p.getName()));
					p.setGameMode(GameMode.SURVIVAL);
					p.sendMessage(Main.Prefix+"§7The Stuffmode is now §cdisabled§7.");
					p.removePotionEffect(PotionEffectType.INVISIBILITY);
				} else {
					// Stored before the loop below clears the inventory, otherwise nothing would
					// be left to restore.
					items.put(p.getName(), p.getInventory().getContents());
					armor.put(p.getName(), p.getInventory().getArmorContents());
					for(Player all: Bukkit.getOnlinePlayers())
					{
						if(p.hasPermission("staffmode.use"))
						{
							all.hidePlayer(p);
							p.getInventory().clear();
							p.getInventory().setBoots(null);
							p.getInventory().setChestplate(null);
							p.getInventory().setHelmet(null);
							p.getInventory().setLeggings(null);
						}
					}
					ItemStack i = new ItemStack(Material.CHEST);
					ItemMeta m = i.getItemMeta();
					m.setDisplayName("§eInventory See");
					i.setItemMeta(m);
					
					ItemStack ice = new ItemStack(Material.ICE);
					ItemMeta icem = ice.getItemMeta();
					icem.setDisplayName("§bFreeze");
					ice.setItemMeta(icem);
					
					// Hotbar slots 3 and 5; the click handlers ignore slot and match only the
					// display name.
					p.getInventory().setItem(3, i);
					p.getInventory().setItem(5, ice);
					
					vanish.add(p.getName());
					p.setGameMode(GameMode.CREATIVE);
					p.sendMessage(Main.Prefix+"§7The Stuffmode is now §aenabled§7.");
					// Duration is in ticks: 99999999 at 20 ticks per second is about 57.9 days, so
					// the effect lasts until the disable branch removes it.
					p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 99999999, 99999999));
				}
			} else {
				
				p.sendMessage(Main.Prefix+"§cYou don't have the permission's to do this !");
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
			}
		
		
		}
		
		// Returning true keeps Bukkit from also sending the usage text of the command.
		return true;
	}
	
	@EventHandler
	public void onClickAtEntity(PlayerInteractEntityEvent e)
	{
		Player p = e.getPlayer();			
				if(e.getRightClicked() instanceof Player)
				{
					Player t = (Player) e.getRightClicked();
					ItemStack hand = p.getItemInHand();
					// equalsIgnoreCase compares the full name including the colour code, so an
					// item renamed without that code does not match.
					if(p.hasPermission("staffmode.use") && hand != null && hand.hasItemMeta() && "§eInventory See".equalsIgnoreCase(hand.getItemMeta().getDisplayName()))
					{
						p.sendMessage(Main.Prefix+"§7You are looking into §3"+t.getName()+"§3's §7inventory !");
						// Opens the target's own inventory object, so the viewer sees its current
						// contents.
						p.openInventory(t.getInventory());
					}
				}
			
		
	}
	
	/**
	 * Both handlers receive each PlayerInteractEntityEvent; the differing display names make at
	 * most one of them act on a given click.
	 */
	@EventHandler
	public void onInteract(PlayerInteractEntityEvent e)
	{
		
		Player p = e.getPlayer();
		
		if(p.hasPermission("staffmode.use"))
		{
			if(e.getRightClicked() instanceof Player)
			{
				Player t = (Player) e.getRightClicked();
				ItemStack hand = p.getItemInHand();
				if(hand != null && hand.hasItemMeta() && "§bFreeze".equalsIgnoreCase(hand.getItemMeta().getDisplayName()))
				{
					// Toggle: a second freeze click on the same player unfreezes them.
					if(freezelist.contains(t.getName()))
					{
						freezelist.remove(t.getName());
						p.sendMessage(Main.Prefix+"§3"+t.getName()+"§7 is not longer §cFrozen§7.");
					} else {
						freezelist.add(t.getName());
						t.sendMessage("§f█████████");
						t.sendMessage("§f████§c█§f████");
						t.sendMessage("§f███§c█§0█§c█§f███");
						t.sendMessage("§f██§c█§6█§0█§6█§c█§f██ §7You have been frozen by §c"+p.getName());
						t.sendMessage("§f██§c█§6█§0█§6█§c█§f██ §7to prove that you do not cheating");
						t.sendMessage("§f██§c█§6█§0█§6█§c█§f██ §7If you disconnect you will be §4§lBANNED§7.");
						t.sendMessage("§f█§c█§6█████§c█§f█ ");
						t.sendMessage("§c█§6███§0█§6███§c█ ");
						t.sendMessage("§c█████████");
						t.sendMessage("§f█████████");
						p.sendMessage(Main.Prefix+"§3"+t.getName()+"§7 is now §aFrozen§7.");						
					}
			
				}
			}
		} else if(p.getItemInHand() != null && p.getItemInHand().hasItemMeta() && "§bFreeze".equalsIgnoreCase(p.getItemInHand().getItemMeta().getDisplayName())) {
			p.sendMessage(Main.Prefix+"§cYou don't have the permission's to do this !");

		}
		
	}
	
	@EventHandler
	public void onMove(PlayerMoveEvent e)
	{
		Player p = e.getPlayer();	
		if(this.freezelist.contains(p.getName()))
		{
			// Cancelling a move event keeps the player at the position they moved from.
			e.setCancelled(true);
		}
	}
}
