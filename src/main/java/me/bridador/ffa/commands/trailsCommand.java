/*
 * Toggles the sender's name in the static trails set, which arrowEvent checks when an arrow is
 * launched; a sender that is not a player gets an error and the set is left unchanged.
 */
package me.bridador.ffa.commands;

import java.util.HashSet;
import java.util.Set;

import me.bridador.ffa.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /trails, which turns the sender's arrow trail on or off (see arrowEvent).
 */
public class trailsCommand implements CommandExecutor {

	public static final Set<String> trails = new HashSet<String>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Format("&4You must be a player to use this command!"));
			return true;
		}
		Player p = (Player) sender;
		// remove returns true only when the name was present, so this one call both tests the
		// state and switches the trail off.
		if (trails.remove(p.getName())) {
			sender.sendMessage(Format(Main.prefix + "&cArrow trail disabled!"));
		} else {
			trails.add(p.getName());
			sender.sendMessage(Format(Main.prefix + "&aArrow trail enabled!"));
		}
		return true;
	}

	public static String Format(String text) {
		return text.replaceAll("&", "§");
	}
}
