// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
	Material type;
	public Block(Material type) { this.type = type; }
	public Material getType() { return type; }
}
