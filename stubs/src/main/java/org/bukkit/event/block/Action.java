// Stand-in for the Bukkit API, written from what the plug-ins call.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
