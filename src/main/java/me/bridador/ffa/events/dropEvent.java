/*
 * Cancels every player item-drop event, whatever the player or permissions.
 */
package me.bridador.ffa.events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class dropEvent implements Listener {

	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		// Nothing can be dropped.
		e.setCancelled(true);
	}
}
