/*
 * Reports a player's connection latency to the sender, either their own or a named online
 * player's. The latency is read from the server-internal player handle, and console senders only
 * get the configured console notice.
 */
package de.evvotix.system.cmd;

import de.evvotix.system.main.main;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Ping implements CommandExecutor {

	public boolean allowCanPingFromPlayer = true;
	public String errArgs = null;

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

		// Rebuilt on every call so a changed prefix in the config is picked up. With
		// allowCanPingFromPlayer false, the usage hint leaves out the player argument.
		errArgs = main.instance.getConfig().getString("prefix").replaceAll("&", "§") + "§7/ping "
				+ (allowCanPingFromPlayer ? "<Spieler>" : " ");

		if (cs instanceof Player) {
			Player p = (Player) cs;

			if (args.length == 0) {
				sendPing(p, p);
			} else if (args.length == 1) {
				if (!allowCanPingFromPlayer) {
					p.sendMessage(errArgs);
					return false;
				} else {
					Player t = Bukkit.getPlayer(args[0]);
					if (t == null) {
						p.sendMessage(
								main.instance.getConfig().getString("not-online-player").replaceAll("&", "§"));
						return false;
					}
					sendPing(t, p);
				}
			} else {
				p.sendMessage(errArgs);
			}

		} else {

			Bukkit.getConsoleSender()
					.sendMessage(main.instance.getConfig().getString("consoleplayer").replaceAll("&", "§"));

		}

		return false;
	}

	private void sendPing(Player p, Player receiver) {
		EntityPlayer ep = ((CraftPlayer) p).getHandle();
		int ping = ep.ping;
		// Up to 110 the number is shown gray and above it yellow, so a ping of 80 prints gray and
		// 150 prints yellow.
		receiver.sendMessage(main.instance.getConfig().getString("prefix").replaceAll("&", "§") + "§e" + p.getName()
				+ "'s §7Ping ist: §c" + (ping <= 60 ? "§7" : ping <= 110 ? "§7" : "§e") + ping);
	}

}
