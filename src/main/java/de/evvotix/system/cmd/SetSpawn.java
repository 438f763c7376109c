/*
 * Lets holders of lobby.setspawn record their current location as the spawn point through Config.
 * Others get the no-permission message, and the console gets a notice.
 */
package de.evvotix.system.cmd;

import de.evvotix.system.main.Config;
import de.evvotix.system.main.main;
import de.evvotix.system.main.Var;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetSpawn implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if (cs instanceof Player) {
			Player p = (Player) cs;
			if (p.hasPermission("lobby.setspawn")) {
				// Uses the same key, spawn, that Spawn and Join pass to Config.TeleportPlayer, so
				// renaming it here would break those teleports.
				Config.setLocation(p, Var.cfg, Var.file, "spawn");
				p.sendMessage(main.instance.getConfig().getString("setspawn-message").replaceAll("&", "§"));

			} else {
				p.sendMessage(main.instance.getConfig().getString("nopermissions").replaceAll("&", "§"));
			}

		} else {
			Bukkit.getConsoleSender()
					.sendMessage(main.instance.getConfig().getString("consoleplayer").replaceAll("&", "§"));

		}

		return true;
	}

}
