/*
 * Switches the sending player in or out of build mode. It takes one argument, "on" or "off", and
 * needs the staffmode.mod permission. "on" sets creative mode and records the player in the shared
 * Main.Build collection. "off" sets survival mode and removes the player from it. The staff mode
 * pickaxe reaches this code by running "build on".
 */
package de.lantalix.cmd;

import de.lantalix.main.Main;

import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Buildmode_CMD implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		
		if(args.length == 1) {
			if(p.hasPermission("staffmode.mod")) {
				
				// Any other single argument passes the permission check and then does nothing:
				// there is no message and no change, and the method still returns true.
				if(args[0].equalsIgnoreCase("off") || args[0].equalsIgnoreCase("on")) {
					if(args[0].equalsIgnoreCase("off")) {	
						// "off" acts only for a recorded player, so a player not in build mode
						// keeps their game mode and gets no message.
						if(Main.Build.contains(p)) {
							p.sendMessage(Main.Prefix + "§7You are not longer in the §cBuildmode§7.");
							p.setGameMode(GameMode.SURVIVAL);
							Main.Build.remove(p);
						}
					}
					
					if(args[0].equalsIgnoreCase("on")) {
						// The contains check keeps duplicates out when "on" is sent twice, but the
						// message and creative mode are applied every time.
						if(!Main.Build.contains(p)) Main.Build.add(p);
						p.sendMessage(Main.Prefix + "§7You are now in the §aBuildmode§7.");
						p.setGameMode(GameMode.CREATIVE);
					}
				}
			}else {
				p.sendMessage(Main.Prefix + "§cYou don't have the permission's to do this !");
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
			}
			
		}else {
			p.sendMessage(Main.Prefix + "§7Use §8» §c/Build §8[§bOn§8,§b Off§8]");
		}
		return true;
	}

}
