// Stand-in for PermissionsEx: one group a user, "default" until `pex user NAME group set GROUP`.
package ru.tehkode.permissions.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import ru.tehkode.permissions.PermissionUser;

public class PermissionsEx implements CommandExecutor {
	public static Map<String, String> groups = new HashMap<>();

	public static PermissionUser getUser(Player player) { return new PermissionUser(player.getName()); }

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (args.length != 5 || !String.join(" ", args[0], args[2], args[3]).equals("user group set")) return false;
		groups.put(args[1], args[4]);
		sender.sendMessage("User " + args[1] + " is now in group " + args[4]);
		return true;
	}
}
