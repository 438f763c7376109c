// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location {
	World world;
	double x, y, z;
	float yaw, pitch;
	public Location(World world, double x, double y, double z, float yaw, float pitch) { this.world = world; this.x = x; this.y = y; this.z = z; this.yaw = yaw; this.pitch = pitch; }
	public World getWorld() { return world; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public float getYaw() { return yaw; }
	public float getPitch() { return pitch; }
	public Location add(double x, double y, double z) { this.x += x; this.y += y; this.z += z; return this; }
	// the flat world: ground below y 64
	public Block getBlock() { return new Block(y < 64 ? Material.GRASS : Material.AIR); }
	public Vector getDirection() {
		double xz = Math.cos(Math.toRadians(pitch));
		return new Vector(-xz * Math.sin(Math.toRadians(yaw)), -Math.sin(Math.toRadians(pitch)), xz * Math.cos(Math.toRadians(yaw)));
	}
}
