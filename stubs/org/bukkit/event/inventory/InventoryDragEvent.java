// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

/**
 * Extends PlayerEvent here, unlike Bukkit.
 */
public class InventoryDragEvent extends PlayerEvent {
	public InventoryDragEvent(Player player) { super(player); }
	public Player getWhoClicked() { return getPlayer(); }
}
