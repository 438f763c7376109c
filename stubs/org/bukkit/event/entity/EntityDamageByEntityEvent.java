// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.event.entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {
	public EntityDamageByEntityEvent() { super(DamageCause.ENTITY_ATTACK); }
}
