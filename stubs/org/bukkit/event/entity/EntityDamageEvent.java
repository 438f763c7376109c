// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {
	public enum DamageCause { FALL, ENTITY_ATTACK, CONTACT }
	DamageCause cause;
	/**
	 * Holds no entity or damage amount, unlike Bukkit.
	 */
	public EntityDamageEvent(DamageCause cause) { this.cause = cause; }
	public DamageCause getCause() { return cause; }
}
