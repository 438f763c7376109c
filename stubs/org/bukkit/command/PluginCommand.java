// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.command;

public class PluginCommand extends Command {
	public CommandExecutor executor;
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
