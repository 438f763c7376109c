/*
 * Declares a listener with no handlers, so registering it changes nothing.
 */
package de.evvotix.system.listener;

import org.bukkit.event.Listener;

public class EmojiFilter implements Listener {

}
