// Stand-in for a Bukkit server's inventory, written from what the plug-ins call. A player's has
// 36 slots and the armour in 36 to 39.
package standin;

import java.util.Arrays;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

class Slots implements PlayerInventory {
	final String title;
	final ItemStack[] items;

	Slots(String title, int size) {
		this.title = title;
		items = new ItemStack[size];
	}

	@Override
	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	@Override
	public void clear() {
		Arrays.fill(items, null);
	}

	@Override
	public void setBoots(ItemStack item) {
		items[36] = item;
	}

	@Override
	public void setLeggings(ItemStack item) {
		items[37] = item;
	}

	@Override
	public void setChestplate(ItemStack item) {
		items[38] = item;
	}

	@Override
	public void setHelmet(ItemStack item) {
		items[39] = item;
	}

	@Override
	public ItemStack[] getContents() {
		return Arrays.copyOfRange(items, 0, 36);
	}

	@Override
	public void setContents(ItemStack[] items) {
		System.arraycopy(items, 0, this.items, 0, 36);
	}

	@Override
	public ItemStack[] getArmorContents() {
		return Arrays.copyOfRange(items, 36, 40);
	}

	@Override
	public void setArmorContents(ItemStack[] items) {
		System.arraycopy(items, 0, this.items, 36, 4);
	}

	/** The title and size, then each slot that holds an item. */
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder(title + ", " + items.length + " slots");
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				s.append(" | ").append(i).append(' ').append(items[i]);
			}
		}
		return s.toString();
	}
}
