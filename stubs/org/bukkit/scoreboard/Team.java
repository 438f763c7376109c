// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.scoreboard;

import java.util.*;
import org.bukkit.entity.Player;

public class Team {
	public String prefix = "";
	public List<String> players = new ArrayList<>();

	public void setPrefix(String prefix) { this.prefix = prefix; }
	/**
	 * Adds duplicates, unlike Bukkit's set of entries.
	 */
	public void addPlayer(Player player) { players.add(player.getName()); }
}
