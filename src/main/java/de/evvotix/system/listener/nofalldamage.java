/*
 * Cancels all fall damage, for players and other entities alike.
 */
package de.evvotix.system.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

public class nofalldamage implements Listener {

	@EventHandler
	public void onFall(EntityDamageEvent e) {
		if (e.getCause() == DamageCause.FALL) {
			e.setCancelled(true);
		}
	}
}
