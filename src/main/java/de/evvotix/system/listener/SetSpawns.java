/*
 * Catches /setspawn2, /setspawn3 and /setspawn4 before command dispatch and cancels them. For
 * holders of lobby.setspawn it saves the player's location as that warp through
 * Config.setLocation.
 */
package de.evvotix.system.listener;

import de.evvotix.system.main.Config;
import de.evvotix.system.main.main;
import de.evvotix.system.main.Var;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class SetSpawns implements Listener {

	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		// "/setspawn2" stores the warp "spawn2" and answers with the text "setspawn2", likewise 3 and 4
		String cmd = e.getMessage().split(" ")[0].toLowerCase();
		// Only the first word is checked, lower-cased, so '/SetSpawn2 x' matches too; a bare
		// /setspawn does not match and goes on to normal dispatch.
		if (cmd.matches("/setspawn[234]")) {
			// Cancelled even without the permission, so these commands never reach dispatch.
			e.setCancelled(true);
			if (p.hasPermission("lobby.setspawn")) {
				Config.setLocation(p, Var.cfg, Var.file, cmd.substring(4));
				p.sendMessage(main.instance.getConfig().getString(cmd.substring(1)).replaceAll("&", "§"));
			} else {
				p.sendMessage(main.instance.getConfig().getString("nopermissions").replaceAll("&", "§"));
			}
		}
	}
}
