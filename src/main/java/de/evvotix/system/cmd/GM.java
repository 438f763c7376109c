/*
 * Handles a game-mode command. Holders of lobby.gm pick survival, creative, adventure or spectator
 * with a single argument 0 to 3. Every reply is a config text whose & signs are turned into §
 * colour codes. Without the permission the player gets the no-permission text; any other argument
 * gets the syntax text.
 */
package de.evvotix.system.cmd;

import de.evvotix.system.main.main;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GM implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		Player p = (Player) cs;
		// Any argument count other than one gives an empty mode, which falls through to the syntax
		// reply, so '/gm 1 x' is answered like a bare '/gm'.
		String mode = args.length == 1 ? args[0] : "";
		if (!p.hasPermission("lobby.gm")) {
			p.sendMessage(main.instance.getConfig().getString("nopermissions").replaceAll("&", "§"));
		} else if (mode.equals("0")) {
			p.setGameMode(GameMode.SURVIVAL);
			p.sendMessage(main.instance.getConfig().getString("gamemode-survival").replaceAll("&", "§"));
		} else if (mode.equals("1")) {
			p.setGameMode(GameMode.CREATIVE);
			p.sendMessage(main.instance.getConfig().getString("gamemode-creative").replaceAll("&", "§"));
		} else if (mode.equals("2")) {
			p.setGameMode(GameMode.ADVENTURE);
			p.sendMessage(main.instance.getConfig().getString("gamemode-adventure").replaceAll("&", "§"));
		} else if (mode.equals("3")) {
			p.setGameMode(GameMode.SPECTATOR);
			p.sendMessage(main.instance.getConfig().getString("gamemode-spectator").replaceAll("&", "§"));
		} else {
			p.sendMessage(main.instance.getConfig().getString("gamemode-syntax").replaceAll("&", "§"));
		}
		return false;
	}
}
