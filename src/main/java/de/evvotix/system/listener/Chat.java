/*
 * Swaps a few text shortcuts in chat messages for symbols, then builds the whole chat line into
 * the event's format with a rank prefix chosen from the sender's PermissionsEx groups. Ampersand
 * codes typed in the message become formatting codes.
 */
package de.evvotix.system.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Chat implements Listener {

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		String m = e.getMessage();

		m = m.replaceAll("<3", "❤");
		m = m.replaceAll("-->", "➤");
		m = m.replaceAll("->", "➡");
		m = m.replaceAll(":klammer:", "»");

		// The replacements are stored on the event first, and the format below reads the message
		// back from it.
		e.setMessage(m);

		// the message becomes part of the format string, so '%' must be escaped
		String Message = e.getMessage().replace("%", "%%");
		Message = Message.replace("&", "§");

		// The checks are independent, so each later match overwrites the format. A player in both
		// Owner and default ends with the Spieler prefix, an operator gets Owner unless a later
		// group matches, and a player matching none keeps the server's default format.
		if (PermissionsEx.getUser(p).inGroup("Owner") || p.isOp()) {
			e.setFormat("§4§lOwner §8» §4§l" + p.getName() + " §8➛§c " + Message);
		}
		if (PermissionsEx.getUser(p).inGroup("Developer")) {
			e.setFormat("§b§lDeveloper §8» §b§l" + p.getName() + " §8➛§b " + Message);
		}
		if (PermissionsEx.getUser(p).inGroup("Admin")) {
			e.setFormat("§4§lAdmin §8» §4§l" + p.getName() + " §8➛§c §c" + Message);
		}
		if (PermissionsEx.getUser(p).inGroup("SrModerator")) {
			e.setFormat("§c§lSrModerator §8» §c§l" + p.getName() + " §8➛ §c" + Message);
		}

		if (PermissionsEx.getUser(p).inGroup("Moderator")) {
			e.setFormat("§c§lModerator §8» §c§l" + p.getName() + " §8➛ §c" + Message);
		}
		if (PermissionsEx.getUser(p).inGroup("Supporter")) {
			e.setFormat("§9§lSupporter §8» §9" + p.getName() + " §8➛§9 " + Message);
		}
		if (PermissionsEx.getUser(p).inGroup("YouTuber")) {
			e.setFormat("§5YouTuber §8» §5" + p.getName() + " §8➛ §7" + Message);
		}
		if (PermissionsEx.getUser(p).inGroup("Premium")) {
			e.setFormat("§6Premium §8» §6" + p.getName() + " §8➛ §7" + Message);
		}
		if (PermissionsEx.getUser(p).inGroup("default")) {
			e.setFormat("§7Spieler §8» §7" + p.getName() + " §8➛ §7" + Message);
		}
	}
}
