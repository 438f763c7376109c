// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.scoreboard;

import java.util.*;

public class Scoreboard {
	public Map<String, Objective> objectives = new LinkedHashMap<>();
	public Map<String, Team> teams = new LinkedHashMap<>();

	public Objective getObjective(String name) { return objectives.get(name); }
	public Team getTeam(String name) { return teams.get(name); }

	/**
	 * Overwrites a duplicate name where Bukkit throws; criteria is ignored.
	 */
	public Objective registerNewObjective(String name, String criteria) {
		objectives.put(name, new Objective());
		return objectives.get(name);
	}

	public Team registerNewTeam(String name) {
		teams.put(name, new Team());
		return teams.get(name);
	}
}
