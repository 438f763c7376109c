/*
 * Reacts to the lobby hotbar items, told apart only by their display name. The navigator opens a
 * nine-slot menu of warp items. The hide item toggles whether its user sees the others. The spawn
 * item teleports to the main spawn, and the effects item only answers with a maintenance text. A
 * click in the menu maps the clicked material back through items to the warp name at the same
 * index. The player is teleported only if Var.cfg holds a world for that warp.
 */
package de.evvotix.system.listener;

import de.evvotix.system.main.Config;
import de.evvotix.system.main.main;
import de.evvotix.system.main.Var;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Navigator implements Listener {

	/**
	 * Players who hid the others with the hide item; the next use of the item removes them again.
	 */
	public static ArrayList<Player> hidden = new ArrayList<>();
	// item1..item4 of the navigator lead to these warps
	static List<Material> items = Arrays.asList(Material.FEATHER, Material.BED, Material.STICK, Material.GRASS);
	/**
	 * Index i of warps must match index i of items, since onClick finds the warp by the clicked
	 * material's position in items.
	 */
	static String[] warps = { "spawn", "spawn2", "spawn3", "spawn4" };

	@EventHandler
	public void onUse(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// An interaction with an empty hand has no item and ends here.
		if (e.getItem() == null) {
			return;
		}
		String name = e.getItem().getItemMeta().getDisplayName();
		if ("§6Navigator".equals(name)) {
			// The title doubles as the key that onClick uses to recognise this menu.
			Inventory inv = Bukkit.createInventory(null, 9, "§6Navigator");
			for (int i = 0; i < items.size(); i++) {
				ItemStack item = new ItemStack(items.get(i));
				ItemMeta meta = item.getItemMeta();
				meta.setDisplayName(main.instance.getConfig().getString("item" + (i + 1)).replaceAll("&", "§"));
				item.setItemMeta(meta);
				// Items go to the odd slots: item1 at slot 1, item2 at 3, item3 at 5, item4 at 7.
				inv.setItem(i * 2 + 1, item);
			}
			p.openInventory(inv);
		} else if ("§5Spieler Verstecken".equals(name)) {
			if (hidden.contains(p)) {
				hidden.remove(p);
				// The loop covers every online player, the user included.
				for (Player all : Bukkit.getOnlinePlayers()) {
					p.showPlayer(all);
				}
				p.sendMessage(main.instance.getConfig().getString("anzeigen-nachricht").replaceAll("&", "§"));
			} else {
				hidden.add(p);
				for (Player all : Bukkit.getOnlinePlayers()) {
					p.hidePlayer(all);
				}
				p.sendMessage(main.instance.getConfig().getString("verstecken-nachricht").replaceAll("&", "§"));
			}
		} else if ("§4Spawn Teleporter".equals(name)) {
			Config.TeleportPlayer(p, Var.cfg, "spawn");
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 2);
		} else if ("§aEffekte".equals(name)) {
			p.sendMessage(main.instance.getConfig().getString("maintenance").replaceAll("&", "§"));
		}
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		// Only the navigator menu is handled, recognised by its title; a click on an empty slot
		// gives no item and is ignored.
		if (!"§6Navigator".equals(e.getInventory().getName()) || e.getCurrentItem() == null) {
			return;
		}
		// Cancelled so the warp item can't be taken out of the menu.
		e.setCancelled(true);
		// Example: a click on the bed, index 1 in items, picks the warp spawn2.
		String warp = warps[items.indexOf(e.getCurrentItem().getType())];
		// A warp without a saved world counts as unset: the player gets the maintenance-item text
		// and the menu stays open.
		if (Var.cfg.getString("lobby." + warp + ".World") == null) {
			p.sendMessage(main.instance.getConfig().getString("maintenance-item").replaceAll("&", "§"));
		} else {
			Config.TeleportPlayer(p, Var.cfg, warp);
			p.closeInventory();
		}
	}
}
