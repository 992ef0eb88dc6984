/*
 * Toggles vanish with /vanish and no arguments: the sender's name is added to or removed from the
 * list. Players without staffmode.use are hidden from or shown the sender, while staff keep seeing
 * them.
 */
package de.lantalix.cmd;

import de.lantalix.main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Vanishmode_CMD implements CommandExecutor{

	ArrayList<String> vanish = new ArrayList<String>();
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		Player p = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("vanish"))
		{
			if(p.hasPermission("staffmode.use"))
			{
				// Any argument skips this block and reaches return false, so Bukkit prints the
				// command's usage.
				if(args.length == 0)
				{
					if(vanish.contains(p.getName()))
					{
						vanish.remove(p.getName());
						p.sendMessage(Main.Prefix+"§7You are not longer in the §cVanishmode§7.");
						for(Player all: Bukkit.getOnlinePlayers())
						{
							// Showing to everyone also covers staff, for whom showPlayer leaves
							// things unchanged.
							all.showPlayer(p);
						}
					} else {
						vanish.add(p.getName());
						p.sendMessage(Main.Prefix+"§7You are now in the §aVanishmode§7.");
						for(Player all: Bukkit.getOnlinePlayers())
						{
							if(!all.hasPermission("staffmode.use"))
							{
								all.hidePlayer(p);
							}
						}
					}
					return true;
				}
			} else {
				p.sendMessage(Main.Prefix+"§cYou don't have the permission's to do this !");
			}

		}
		return false;
	}
}
