// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends Event {
	Player player;
	Inventory inventory;
	int slot;
	/**
	 * No click type, action or view, unlike Bukkit.
	 */
	public InventoryClickEvent(Player player, Inventory inventory, int slot) { this.player = player; this.inventory = inventory; this.slot = slot; }
	public Player getWhoClicked() { return player; }
	public Inventory getInventory() { return inventory; }
	public ItemStack getCurrentItem() { return inventory.getItem(slot); }
}
