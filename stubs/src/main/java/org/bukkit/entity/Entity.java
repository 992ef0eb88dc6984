// Stand-in for the Bukkit API, written from what the plug-ins call.
package org.bukkit.entity;

public interface Entity {
}
