/*
 * Builds a fresh scoreboard for one player and shows it to that player alone. Every online player
 * is placed into a prefix team that matches their PermissionsEx group. Then a sidebar objective is
 * filled with the TeamSpeak address, the viewing player's rank and the online count. The title and
 * TeamSpeak text come from the plugin config, with '&' turned into '§' colour codes. Nothing is
 * kept between calls, so each call rebuilds everything from the current group memberships and
 * player count.
 */
package de.evvotix.system.main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class ScoreboardAPI {
	
	@SuppressWarnings("deprecation")
	public static void add(Player p) {

		// The board is new on each call. Teams and scores registered here exist only on this board
		// and do not touch other players' boards.
		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();

		// The group checks are independent ifs, not else-ifs, so a player in several groups passes
		// through several blocks. Adding an entry to a team removes it from any other team on the
		// same board, so the last matching block wins. For example, a player in both Owner and
		// default ends up in 009def.
		for (Player players2 : Bukkit.getOnlinePlayers()) {

			if (PermissionsEx.getUser(players2).inGroup("Owner")) {
				// The numeric prefixes 001 to 009 make the team names sort as strings in the same
				// order as the checks.
				Team team = board.getTeam("001Owner");

				if (team == null) {
					team = board.registerNewTeam("001Owner");
				}

				team.setPrefix("§4§lOwner §8» §4");
				team.addPlayer(players2);

			}

			if (PermissionsEx.getUser(players2).inGroup("Developer")) {
				Team team = board.getTeam("002Dev");

				if (team == null) {
					team = board.registerNewTeam("002Dev");
				}

				team.setPrefix("§b§lDev §8» §b");
				team.addPlayer(players2);
			}

			if (PermissionsEx.getUser(players2).inGroup("Admin")) {
				Team team = board.getTeam("003Admin");

				if (team == null) {
					team = board.registerNewTeam("003Admin");
				}

				team.setPrefix("§4§lAdmin §8» §4");
				team.addPlayer(players2);
			}

			if (PermissionsEx.getUser(players2).inGroup("SrModerator")) {
				Team team = board.getTeam("004SrMod");

				if (team == null) {
					team = board.registerNewTeam("004SrMod");
				}

				team.setPrefix("§c§lSrMod §8» §c");
				team.addPlayer(players2);
			}

			if (PermissionsEx.getUser(players2).inGroup("Moderator")) {
				Team team = board.getTeam("005Mod");

				if (team == null) {
					team = board.registerNewTeam("005Mod");
				}

				team.setPrefix("§c§lMod §8» §c");
				team.addPlayer(players2);
			}

			if (PermissionsEx.getUser(players2).inGroup("Supporter")) {
				Team team = board.getTeam("006Supp");

				if (team == null) {
					team = board.registerNewTeam("006Supp");
				}

				team.setPrefix("§9§lSupp §8» §9");
				team.addPlayer(players2);
			}

			if (PermissionsEx.getUser(players2).inGroup("YouTuber")) {
				Team team = board.getTeam("007YT");

				if (team == null) {
					team = board.registerNewTeam("007YT");
				}

				team.setPrefix("§5YT §8» §5");
				team.addPlayer(players2);
			}

			if (PermissionsEx.getUser(players2).inGroup("Premium")) {
				Team team = board.getTeam("008Premi");

				if (team == null) {
					team = board.registerNewTeam("008Premi");
				}

				team.setPrefix("§6Premium §8» §6");
				team.addPlayer(players2);
			}

			if (PermissionsEx.getUser(players2).inGroup("default")) {
				Team team = board.getTeam("009def");

				if (team == null) {
					team = board.registerNewTeam("009def");
				}

				team.setPrefix("§7Spieler §8» §7");
				team.addPlayer(players2);
			}
		}

		// On a new board the objective is always missing, so it is always registered here.
		Objective obj = board.getObjective("aaa");

		if (obj == null) {
			obj = board.registerNewObjective("aaa", "dummy");
		}
		// The config value is taken from main.instance, so add must not run before onEnable has
		// set that field. replaceAll treats '&' as a literal match here. For example,
		// "&aDEINSERVER.NET" becomes "§aDEINSERVER.NET".
		String title = main.instance.getConfig().getString("scoreboard").replaceAll("&", "§");
		obj.setDisplayName(title);
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		// The sidebar lists higher scores above lower ones, so the values 13 down to 5 fix the
		// order from top to bottom. Blank rows differ only in their number of spaces: 13, 12 and
		// 14 here.
		Score space = obj.getScore("             ");
		space.setScore(13);

		Score ts = obj.getScore("§7TS-IP:");
		ts.setScore(12);

		Score ts_ip = obj.getScore(" §8➥ " + main.instance.getConfig().getString("scoreboard-ts").replaceAll("&", "§"));
		ts_ip.setScore(11);

		Score space1 = obj.getScore("            ");
		space1.setScore(10);

		Score rank = obj.getScore(" §7Dein Rang");
		rank.setScore(9);

		// Every rank line uses score 8 and differs only in its text. A player in two of these
		// groups gets two rank lines, and a player in none gets no line between "Dein Rang" and
		// the blank row.
		if (PermissionsEx.getUser(p).inGroup("Owner")) {
			Score rank1 = obj.getScore("  §8➥ §4§lOwner");
			rank1.setScore(8);
		}

		if (PermissionsEx.getUser(p).inGroup("Developer")) {
			Score rank1 = obj.getScore("  §8➥ §b§lDeveloper");
			rank1.setScore(8);
		}

		if (PermissionsEx.getUser(p).inGroup("Admin")) {
			Score rank1 = obj.getScore("  §8➥ §4§lAdmin");
			rank1.setScore(8);
		}

		if (PermissionsEx.getUser(p).inGroup("SrModerator")) {
			Score rank1 = obj.getScore("  §8➥ §c§lSrModerator");
			rank1.setScore(8);
		}

		if (PermissionsEx.getUser(p).inGroup("Moderator")) {
			Score rank1 = obj.getScore("  §8➥ §c§lModerator");
			rank1.setScore(8);
		}

		if (PermissionsEx.getUser(p).inGroup("Supporter")) {
			Score rank1 = obj.getScore("  §8➥ §9§lSupporter");
			rank1.setScore(8);
		}

		if (PermissionsEx.getUser(p).inGroup("YouTuber")) {
			Score rank1 = obj.getScore("  §8➥ §5YouTuber");
			rank1.setScore(8);
		}

		if (PermissionsEx.getUser(p).inGroup("Premium")) {
			Score rank1 = obj.getScore("  §8➥ §6Premium");
			rank1.setScore(8);
		}

		if (PermissionsEx.getUser(p).inGroup("default")) {
			Score rank1 = obj.getScore("  §8➥ §7Spieler");
			rank1.setScore(8);
		}

		// each blank line needs its own entry, otherwise the earlier one is overwritten
		Score space2 = obj.getScore("              ");
		space2.setScore(7);

		Score online = obj.getScore(" §7Online");
		online.setScore(6);

		// The count is a snapshot taken when add runs. It only changes on screen when add is
		// called again for this player.
		Score online1 = obj.getScore("  §8➥ §e" + Bukkit.getOnlinePlayers().size() + "§7/§e" + Bukkit.getMaxPlayers());
		online1.setScore(5);

		// This replaces whatever scoreboard the player was shown before.
		p.setScoreboard(board);
	}

}
