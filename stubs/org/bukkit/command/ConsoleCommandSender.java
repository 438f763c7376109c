// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.command;

import org.bukkit.Bukkit;

public class ConsoleCommandSender implements CommandSender {
	public void sendMessage(String message) { Bukkit.out.println("[console] " + message.replace("\n", "\\n")); }
}
