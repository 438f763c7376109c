/*
 * Toggles the sender's allowed-flight flag for holders of system.fly and replies with a configured
 * message for each direction.
 */
package de.evvotix.system.cmd;

import de.evvotix.system.main.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fly implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		Player p = (Player) s;
		if (!p.hasPermission("system.fly")) {
			p.sendMessage(main.instance.getConfig().getString("nopermissions").replaceAll("&", "§"));
		}
		// Only the bare command toggles. With any argument, or without permission, control reaches
		// the final false, which makes Bukkit show the command's usage text.
		if (p.hasPermission("system.fly") && args.length == 0) {
			if (p.getAllowFlight()) {
				p.setAllowFlight(false);
				p.sendMessage(main.instance.getConfig().getString("fly-deaktivieren").replaceAll("&", "§"));
				return true;
			} else {
				p.setAllowFlight(true);
				p.sendMessage(main.instance.getConfig().getString("fly-aktivieren").replaceAll("&", "§"));
				return true;
			}

		}

		return false;
	}

}
