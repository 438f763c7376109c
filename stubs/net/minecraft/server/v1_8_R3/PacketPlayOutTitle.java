// Stand-in for NMS v1_8_R3.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutTitle implements Packet {
	public enum EnumTitleAction { TITLE, SUBTITLE, TIMES }
	EnumTitleAction action;
	IChatBaseComponent text;

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text) { this(action, text, -1, -1, -1); }
	/**
	 * The fade-in, stay and fade-out values are dropped here; the real packet stores and sends
	 * them.
	 */
	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text, int fadeIn, int stay, int fadeOut) { this.action = action; this.text = text; }
	public String toString() { return action == EnumTitleAction.TIMES ? "" : action.name().toLowerCase() + ": " + text; }
}
