// Stand-in for PermissionsEx.
package ru.tehkode.permissions;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class PermissionUser {
	String name;
	public PermissionUser(String name) { this.name = name; }
	/**
	 * Ignores group inheritance, unlike PermissionsEx.
	 */
	public boolean inGroup(String group) { return group.equalsIgnoreCase(PermissionsEx.groups.getOrDefault(name, "default")); }
}
