/*
 * For holders of lobby.clearchat who give no arguments, pushes old chat off every client's screen
 * with 100 blank broadcasts, then announces who cleared it. Every other case sends nothing.
 */
package de.evvotix.system.cmd;

import de.evvotix.system.main.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class clearchat implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

		if (cs instanceof Player) {
			Player p = (Player) cs;
			if (args.length == 0) {
				if (p.hasPermission("lobby.clearchat")) {
					for(int i =0;i<100;i++){
						Bukkit.broadcastMessage(" ");
					}
				// %player% in the configured text becomes the sender's name.
				Bukkit.broadcastMessage(main.instance.getConfig().getString("clearchat").replaceAll("&", "§").replaceAll("%player%", p.getName()));
				
				}
			
			return false;
		}
			}
		return false;
	}
		}
