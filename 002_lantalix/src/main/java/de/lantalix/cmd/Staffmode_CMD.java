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
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

@SuppressWarnings("deprecation")
public class Staffmode_CMD implements CommandExecutor, Listener {
	
	/**
	 * Names of players in staff mode; membership decides whether /mod enables or disables.
	 */
	ArrayList<String> vanish = new ArrayList<String>();
	
	/**
	 * Names of frozen players, toggled by the ice tool and read by onMove.
	 */
	ArrayList<String> freezelist = new ArrayList<String>();
	
	ArrayList<String> stuffchat = new ArrayList<String>();
	
	/**
	 * Inventory contents saved on enable, keyed by player name and removed on disable, so each
	 * saved copy is restored once.
	 */
	HashMap<String, ItemStack[]> items = new HashMap<String, ItemStack[]>();
	
	/**
	 * Armor saved under the same key as the inventory contents.
	 */
	HashMap<String, ItemStack[]> armor = new HashMap<String, ItemStack[]>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		
		if(cmd.getName().equalsIgnoreCase("mod")) {
			if(p.hasPermission("staffmode.use")) {
				if(vanish.contains(p.getName())) {
					vanish.remove(p.getName());
					for(Player all : Bukkit.getOnlinePlayers()) {
						all.showPlayer(p);
						p.getInventory().clear();
						p.getInventory().setBoots(null);
						p.getInventory().setChestplate(null);
						p.getInventory().setHelmet(null);
						p.getInventory().setLeggings(null);
					}
					// remove both returns the saved array and drops the entry, so the maps only
					// hold players currently in staff mode. Restoring after the clearing loop
					// keeps the restored items from being wiped.
					p.getInventory().setContents(items.remove(p.getName()));
					p.getInventory().setArmorContents(armor.remove(p.getName()));
					p.setGameMode(GameMode.SURVIVAL);
					p.sendMessage(Main.Prefix + "§7The Stuffmode is now §cdisabled§7.");
				}else {
					// Saving happens before the loop below clears the inventory, so the saved
					// arrays come from the full inventory.
					items.put(p.getName(), p.getInventory().getContents());
					armor.put(p.getName(), p.getInventory().getArmorContents());
					for(Player all : Bukkit.getOnlinePlayers()) {
						if(p.hasPermission("staffmode.use")) {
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
					m.setDisplayName("§eInventory See §8× §7<Rightclick>");
					i.setItemMeta(m);
					
					ItemStack ice = new ItemStack(Material.ICE);
					ItemMeta icem = ice.getItemMeta();
					icem.setDisplayName("§bFreeze §8× §7<Rightclick>");
					ice.setItemMeta(icem);
					
					ItemStack pik = new ItemStack(Material.GOLD_PICKAXE);
					ItemMeta pim = pik.getItemMeta();
					pim.setDisplayName("§3Build §8× §7<Rightclick>");
					pik.setItemMeta(pim);
					
					ItemStack ba = new ItemStack(Material.BARRIER);
					ItemMeta mba = ba.getItemMeta();
					mba.setDisplayName("§cComming Soon");
					ba.setItemMeta(mba);
					
					// The chest, pickaxe, ice and barrier go into hotbar slots 2, 4, 6 and 8, with
					// the slots between left empty.
					p.getInventory().setItem(2, i);
					p.getInventory().setItem(4, pik);
					p.getInventory().setItem(6, ice);
					p.getInventory().setItem(8, ba);
					
					// Recording the name here makes the next /mod take the disable branch.
					vanish.add(p.getName());
					
					p.setGameMode(GameMode.CREATIVE);
					p.sendMessage(Main.Prefix + "§7The Stuffmode is now §aenabled§7.");
				}
			}
		}
		return true;
	}
	
	@EventHandler
	public void onClickAtEntity(PlayerInteractEntityEvent e) {
		Player p = e.getPlayer();
		if(e.getRightClicked() instanceof Player) {
			Player t = (Player) e.getRightClicked();
			
			// hasItemMeta guards the getItemMeta call. The display name is compared ignoring case,
			// so any item renamed to this text opens the target's inventory.
			if(p.hasPermission("staffmode.use") && p.getItemInHand().hasItemMeta() && "§eInventory See §8× §7<Rightclick>".equalsIgnoreCase(p.getItemInHand().getItemMeta().getDisplayName())) {
				p.sendMessage(Main.Prefix + "§7You are looking into §3" + t.getName() + "§3's §7inventory !");
				p.openInventory(t.getInventory());
			}
			
		}
		
	}
	
	/**
	 * This handler and onClickAtEntity receive the same event, so one right-click on a player runs
	 * both. Each reacts only to its own tool name.
	 */
	@EventHandler
	public void onInteract(PlayerInteractEntityEvent e) {
		Player p = e.getPlayer();
		if(p.hasPermission("staffmode.use")) {
			if(e.getRightClicked() instanceof Player) {
				Player t = (Player) e.getRightClicked();
				
				if(p.getItemInHand().hasItemMeta() && "§bFreeze §8× §7<Rightclick>".equalsIgnoreCase(p.getItemInHand().getItemMeta().getDisplayName())) {
					// Right-clicking a frozen player again releases them. Only the staff member is
					// told; the target gets no message.
					if(freezelist.contains(t.getName())) {
						freezelist.remove(t.getName());
						p.sendMessage(Main.Prefix + "§3" + t.getName() + "§7 is not longer §cFrozen§7.");
					}else {
						freezelist.add(t.getName());
						t.sendMessage("§f█████████");
						t.sendMessage("§f████§c█§f████");
						t.sendMessage("§f███§c█§0█§c█§f███");
						t.sendMessage("§f██§c█§6█§0█§6█§c█§f██ §7You have been frozen by §c" + p.getName());
						t.sendMessage("§f██§c█§6█§0█§6█§c█§f██ §7to prove that you do not cheating");
						t.sendMessage("§f██§c█§6█§0█§6█§c█§f██ §7If you disconnect you will be §4§lBANNED§7.");
						t.sendMessage("§f█§c█§6█████§c█§f█ ");
						t.sendMessage("§c█§6███§0█§6███§c█ ");
						t.sendMessage("§c█████████");
						t.sendMessage("§f█████████");
						p.sendMessage(Main.Prefix + "§3" + t.getName() + "§7 is now §aFrozen§7.");
					}
				}
			}
		}else if(p.getItemInHand().hasItemMeta() && "§bFreeze §8× §7<Rightclick>".equalsIgnoreCase(p.getItemInHand().getItemMeta().getDisplayName())) {
			// Players without permission are denied only while holding the freeze tool, so
			// ordinary right-clicks on players stay silent.
			p.sendMessage(Main.Prefix + "§cYou don't have the permission's to do this !");
			p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
		}
	}
	
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		
		if(freezelist.contains(p.getName())) {
			// Cancelling every move event keeps a frozen player in place until their name leaves
			// the list.
			e.setCancelled(true);
		}
		
	}
	
	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// Right-clicks on air and on blocks both count; left clicks are ignored.
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			// This check is case-sensitive and runs the build command as the player, so that
			// command's staffmode.mod check decides whether anything changes.
			if(p.getItemInHand().hasItemMeta() && "§3Build §8× §7<Rightclick>".equals(p.getItemInHand().getItemMeta().getDisplayName())) {
				p.performCommand("build on");
			}
		}
	}

}
