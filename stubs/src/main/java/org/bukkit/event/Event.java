// Stand-in for the Bukkit API, written from what the plug-ins call.
package org.bukkit.event;

import org.bukkit.entity.Player;

/** What a player did; a cancelled event does not happen. */
public class Event {
	private final Player player;
	private boolean cancelled;

	public Event(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
