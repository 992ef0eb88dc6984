/*
 * Cancels block breaking and placing for any player missing from the shared Main.Build collection,
 * and both handlers run the same membership check.
 */
package de.lantalix.listener;

import de.lantalix.main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockEvent implements Listener{
	
	// Only players that /build on put into Main.Build may change blocks.
	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		if(!Main.Build.contains(e.getPlayer())) {
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		if(!Main.Build.contains(e.getPlayer())) {
			e.setCancelled(true);
		}
	}

}
