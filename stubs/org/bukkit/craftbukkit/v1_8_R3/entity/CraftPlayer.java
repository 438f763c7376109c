// Stand-in for NMS v1_8_R3.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
	EntityPlayer handle = new EntityPlayer(this);
	public CraftPlayer(String name, boolean op) { super(name, op); }
	public EntityPlayer getHandle() { return handle; }
}
