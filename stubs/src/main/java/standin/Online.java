// Stand-in for a Bukkit server's player, written from what the plug-ins call.
package standin;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

class Online implements Player {
	final Host host;
	final String name;
	/** The permissions given at join; "op" stands for all of them. */
	final List<String> permissions;
	final Slots inventory;
	/** The players that this one can't see. */
	final Set<Player> hidden = new HashSet<>();
	final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	GameMode mode = GameMode.SURVIVAL;
	int held;

	Online(Host host, String name, List<String> permissions) {
		this.host = host;
		this.name = name;
		this.permissions = permissions;
		inventory = new Slots(name, 40);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		host.say(name, message);
	}

	@Override
	public boolean hasPermission(String permission) {
		// A player joined with "op" passes every check here, whereas Bukkit denies even an op a
		// permission whose declared default is false or not op.
		return permissions.contains("op") || permissions.contains(permission);
	}

	@Override
	public void hidePlayer(Player player) {
		if (player != this) {
			hidden.add(player);
		}
	}

	@Override
	public void showPlayer(Player player) {
		hidden.remove(player);
	}

	@Override
	public Slots getInventory() {
		return inventory;
	}

	@Override
	public void addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
	}

	@Override
	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	@Override
	public void setGameMode(GameMode mode) {
		this.mode = mode;
	}

	@Override
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		// Location, volume and pitch are ignored, and the sound is only printed, whereas Bukkit
		// plays it at that location.
		host.say(name, "sound " + sound);
	}

	@Override
	public Location getLocation() {
		return new Location();
	}

	@Override
	public ItemStack getItemInHand() {
		ItemStack item = inventory.items[held];
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	@Override
	public void openInventory(Inventory inventory) {
		host.say(name, "opens " + inventory);
	}

	@Override
	public boolean performCommand(String command) {
		return host.command(this, command);
	}
}
