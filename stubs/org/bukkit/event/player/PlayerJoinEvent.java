// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {
	public String message;
	public PlayerJoinEvent(Player player) { super(player); message = "§e" + player.getName() + " joined the game"; }
	public void setJoinMessage(String message) { this.message = message; }
}
