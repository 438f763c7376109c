// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.inventory.meta;

public class ItemMeta {
	String name;
	public String getDisplayName() { return name; }
	public void setDisplayName(String name) { this.name = name; }
}
