// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	public List<Listener> listeners = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	/**
	 * Returns the event, unlike Bukkit's void callEvent.
	 */
	public <T extends Event> T callEvent(T event) {
		for (Listener l : listeners)
			for (Method m : l.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) try {
					m.invoke(l, event);
				} catch (Exception e) {
					Bukkit.out.println("error: " + (e.getCause() != null ? e.getCause() : e));
				}
		return event;
	}
}
