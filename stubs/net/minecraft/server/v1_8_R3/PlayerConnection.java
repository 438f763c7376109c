// Stand-in for NMS v1_8_R3: a packet prints what the client would show.
package net.minecraft.server.v1_8_R3;

import org.bukkit.entity.Player;

public class PlayerConnection {
	Player player;
	public PlayerConnection(Player player) { this.player = player; }

	public void sendPacket(Packet packet) {
		if (!packet.toString().isEmpty()) player.show(packet.toString());
	}
}
