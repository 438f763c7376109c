// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class BlockPlaceEvent extends PlayerEvent {
	public BlockPlaceEvent(Player player) { super(player); }
}
