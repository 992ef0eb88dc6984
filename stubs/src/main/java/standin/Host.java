// Stand-in for a Bukkit server, written from what the plug-ins call: it loads one plug-in jar and
// plays what the players do as console lines say (README), printing what they receive.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Host implements Server, PluginManager {
	final PrintStream out;
	final Map<String, Online> players = new LinkedHashMap<>();
	final List<Consumer<Event>> handlers = new ArrayList<>();
	JavaPlugin plugin;

	public Host(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
		Host host = new Host(out);
		host.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			try {
				host.line(line);
			} catch (RuntimeException e) {
				out.println("error: " + e);
			}
		}
		host.stop();
	}

	/** Starts the plug-in that the loader's plugin.yml names. */
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			plugin.commands.put((String) name, new PluginCommand((String) name));
		}
		plugin.onEnable();
	}

	public void stop() {
		plugin.onDisable();
	}

	public void line(String line) {
		String[] w = line.split(" ");
		Online p = w.length > 1 ? players.get(w[1]) : null;
		switch (w[0]) {
		case "join" -> players.put(w[1], new Online(this, w[1], Arrays.asList(w).subList(2, w.length)));
		case "chat" -> chat(p, line.substring(w[0].length() + w[1].length() + 2));
		case "give" -> p.inventory.setItem(Integer.parseInt(w[2]), new ItemStack(Material.valueOf(w[3])));
		case "hold" -> p.held = Integer.parseInt(w[2]);
		case "click" -> fire(w.length > 2 ? new PlayerInteractEntityEvent(p, players.get(w[2])) : new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR));
		case "move" -> out.println(w[1] + " move " + (fire(new PlayerMoveEvent(p)) ? "cancelled" : "went through"));
		case "break" -> out.println(w[1] + " break " + (fire(new BlockBreakEvent(p)) ? "cancelled" : "went through"));
		case "place" -> out.println(w[1] + " place " + (fire(new BlockPlaceEvent(p)) ? "cancelled" : "went through"));
		case "look" -> out.println(p.inventory + " | " + p.mode + " | effects " + p.effects.values() + " | not seen by "
				+ players.values().stream().filter(o -> o.hidden.contains(p)).map(Online::getName).toList());
		default -> out.println("unknown line: " + line);
		}
	}

	void chat(Online p, String text) {
		if (text.startsWith("/")) {
			p.performCommand(text.substring(1));
		} else if (!fire(new PlayerChatEvent(p, text))) {
			players.values().forEach(all -> all.sendMessage("<" + p.getName() + "> " + text));
		}
	}

	boolean command(Player p, String line) {
		String[] w = line.split(" ");
		PluginCommand cmd = plugin.getCommand(w[0]);
		if (cmd == null) {
			return false;
		}
		cmd.execute(p, w[0], Arrays.copyOfRange(w, 1, w.length));
		return true;
	}

	/** Hands the event to every handler whose parameter fits it; true if it ends cancelled. */
	boolean fire(Event e) {
		// A handler's exception ends the firing here, whereas Bukkit logs it and goes on to the
		// next handler.
		handlers.forEach(h -> h.accept(e));
		return e.isCancelled();
	}

	void say(String who, String message) {
		out.println("[" + who + "] " + message);
	}

	@Override
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method m : listener.getClass().getMethods()) {
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1) {
				boolean ignoreCancelled = m.getAnnotation(EventHandler.class).ignoreCancelled();
				handlers.add(e -> {
					if (m.getParameterTypes()[0].isInstance(e) && !(ignoreCancelled && e.isCancelled())) {
						try {
							m.invoke(listener, e);
						} catch (ReflectiveOperationException x) {
							throw new RuntimeException(x.getCause());
						}
					}
				});
			}
		}
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public CommandSender getConsoleSender() {
		return message -> say("console", message);
	}

	@Override
	public Collection<Online> getOnlinePlayers() {
		return players.values();
	}

	@Override
	public Inventory createInventory(InventoryHolder holder, int size, String title) {
		return new Slots(title, size);
	}
}
