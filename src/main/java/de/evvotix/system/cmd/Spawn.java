/*
 * Teleports any player, with no permission check, to the location stored under spawn and plays a
 * level-up sound; the console only gets a notice.
 */
package de.evvotix.system.cmd;

import de.evvotix.system.main.Config;
import de.evvotix.system.main.main;
import de.evvotix.system.main.Var;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Spawn implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

		if (cs instanceof Player) {
			Player p = (Player) cs;
			Config.TeleportPlayer(p, Var.cfg, "spawn");
			// The location is read after the teleport, so the sound plays at the spawn point.
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 2);

		} else {

			Bukkit.getConsoleSender()
					.sendMessage(main.instance.getConfig().getString("consoleplayer").replaceAll("&", "§"));

		}

		return true;
	}
}
