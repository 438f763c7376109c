/*
 * Moves an online player into a permission group by dispatching a PermissionsEx command as the
 * console, tells the sender, then kicks the target with a message naming the group. It needs
 * lobby.setgroup and exactly two arguments: player and group.
 */
package de.evvotix.system.cmd;

import de.evvotix.system.main.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class setgroup implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if (!(cs instanceof Player)) {
			Bukkit.getConsoleSender().sendMessage(main.instance.getConfig().getString("consoleplayer").replaceAll("&", "§"));
			return true;
		}
		Player p = (Player) cs;
		if (p.hasPermission("lobby.setgroup")) {
			if (args.length == 2) {
				// Bukkit.getPlayer returns null for players who are not online, which leads to the
				// nofound message.
				if (Bukkit.getPlayer(args[0]) != null) {
					Player target = Bukkit.getPlayer(args[0]);
					// For /setgroup Steve Premium the console runs pex user Steve group set
					// Premium.
					Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + target.getName() + " group set " + args[1]);
					p.sendMessage(main.instance.getConfig().getString("setgroup").replaceAll("&", "§").replaceAll("%player%", target.getName()).replace("%gruppe%", args[1]));
					target.kickPlayer(main.instance.getConfig().getString("kickmessage").replaceAll("&", "§").replace("%gruppe%", args[1]));
				} else {
					p.sendMessage(main.instance.getConfig().getString("nofound").replaceAll("&", "§"));
				}
			} else {
				p.sendMessage(main.instance.getConfig().getString("unknown").replaceAll("&", "§"));
			}
		} else {
			p.sendMessage(main.instance.getConfig().getString("nopermissions").replaceAll("&", "§"));
		}
		return false;
	}

}
