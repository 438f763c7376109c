// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.scoreboard;

import java.util.*;

public class Objective {
	public String displayName;
	public DisplaySlot slot;
	public Map<String, Integer> scores = new HashMap<>();

	public void setDisplayName(String name) { displayName = name; }
	public void setDisplaySlot(DisplaySlot slot) { this.slot = slot; }
	public Score getScore(String entry) { return new Score(this, entry); }
}
