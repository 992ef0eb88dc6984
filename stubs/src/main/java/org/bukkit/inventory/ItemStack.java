// Stand-in for the Bukkit API, written from what the plug-ins call.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/** The stand-in keeps no amount or data value: nothing shows them. */
public class ItemStack {
	private final Material type;
	private String name;
	private boolean named;

	public ItemStack(Material type) {
		this.type = type;
	}

	public ItemStack(Material type, int amount, short data) {
		this(type);
	}

	public boolean hasItemMeta() {
		return named;
	}

	/** A copy: it changes the item only when handed to setItemMeta. */
	public ItemMeta getItemMeta() {
		String[] held = { name };
		return new ItemMeta() {
			public String getDisplayName() {
				return held[0];
			}

			public void setDisplayName(String name) {
				held[0] = name;
			}
		};
	}

	public void setItemMeta(ItemMeta meta) {
		name = meta.getDisplayName();
		named = true;
	}

	@Override
	public String toString() {
		return type + (named ? " " + name : "");
	}
}
