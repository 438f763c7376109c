/*
 * Cancels each block break and place by a player missing from the list kept in Build.allow, so
 * only players in that list can change blocks.
 */
package de.evvotix.system.listener;

import de.evvotix.system.cmd.Build;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class BuildListener implements Listener {

	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		if (!Build.allow.contains(e.getPlayer())) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		if (!Build.allow.contains(e.getPlayer())) {
			e.setCancelled(true);
		}
	}
}
