// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.event.entity;

public class EntityDamageByBlockEvent extends EntityDamageEvent {
	public EntityDamageByBlockEvent() { super(DamageCause.CONTACT); }
}
