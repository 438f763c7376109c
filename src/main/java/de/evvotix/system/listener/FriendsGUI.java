/*
 * An empty class with no fields, methods or declared supertypes.
 */
package de.evvotix.system.listener;

public class FriendsGUI {

}
