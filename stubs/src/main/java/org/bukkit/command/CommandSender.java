// Stand-in for the Bukkit API, written from what the plug-ins call.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
