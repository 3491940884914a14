/*
 * Resets players on join and quit. Joining sends them to the world spawn with level zero and the
 * default kit, and leaving clears their level and inventory. The join and quit broadcasts use
 * language templates.
 */
package me.bridador.ffa.events;

import me.bridador.ffa.Main;
import me.bridador.ffa.Utilities.giveItems;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinLeaveEvent implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		Location loc = p.getWorld().getSpawnLocation();
		// Level acts as the kill counter that deathEvent increments, so each session starts from
		// zero.
		p.setLevel(0);
		p.teleport(loc);
		giveItems.giveItem(p);
		e.setJoinMessage(Format(Main.lang.get("Player_Join").replaceAll("%player%", p.getName())));
	}
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		p.setLevel(0);
		// The inventory is emptied on quit so that the kit handed out on the next join starts
		// fresh.
		p.getInventory().clear();
		e.setQuitMessage(Format(Main.lang.get("Player_Quit").replaceAll("%player%", p.getName())));
	}
	public static String Format(String text) {
        return text.replaceAll("&", "§");
  }
}
