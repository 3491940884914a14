/*
 * Cancels every player item-pickup event, whatever the player or permissions.
 */
package me.bridador.ffa.events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class pickupEvent implements Listener {

	@EventHandler
	public void onPickup(PlayerPickupItemEvent e) {
		// Nothing can be picked up.
		e.setCancelled(true);
	}
}
