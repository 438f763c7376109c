/*
 * Toggles a build mode for players holding lobby.build: entering switches them to creative and
 * adds them to the shared static list, and leaving switches them back to survival and removes
 * them. Join's listener reads that list to decide who may drop items or change inventories.
 */
package de.evvotix.system.cmd;

import de.evvotix.system.main.main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Build implements CommandExecutor {

	/**
	 * Shared with Join, where membership in this list, not the game mode, is what permits dropping
	 * and inventory edits.
	 */
	public static ArrayList<Player> allow = new ArrayList<>();

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if (!(cs instanceof Player)) {
			Bukkit.getConsoleSender().sendMessage(main.instance.getConfig().getString("consoleplayer").replaceAll("&", "§"));
			return true;
		}
		Player p = (Player) cs;
		if (p.hasPermission("lobby.build")) {
			if (allow.contains(p)) {
				p.setGameMode(GameMode.SURVIVAL);
				allow.remove(p);
				p.sendMessage(main.instance.getConfig().getString("baumodus-deaktiviert").replaceAll("&", "§"));
			} else {
				p.setGameMode(GameMode.CREATIVE);
				allow.add(p);
				p.sendMessage(main.instance.getConfig().getString("baumodus-aktiviert").replaceAll("&", "§"));
			}
		} else {
			p.sendMessage(main.instance.getConfig().getString("nopermissions").replaceAll("&", "§"));
		}

		return true;
	}
}
