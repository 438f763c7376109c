// Stand-in for NMS v1_8_R3.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutPlayerListHeaderFooter implements Packet {
	private IChatBaseComponent a, b;
	public PacketPlayOutPlayerListHeaderFooter(IChatBaseComponent header) { a = header; }
	public String toString() { return "tablist: " + a + " | " + b; }
}
