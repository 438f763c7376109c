// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.inventory;

public class Inventory {
	String title;
	ItemStack[] items;
	public Inventory(int size, String title) { items = new ItemStack[size]; this.title = title; }
	public String getName() { return title; }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }
	public String toString() {
		String s = "inventory " + title + ":";
		for (int i = 0; i < items.length; i++) if (items[i] != null) s += " " + i + "=" + items[i];
		return s;
	}
}
