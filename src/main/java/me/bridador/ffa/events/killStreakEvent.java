package me.bridador.ffa.events;

import me.bridador.ffa.Main;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLevelChangeEvent;

public class killStreakEvent implements Listener {

	// The level is the kill streak (see deathEvent); every fifth kill in a row is announced.
	@EventHandler
	public void onStreak(PlayerLevelChangeEvent e) {
		int streak = e.getNewLevel();
		if (streak > e.getOldLevel() && streak % 5 == 0) {
			Bukkit.broadcastMessage(Format(Main.prefix + Main.lang.get("Message.Killstreak")
					.replaceAll("%player%", e.getPlayer().getName()).replaceAll("%streak%", "" + streak)));
		}
	}

	public static String Format(String text) {
		return text.replaceAll("&", "§");
	}
}
