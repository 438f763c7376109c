/*
 * Prepares the lobby for each joining player and keeps it protected afterwards. On join it runs
 * the scoreboard setup for every online player, shows title, action bar and tab list texts from
 * the config, fills four hotbar slots, teleports the player to the stored spawn and announces team
 * members. Hunger and all damage are cancelled for everyone. Dropping and inventory edits are
 * blocked unless the player is in Build.allow. Survival players get a double jump built from the
 * flight toggle and a ground check on movement.
 */
package de.evvotix.system.listener;

import de.evvotix.system.cmd.Build;
import de.evvotix.system.main.Config;
import de.evvotix.system.main.ScoreboardAPI;
import de.evvotix.system.main.Tablist;
import de.evvotix.system.main.TitleAPI;
import de.evvotix.system.main.main;
import de.evvotix.system.main.Var;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByBlockEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.util.Vector;

public class Join implements Listener {

	@EventHandler
	public void onjoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		for (Player all : Bukkit.getOnlinePlayers()) {
			ScoreboardAPI.add(all);
		}

		TitleAPI.sendTitle(p, main.instance.getConfig().getString("title1").replaceAll("&", "§"),
				main.instance.getConfig().getString("title2").replaceAll("&", "§"), 15, 15, 15);
		TitleAPI.sendActionbar(p,
				main.instance.getConfig().getString("actionbar-willkommensnachricht").replaceAll("&", "§"));
		Tablist.sendTablist(p, main.instance.getConfig().getString("tablist-header").replaceAll("&", "§"),
				main.instance.getConfig().getString("tablist-footer").replaceAll("&", "§"));
		
		ItemStack Compass = new ItemStack(Material.COMPASS);
		ItemMeta CompassMeta = Compass.getItemMeta();
		CompassMeta.setDisplayName("§6Navigator");
		Compass.setItemMeta(CompassMeta);

		ItemStack Hider = new ItemStack(Material.BLAZE_ROD);
		ItemMeta HiderMeta = Hider.getItemMeta();
		HiderMeta.setDisplayName("§5Spieler Verstecken");
		Hider.setItemMeta(HiderMeta);

		ItemStack Profil = new ItemStack(Material.GLOWSTONE_DUST);
		ItemMeta ProfilMeta = Profil.getItemMeta();
		ProfilMeta.setDisplayName("§aEffekte");
		Profil.setItemMeta(ProfilMeta);

		ItemStack Spawn = new ItemStack(Material.FEATHER);
		ItemMeta SpawnMeta = Spawn.getItemMeta();
		SpawnMeta.setDisplayName("§4Spawn Teleporter");
		Spawn.setItemMeta(SpawnMeta);

		// Slots 0 and 1 hold the navigator and hider, and slots 7 and 8 hold the spawn feather and
		// effects item. They are set on every join, overwriting whatever was in those slots.
		p.getInventory().setItem(0, Compass);
		p.getInventory().setItem(1, Hider);
		p.getInventory().setItem(8, Profil);
		p.getInventory().setItem(7, Spawn);

		Config.TeleportPlayer(p, Var.cfg, "spawn");
		p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 2);
		// Vanilla join messages are hidden for everyone. Only team.join holders get a configured
		// announcement, padded by two blank lines on each side.
		if (!p.hasPermission("team.join")) {
			e.setJoinMessage(null);
		} else {
			e.setJoinMessage(null);
			Bukkit.broadcastMessage("         ");
			Bukkit.broadcastMessage("         ");
			Bukkit.broadcastMessage(
					main.instance.getConfig().getString("teamjoin-message").replaceAll("&", "§").replaceAll("%player%", p.getName()));
			Bukkit.broadcastMessage("         ");
			Bukkit.broadcastMessage("         ");
		}
	}

	@EventHandler
	public void onquit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		// Mirrors the join handling for leaving players, using teamleave-message.
		if (!p.hasPermission("team.join")) {
			e.setQuitMessage(null);
		} else {
			e.setQuitMessage(null);
			Bukkit.broadcastMessage("         ");
			Bukkit.broadcastMessage("         ");
			Bukkit.broadcastMessage(
					main.instance.getConfig().getString("teamleave-message").replaceAll("&", "§").replaceAll("%player%", p.getName()));
			Bukkit.broadcastMessage("         ");
			Bukkit.broadcastMessage("         ");
		}
	}

	@EventHandler
	public void onFoodLevelChange(FoodLevelChangeEvent e) {
		e.setCancelled(true);
	}

	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		// Cancels every kind of damage to any entity, players and mobs alike.
		e.setCancelled(true);
	}

	@EventHandler
	public void onDamageByEntity(EntityDamageByEntityEvent e) {
		e.setCancelled(true);
	}

	@EventHandler
	public void onDamageByBlock(EntityDamageByBlockEvent e) {
		e.setCancelled(true);
	}
	
	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		// Players in build mode may drop items; all others keep their lobby items.
		if(!Build.allow.contains(e.getPlayer())) {
			e.setCancelled(true);
		}
	}
	@EventHandler 
	public void onDrag(InventoryDragEvent e) {
		Player p = (Player) e.getWhoClicked();
		if(!Build.allow.contains(p)) {
			e.setCancelled(true);
		}
	}
	@EventHandler 
	public void onClick(InventoryClickEvent e ) {
		Player p = (Player) e.getWhoClicked();
		if(!Build.allow.contains(p)) {
			e.setCancelled(true);
		}
	}
	@EventHandler
	public void onFly(PlayerToggleFlightEvent e) {
		Player p = e.getPlayer();
		// A survival player only has flight allowed after onMove grants it on the ground, so
		// pressing jump twice lands here and the flight is turned into a launch. Looking straight
		// ahead, the velocity is 2 blocks per tick forward plus 1.5 up. Looking down, the forward
		// part points downward and partly cancels the lift. Creative players in build mode fly
		// normally.
		if(p.getGameMode () == GameMode.SURVIVAL) {
			e.setCancelled(true);
			// Clearing allowFlight prevents a second launch until onMove sees ground again.
			p.setAllowFlight(false);
			p.setFlying(false);
			p.setVelocity(p.getLocation().getDirection().multiply(2).add(new Vector(0,1.5,0)));
		}
	}
	@EventHandler
	public void onMove (PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if(p.getGameMode() == GameMode.SURVIVAL) {
			// Checks the block one below the player's position. Any non-air block, including water
			// or tall grass, counts as ground and re-arms the jump.
			if(p.getLocation().add(0,-1.0,0).getBlock().getType() != Material.AIR) {
				p.setAllowFlight(true);
				p.setFlying(false);
			}
		}
	}

}
