// Stand-in for the Bukkit API, written from what the plug-ins call.
package org.bukkit.event.player;


import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerMoveEvent extends Event {
	public PlayerMoveEvent(Player player) {
		super(player);
	}
}
