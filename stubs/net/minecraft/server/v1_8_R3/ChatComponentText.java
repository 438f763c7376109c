// Stand-in for NMS v1_8_R3.
package net.minecraft.server.v1_8_R3;

public class ChatComponentText implements IChatBaseComponent {
	String text;
	public ChatComponentText(String text) { this.text = text; }
	public String toString() { return text; }
}
