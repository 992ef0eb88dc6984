// Stand-in for the Bukkit API, written from what the plug-ins call.
package org.bukkit.plugin.java;

import java.util.Map;
import java.util.TreeMap;

import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
	/** The commands of plugin.yml, put here by the server before onEnable. */
	public final Map<String, PluginCommand> commands = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

	public void onEnable() {
	}

	public void onDisable() {
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}
}
