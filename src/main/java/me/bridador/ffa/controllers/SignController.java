package me.bridador.ffa.controllers;

import me.bridador.ffa.Main;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Stats signs: a sign written with [affa] on its first line gets the lang file's header and
 * message, and right-clicking it shows the clicking player's stats.
 */
public class SignController implements Listener {

	@EventHandler
	public void onSignChange(SignChangeEvent e) {
		if (e.getLine(0).equalsIgnoreCase("[affa]")) {
			e.setLine(0, Format(Main.lang.get("sign.sign_stats_header")));
			e.setLine(1, Format(Main.lang.get("sign.sign_stats_message")));
		}
	}

	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		Block b = e.getClickedBlock();
		if (e.getAction() != Action.RIGHT_CLICK_BLOCK || !(b.getState() instanceof Sign)) {
			return;
		}
		Sign s = (Sign) b.getState();
		if (s.getLine(0).equals(Format(Main.lang.get("sign.sign_stats_header")))) {
			e.getPlayer().performCommand("stats");
		}
	}

	public static String Format(String text) {
		return text.replaceAll("&", "§");
	}
}
