package me.bridador.ffa.events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Only players with affa.admin may break or place blocks, so admins can still build the arena.
 */
public class antiBuildListener implements Listener {

	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		if (!e.getPlayer().hasPermission("affa.admin")) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		if (!e.getPlayer().hasPermission("affa.admin")) {
			e.setCancelled(true);
		}
	}
}
