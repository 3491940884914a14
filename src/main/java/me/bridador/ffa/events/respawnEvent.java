package me.bridador.ffa.events;

import me.bridador.ffa.Utilities.giveItems;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

public class respawnEvent implements Listener {

	@EventHandler
	public void onRespawn(PlayerRespawnEvent e) {
		Player p = e.getPlayer();
		// As on join: back to the world's spawn with the base kit.
		e.setRespawnLocation(p.getWorld().getSpawnLocation());
		giveItems.giveItem(p);
	}
}
