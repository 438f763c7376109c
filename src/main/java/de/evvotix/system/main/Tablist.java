/*
 * Sends a player the tab-list header and footer as one packet built from plain text components and
 * written straight to the player's connection.
 */
package de.evvotix.system.main;

import java.lang.reflect.Field;

import net.minecraft.server.v1_8_R3.ChatComponentText;
import net.minecraft.server.v1_8_R3.PacketPlayOutPlayerListHeaderFooter;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Tablist {

	public static void sendTablist(Player p, String header, String footer) {
		PacketPlayOutPlayerListHeaderFooter packet = new PacketPlayOutPlayerListHeaderFooter(new ChatComponentText(header));
		try {
			// the footer has no constructor argument, only the field b
			Field b = packet.getClass().getDeclaredField("b");
			b.setAccessible(true);
			b.set(packet, new ChatComponentText(footer));
		} catch (Exception e) {
			e.printStackTrace();
		}
		((CraftPlayer) p).getHandle().playerConnection.sendPacket(packet);
	}
}
