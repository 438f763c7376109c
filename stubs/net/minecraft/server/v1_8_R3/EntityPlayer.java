// Stand-in for NMS v1_8_R3.
package net.minecraft.server.v1_8_R3;

import org.bukkit.entity.Player;

public class EntityPlayer {
	public int ping;
	public PlayerConnection playerConnection;
	/**
	 * Unlike NMS, built from a Bukkit player, and it creates its own connection.
	 */
	public EntityPlayer(Player player) { playerConnection = new PlayerConnection(player); }
}
