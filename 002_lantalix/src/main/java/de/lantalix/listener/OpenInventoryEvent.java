/*
 * Opens the troll menu when a player right-clicks, in the air or on a block, while holding the
 * named troll item.
 */
package de.lantalix.listener;

import de.lantalix.gui.GUI;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class OpenInventoryEvent implements Listener{
	
	// The TNT that /troll on hands out opens the troll menu.
	@EventHandler
	public void onOpen(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			// The name must match exactly, color codes included. Calling equals on the constant
			// lets a null name simply fail the check.
			if(p.getItemInHand().hasItemMeta() && "§4Troll Menu §8× §7<Rightclick>".equals(p.getItemInHand().getItemMeta().getDisplayName())) {
				GUI.openTroll(p);
			}
		}
	}

}
