package de.lantalix.cmd;

import de.lantalix.main.Main;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

@SuppressWarnings("deprecation")
public class Troll_CMD implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if(args.length==1) {
			if(p.hasPermission("")) {
				if(args[0].equalsIgnoreCase("off") || args[0].equalsIgnoreCase("on")) {
					if(args[0].equalsIgnoreCase("off")) {
						// The message is sent before the membership check, so players who were
						// never in troll mode are also told it is disabled.
						p.sendMessage(Main.Prefix + "§7The Trollmode is now §cdisabled§7.");
						 if(Main.Troll.contains(p)) {
							 Main.Troll.remove(p);
							 ItemStack[] items = p.getInventory().getContents();
							 // Every content slot is scanned, not only slot 0, because the item
							 // may have been moved.
							 for(int s = 0; s < items.length; s++) {
								 if(items[s] != null && items[s].hasItemMeta() && "§4Troll Menu §8× §7<Rightclick>".equals(items[s].getItemMeta().getDisplayName())) {
									 p.getInventory().setItem(s, null);
								 }
							 }
						 }
					}
					
					if(args[0].equalsIgnoreCase("on")) {
						p.sendMessage(Main.Prefix + "§7The Trollmode is now §aenabeled§7.");
						// The contains check prevents duplicate entries, but the item is set on
						// every "on" and replaces whatever is in slot 0.
						if(!Main.Troll.contains(p)) Main.Troll.add(p);
						ItemStack i = new ItemStack(Material.TNT);
						ItemMeta m = i.getItemMeta();
						m.setDisplayName("§4Troll Menu §8× §7<Rightclick>");
						i.setItemMeta(m);
						p.getInventory().setItem(0, i);
					}
				}
			}else {
				p.sendMessage(Main.Prefix + "§cYou don't have the permission's to do this !");
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
			}
		}else {
			// Shown for zero or several arguments; a single unknown argument gets no reply.
			p.sendMessage(Main.Prefix + "§7Use §8» §c/Troll §8[§bOn§8,§b Off§8]");
		}
		
		return true;
	}

}
