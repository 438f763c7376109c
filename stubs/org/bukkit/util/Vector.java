// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.util;

public class Vector {
	public double x, y, z;
	public Vector(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public Vector multiply(double m) { x *= m; y *= m; z *= m; return this; }
	public Vector add(Vector v) { x += v.x; y += v.y; z += v.z; return this; }
}
