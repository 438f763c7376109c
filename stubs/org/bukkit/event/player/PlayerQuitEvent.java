// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent {
	public String message;
	public PlayerQuitEvent(Player player) { super(player); message = "§e" + player.getName() + " left the game"; }
	public void setQuitMessage(String message) { this.message = message; }
}
