/*
 * Keeps the per-player kill and death counters in Main.data: every death adds one to the victim's
 * Deaths and, when the killer is a player, one to the killer's Kills. On a first join both
 * counters are seeded with 0.
 */
package me.bridador.ffa.Stats;

import me.bridador.ffa.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class statsData implements Listener {
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		Player k = p.getKiller();
		
		int deaths = Main.data.getint("Players." + p.getName() + ".Deaths");
		
		// Read-then-write increment: 4 stored deaths becomes 5.
		Main.data.set("Players." + p.getName() + ".Deaths", deaths + 1);
		// Only count a kill when another player caused the death
		if(k != null) {
			int kills = Main.data.getint("Players." + k.getName() + ".Kills");
			Main.data.set("Players." + k.getName() + ".Kills", kills + 1);
		}
		// Clearing the drop list means nothing falls to the ground from the dead player.
		e.getDrops().clear();
		
	}
	
	@EventHandler
	public void onFirstJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		if(!p.hasPlayedBefore()) {
			Main.data.add("Players." + p.getName() + ".Kills", 0);
			Main.data.add("Players." + p.getName() + ".Deaths", 0);
		}
			
	}
}
