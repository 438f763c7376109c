// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.event.server;

import org.bukkit.event.Event;

public class ServerListPingEvent extends Event {
	String motd = "A Minecraft Server";
	public String getMotd() { return motd; }
	public void setMotd(String motd) { this.motd = motd; }
}
