/*
 * Serves as the plugin's entry point. On enable it stores itself in static fields, starts a
 * repeating broadcast, turns off PvP in one world, registers the commands and listeners, and
 * writes default messages into config.yml. The repeating task calls counter, which cycles through
 * five configured messages. Other code reaches the config through the static instance field, which
 * is set only partway through onEnable.
 */
package de.evvotix.system.main;

import de.evvotix.system.cmd.Build;
import de.evvotix.system.cmd.Fly;
import de.evvotix.system.cmd.GM;
import de.evvotix.system.cmd.Ping;
import de.evvotix.system.cmd.SetSpawn;
import de.evvotix.system.cmd.Spawn;
import de.evvotix.system.cmd.clearchat;
import de.evvotix.system.cmd.setgroup;
import de.evvotix.system.listener.BuildListener;
import de.evvotix.system.listener.Chat;
import de.evvotix.system.listener.EmojiFilter;
import de.evvotix.system.listener.Join;
import de.evvotix.system.listener.Motd;
import de.evvotix.system.listener.Navigator;
import de.evvotix.system.listener.SetSpawns;
import de.evvotix.system.listener.nofalldamage;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {

	/**
	 * The world whose PvP is switched off at enable time.
	 */
	public static String worldName = "world";
	/**
	 * Set first thing in onEnable. instance points to the same object but is assigned only later,
	 * after commands and listeners are registered.
	 */
	public static main plugin;
	public static main instance;
	/**
	 * Scheduler id of the broadcast task, kept so onDisable can cancel it.
	 */
	private int task;
	/**
	 * Number of the message broadcast last, from 1 to 5, or 0 before the first broadcast.
	 */
	private int bcNumber;
	
	@Override
	public void onDisable() {		
		Bukkit.getScheduler().cancelTask(this.task);
	}

	@Override
	public void onEnable() {
		
		plugin = this;
		bcNumber = 0;
		
		// The delay and the period are both 1200 ticks, which is one minute at the normal 20 ticks
		// per second. The task runs on the main server thread. Because the first run comes after
		// this delay, instance and the config defaults are already set when counter first reads
		// them.
		task = Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			@Override
			public void run() {
				counter();				
			}			
		}, 1200, 1200);
		
		// Throws if the world named by worldName is not loaded at enable time, which stops the rest of
		// onEnable.
		Bukkit.getWorld(worldName).setPVP(false);
		
		Bukkit.getConsoleSender().sendMessage("Du Bot, das Plugin ist aktiviert!");

		onRegisterCMD();
		onRegisterListener();
		// Until this line main.instance is null, so anything earlier in onEnable that reads it
		// gets null.
		instance = this;
		loadConfig();
	}

	public void onRegisterCMD() {
		// getCommand returns null for a command not declared in the plugin's plugin.yml, and
		// setExecutor would then throw.
		getCommand("fly").setExecutor(new Fly());
		getCommand("setspawn").setExecutor(new SetSpawn());
		getCommand("spawn").setExecutor(new Spawn());
		getCommand("gm").setExecutor(new GM());
		getCommand("build").setExecutor(new Build());
		getCommand("ping").setExecutor(new Ping());
		getCommand("setgroup").setExecutor(new setgroup());
		getCommand("cc").setExecutor(new clearchat());
	}

	public void onRegisterListener() {
		// The first use of Var initializes that class, which also loads spawn.yml at this point.
		Var.pm.registerEvents(new Chat(), this);
		Var.pm.registerEvents(new Join(), this);
		Var.pm.registerEvents(new nofalldamage(), this);
		Var.pm.registerEvents(new BuildListener(), this);
		Var.pm.registerEvents(new Navigator(), this);
		Var.pm.registerEvents(new Motd(), this);
		Var.pm.registerEvents(new SetSpawns(), this);
		Var.pm.registerEvents(new EmojiFilter(), this);

	}

	/**
	 * addDefault only registers fallback values. copyDefaults(true) then copies keys that are
	 * missing into the live config, so saveConfig writes them to config.yml while values already
	 * set are kept. reloadConfig reads the saved file back in.
	 */
	public void loadConfig() {
		getConfig().addDefault("prefix", "&a&lLobby &8» &7");
		getConfig().addDefault("nopermissions", "&a&lLobby &8» &cDazu hast du keine Rechte.");
		getConfig().addDefault("setgroup",
				"&a&lLobby &8» &7Der Spieler &e%player% &7wurde in die Gruppe &e%gruppe% &7gesetzt.");
		getConfig().addDefault("kickmessage", "&7Dein neuer Rang&8: &e%gruppe%");
		getConfig().addDefault("nofound", "&a&lLobby &8» &7Der Spieler konnte nicht gefunden werden.");
		getConfig().addDefault("unknown", "&a&lLobby &8» &7/setgroup <Spieler> <Gruppe>");
		getConfig().addDefault("maintenance", "&a&lLobby &8» &cDas ist leider noch in Wartung.");
		getConfig().addDefault("maintenance-item", "&cDieser Spawn wurde noch nicht gesetzt.");
		getConfig().addDefault("item1", "&6Spawn");
		getConfig().addDefault("item2", "&cNicht vergeben.");
		getConfig().addDefault("item3", "&cNicht vergeben.");
		getConfig().addDefault("item4", "&cNicht vergeben.");
		getConfig().addDefault("anzeigen-nachricht", "&a&lLobby &8» &7Du siehst wieder alle Spieler.");
		getConfig().addDefault("verstecken-nachricht", "&a&lLobby &8» &7Du siehst nicht mehr alle Spieler.");
		getConfig().addDefault("teamjoin-message", "&a&lLobby &8» &7Das Teammitglied &e%player% &7hat den Server betreten.");
		getConfig().addDefault("teamleave-message", "&a&lLobby &8» &7Das Teammitglied &e%player% &7hat den Server verlassen.");
		getConfig().addDefault("consoleplayer", "&a&lLobby &8» &7Nur Spieler können diesen Befehl benutzen.");
		getConfig().addDefault("setspawn-message", "&a&lLobby &8» &7Du hast den Spawn &aerfolgreich &7gesetzt.");
		getConfig().addDefault("not-online-player", "&a&lLobby &8» &7Dieser Spieler ist nicht online.");
		getConfig().addDefault("gamemode-creative", "&a&lLobby &8» &7Du bist nun im &4CREATIVE &7Modus.");
		getConfig().addDefault("gamemode-survival", "&a&lLobby &8» &7Du bist nun im &eSURVIVAL &7Modus.");
		getConfig().addDefault("gamemode-adventure", "&a&lLobby &8» &7Du bist nun im &aADVENTURE &7Modus.");
		getConfig().addDefault("gamemode-spectator", "&a&lLobby &8» &7Du bist nun im &9SPECTATOR &7Modus.");
		getConfig().addDefault("gamemode-syntax", "&a&lLobby &8» &7/gm <0,1,2,3>");
		getConfig().addDefault("fly-aktivieren", "&a&lLobby &8» &7Der Fly-Modus wurde &aaktiviert.");
		getConfig().addDefault("fly-deaktivieren", "&a&lLobby &8» &7Der Fly-Modus wurde &cdeaktiviert.");
		getConfig().addDefault("baumodus-aktiviert", "&a&lLobby &8» &7Du bist nun im &eBau&7-&eModus&7.");
		getConfig().addDefault("baumodus-deaktiviert", "&a&lLobby &8» &7Du bist nicht mehr im &eBau&7-&eModus&7.");
		getConfig().addDefault("clearchat", "&a&lLobby &8» &7Der Chat wurde von &e%player% &7geleert.");
		getConfig().addDefault("scoreboard", "&aDEINSERVER.NET");
		getConfig().addDefault("scoreboard-ts", "&7DEINSERVER.NET");
		getConfig().addDefault("tablist-header", "\n&7Willkommen auf \n&eDEINSERVER.NET\n");
		getConfig().addDefault("tablist-footer", "&7\nTeamSpeak: &eDEINSERVER.NET \n&7WEBSITE: &eDEINSERVER.NET\n");
		getConfig().addDefault("motd", "&6&lDEINSERVER.NET &f- &e&lLOBBYSYSTEM\n&7CHANGE MOTD IN THE CONFIG.YML!");
		getConfig().addDefault("setspawn2", "&a&lLobby &8» &7Das &cBETT &7wurde gesetzt.");
		getConfig().addDefault("setspawn3", "&a&lLobby &8» &7Der &cSTICK &7wurde gesetzt.");
		getConfig().addDefault("setspawn4", "&a&lLobby &8» &7Der &cGRASS-BLOCK &7wurde gesetzt.");
		getConfig().addDefault("title1", "&cWILLKOMMEN AUF");
		getConfig().addDefault("title2", "&4&lDEINSERVER.NET");
		getConfig().addDefault("actionbar-willkommensnachricht", "&cHerzlich Willkommen auf DEINSERVER.NET! Dein Server für tolle Minigames!");
		getConfig().addDefault("automsg1", "&7Das ist Nachricht #1");
		getConfig().addDefault("automsg2", "&7Das ist Nachricht #2");
		getConfig().addDefault("automsg3", "&7Das ist Nachricht #3");
		getConfig().addDefault("automsg4", "&7Das ist Nachricht #4");
		getConfig().addDefault("automsg5", "&7Das ist Nachricht #5");
		
		getConfig().options().copyDefaults(true);
		saveConfig();
		reloadConfig();
	}
	
	private void counter() {
		
		// The reset happens before the increment, so the sequence is 1, 2, 3, 4, 5, 1, and so on.
		// For example, with bcNumber at 5, it is set to 0 and then raised to 1, so automsg1 is
		// sent next.
		if(bcNumber == 5)
			bcNumber = 0;
		
		bcNumber++;
		switch (bcNumber) {
		case 1:
			// The message is read from config on every run, so edits show up after a config reload
			// without a restart. '&' is turned into '§' to make colour codes.
			Bukkit.broadcastMessage(instance.getConfig().getString("automsg1").replaceAll("&", "§"));
			break;
		case 2:
			Bukkit.broadcastMessage(instance.getConfig().getString("automsg2").replaceAll("&", "§"));
			break;
		case 3:
			Bukkit.broadcastMessage(instance.getConfig().getString("automsg3").replaceAll("&", "§"));
			break;
		case 4:
			Bukkit.broadcastMessage(instance.getConfig().getString("automsg4").replaceAll("&", "§"));
			break;
		case 5:
			Bukkit.broadcastMessage(instance.getConfig().getString("automsg5").replaceAll("&", "§"));
		}
	
	}
}
