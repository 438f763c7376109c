// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	Material type;
	String name;
	public ItemStack(Material type) { this.type = type; }
	public Material getType() { return type; }
	public ItemMeta getItemMeta() { ItemMeta meta = new ItemMeta(); meta.setDisplayName(name); return meta; }
	/**
	 * Keeps only the display name, unlike Bukkit.
	 */
	public void setItemMeta(ItemMeta meta) { name = meta.getDisplayName(); }
	public String toString() { return name != null ? name : type.name(); }
}
