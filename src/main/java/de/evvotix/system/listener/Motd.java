/*
 * Replaces the server-list message of the day on every ping with the configured motd text, turning
 * ampersands into formatting codes.
 */
package de.evvotix.system.listener;

import de.evvotix.system.main.main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class Motd implements Listener{

	@EventHandler
	public void onMotd(ServerListPingEvent e) {
		e.setMotd(main.instance.getConfig().getString("motd").replaceAll("&", "§"));
	}
}
