package de.lantalix.cmd;

import de.lantalix.main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Vanishmode_CMD implements CommandExecutor {

	ArrayList<String> vanish = new ArrayList<String>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("vanish")) {
			if (p.hasPermission("staffmode.use")) {
				if (args.length == 0) {
					if (vanish.contains(p.getName())) {
						vanish.remove(p.getName());
						p.sendMessage(Main.Prefix + "§7You are not longer in the §cVanishmode§7.");
						for (Player all : Bukkit.getOnlinePlayers()) {
							// Shows the player to everyone, including staff who were never hidden.
							all.showPlayer(p);
						}
					} else {
						vanish.add(p.getName());
						p.sendMessage(Main.Prefix + "§7You are now in the §aVanishmode§7.");
						for (Player all : Bukkit.getOnlinePlayers()) {
							// Players holding staffmode.use keep seeing the vanished player.
							if (!all.hasPermission("staffmode.use")) {
								all.hidePlayer(p);
							}
						}
					}
				} else {
					// Returning false makes Bukkit print the command's registered usage.
					return false;
				}
			} else {
				p.sendMessage(Main.Prefix + "§cYou don't have the permission's to do this !");
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
			}
		}

		return true;
	}
}
