// Stand-in for the Bukkit API, written from what the plug-ins call.
package org.bukkit.event.block;


import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockPlaceEvent extends Event {
	public BlockPlaceEvent(Player player) {
		super(player);
	}
}
