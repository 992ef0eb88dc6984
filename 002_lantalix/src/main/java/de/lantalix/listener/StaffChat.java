/*
 * Sends chat that begins with "@staff" from holders of staffmode.use only to online holders of
 * that permission, cancelling the public message; all other chat stays uncancelled.
 */
package de.lantalix.listener;

import de.lantalix.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class StaffChat implements Listener{
	
	@EventHandler(ignoreCancelled = true)
	public void onStuffChat(PlayerChatEvent e) {
		Player p = e.getPlayer();
		String msg = e.getMessage();
		
		for(Player all : Bukkit.getOnlinePlayers()) {
			if(msg.startsWith("@staff")) {
				if(!(p.hasPermission("staffmode.use"))) {
					e.setCancelled(false);
					continue;
				}
				if(all.hasPermission("staffmode.use")) {
					e.setCancelled(true);
					// replaceAll swaps every "@staff" in the message for a white colour code, not
					// just the leading one.
					all.sendMessage(Main.Chat + "§7" + p.getName() + " §8»§f" + msg.replaceAll("@staff", "§f"));
				}
			}
			else {
				e.setCancelled(false);
			}
		}
	}

}
