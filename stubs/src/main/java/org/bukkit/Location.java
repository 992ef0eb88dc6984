// Stand-in for the Bukkit API, written from what the plug-ins call.
package org.bukkit;

/** Where a player stands; the stand-in keeps no coordinates. */
public class Location {
}
