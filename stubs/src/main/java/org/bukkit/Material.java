// Stand-in for the Bukkit API, written from what the plug-ins call.
package org.bukkit;

public enum Material {
	AIR, BARRIER, CHEST, ENDER_CHEST, GOLD_PICKAXE, ICE, TNT
}
