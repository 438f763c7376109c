// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit;

public enum Material { AIR, GRASS, COMPASS, BLAZE_ROD, GLOWSTONE_DUST, FEATHER, BED, STICK }
