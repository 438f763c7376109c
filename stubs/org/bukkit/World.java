// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit;

public class World {
	String name;
	boolean pvp = true;
	public World(String name) { this.name = name; }
	public String getName() { return name; }
	public void setPVP(boolean pvp) { this.pvp = pvp; }
	public boolean getPVP() { return pvp; }
}
