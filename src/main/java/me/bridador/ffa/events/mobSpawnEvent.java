/*
 * Cancels every creature spawn, whatever its cause, which keeps all mobs out of the worlds.
 */
package me.bridador.ffa.events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class mobSpawnEvent implements Listener {
	
	@EventHandler
	public void onMob(CreatureSpawnEvent e) {
		e.setCancelled(true);
	}
}
