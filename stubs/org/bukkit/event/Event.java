// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.event;

/**
 * Every event here can be cancelled, unlike Bukkit, where only Cancellable events can.
 */
public class Event {
	boolean cancelled;
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
