// Stand-in for NMS v1_8_R3.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutChat implements Packet {
	IChatBaseComponent text;
	byte type;
	public PacketPlayOutChat(IChatBaseComponent text, byte type) { this.text = text; this.type = type; }
	public String toString() { return (type == 2 ? "actionbar: " : "") + text; }
}
