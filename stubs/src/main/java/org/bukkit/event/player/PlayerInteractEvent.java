// Stand-in for the Bukkit API, written from what the plug-ins call.
package org.bukkit.event.player;

import org.bukkit.event.block.Action;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerInteractEvent extends Event {
	private final Action action;

	public PlayerInteractEvent(Player player, Action action) {
		super(player);
		this.action = action;
	}

	public Action getAction() {
		return action;
	}
}
