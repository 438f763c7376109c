// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent extends PlayerEvent {
	ItemStack item;
	public PlayerInteractEvent(Player player, ItemStack item) { super(player); this.item = item; }
	public ItemStack getItem() { return item; }
}
