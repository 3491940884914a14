/*
 * Answers /stats by showing kill, death, streak and ratio lines for the sender (no arguments) or
 * for a named online player (one argument). Kills and deaths come from Main.data under
 * "Players.<name>.Kills" and ".Deaths". Each line is a lang template whose placeholder is replaced
 * and then colour-formatted. The streak shown is the player's experience level. Which of three
 * output variants is sent depends on whether both counts are zero, only deaths is zero, or neither
 * is.
 */
package me.bridador.ffa.Stats;

import me.bridador.ffa.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class statsCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Both branches read stats for, or cast, a Player, so console senders are rejected first.
		if (!(sender instanceof Player)){
			sender.sendMessage(Format("&4You must be a player to use this command!"));
			return true;
		}if(args.length == 0) {
			Player p = (Player) sender;

			// Keys are built from the account name, e.g. player Steve reads "Players.Steve.Kills".
			int kills = Main.data.getint("Players." + p.getName() + ".Kills");
			int deaths = Main.data.getint("Players." + p.getName() + ".Deaths");

			// With no kills and no deaths, every number is sent as the literal "0" and the ratio
			// is not computed.
			if(kills == 0 && deaths == 0) {
				sender.sendMessage(Format(" "));
				sender.sendMessage(Format(Main.lang.get("stats.title")));
				sender.sendMessage(Format(Main.lang.get("stats.line").replaceAll("%player%", p.getName())));
				sender.sendMessage(Format(Main.lang.get("stats.line1").replaceAll("%kills%", "0")));
				sender.sendMessage(Format(Main.lang.get("stats.line2").replaceAll("%deaths%", "0")));
				// The %streak% value is the player's current experience level, not a value stored
				// in Main.data.
				sender.sendMessage(Format(Main.lang.get("stats.line3").replaceAll("%streak%", p.getLevel() + "")));
				sender.sendMessage(Format(Main.lang.get("stats.line4").replaceAll("%kdr%", "0")));
				sender.sendMessage(Format(Main.lang.get("stats.line5")));
				sender.sendMessage(Format(" "));
				return true;
			}
			// Dividing by zero deaths is avoided here; the ratio shown is the kill count itself,
			// e.g. 5 kills and 0 deaths shows "5".
			if(deaths == 0) {
				sender.sendMessage(Format(" "));
				sender.sendMessage(Format(Main.lang.get("stats.title")));
				sender.sendMessage(Format(Main.lang.get("stats.line").replaceAll("%player%", p.getName())));
				sender.sendMessage(Format(Main.lang.get("stats.line1").replaceAll("%kills%", kills + "")));
				sender.sendMessage(Format(Main.lang.get("stats.line2").replaceAll("%deaths%", "0")));
				sender.sendMessage(Format(Main.lang.get("stats.line3").replaceAll("%streak%", p.getLevel() + "")));
				sender.sendMessage(Format(Main.lang.get("stats.line4").replaceAll("%kdr%", kills + "")));
				sender.sendMessage(Format(Main.lang.get("stats.line5")));
				sender.sendMessage(Format(" "));
				return true;
			}

			// Casting before dividing keeps the fraction: 10 kills and 3 deaths gives 3.333…,
			// shown as "3.3" after one-decimal rounding. The default locale may render the
			// separator as a comma.
			double kdr = (double) kills / deaths;
			String out = String.format("%.1f", kdr);

			sender.sendMessage(Format(" "));
			sender.sendMessage(Format(Main.lang.get("stats.title")));
			sender.sendMessage(Format(Main.lang.get("stats.line").replaceAll("%player%", p.getName())));
			sender.sendMessage(Format(Main.lang.get("stats.line1").replaceAll("%kills%", kills + "")));
			sender.sendMessage(Format(Main.lang.get("stats.line2").replaceAll("%deaths%", deaths + "")));
			sender.sendMessage(Format(Main.lang.get("stats.line3").replaceAll("%streak%", p.getLevel() + "")));
			sender.sendMessage(Format(Main.lang.get("stats.line4").replaceAll("%kdr%", out)));
			sender.sendMessage(Format(Main.lang.get("stats.line5")));
			sender.sendMessage(Format(" "));
			return true;

		}
		else if(args.length == 1) {
			// Looks the argument up among online players; the stats below use t.getName(), the
			// matched player's actual name, not the typed text.
			Player t = Bukkit.getServer().getPlayer(args[0]);

			// Offline or unknown names stop here, so stats are only ever shown for players
			// currently on the server.
			if(t == null || !t.isOnline()) {
				sender.sendMessage(Format(Main.prefix + "&4That player is not online or has never played before."));
				return true;
			}

			int kills = Main.data.getint("Players." + t.getName() + ".Kills");
			int deaths = Main.data.getint("Players." + t.getName() + ".Deaths");

			if(kills == 0 && deaths == 0) {
				sender.sendMessage(Format(" "));
				sender.sendMessage(Format(Main.lang.get("stats.title")));
				sender.sendMessage(Format(Main.lang.get("stats.line").replaceAll("%player%", t.getName())));
				sender.sendMessage(Format(Main.lang.get("stats.line1").replaceAll("%kills%", "0")));
				sender.sendMessage(Format(Main.lang.get("stats.line2").replaceAll("%deaths%", "0")));
				sender.sendMessage(Format(Main.lang.get("stats.line3").replaceAll("%streak%", t.getLevel() + "")));
				sender.sendMessage(Format(Main.lang.get("stats.line4").replaceAll("%kdr%", "0")));
				sender.sendMessage(Format(Main.lang.get("stats.line5")));
				sender.sendMessage(Format(" "));
				return true;
			}
			if(deaths == 0) {
				sender.sendMessage(Format(" "));
				sender.sendMessage(Format(Main.lang.get("stats.title")));
				sender.sendMessage(Format(Main.lang.get("stats.line").replaceAll("%player%", t.getName())));
				sender.sendMessage(Format(Main.lang.get("stats.line1").replaceAll("%kills%", kills + "")));
				sender.sendMessage(Format(Main.lang.get("stats.line2").replaceAll("%deaths%", "0")));
				sender.sendMessage(Format(Main.lang.get("stats.line3").replaceAll("%streak%", t.getLevel() + "")));
				sender.sendMessage(Format(Main.lang.get("stats.line4").replaceAll("%kdr%", kills + "")));
				sender.sendMessage(Format(Main.lang.get("stats.line5")));
				sender.sendMessage(Format(" "));
				return true;
			}
			// Same one-decimal ratio as the self branch, e.g. 7 kills and 2 deaths shows "3.5".
			double kdr = (double) kills / deaths;
			String out = String.format("%.1f", kdr);

			sender.sendMessage(Format(" "));
			sender.sendMessage(Format(Main.lang.get("stats.title")));
			sender.sendMessage(Format(Main.lang.get("stats.line").replaceAll("%player%", t.getName())));
			sender.sendMessage(Format(Main.lang.get("stats.line1").replaceAll("%kills%", kills + "")));
			sender.sendMessage(Format(Main.lang.get("stats.line2").replaceAll("%deaths%", deaths + "")));
			sender.sendMessage(Format(Main.lang.get("stats.line3").replaceAll("%streak%", t.getLevel() + "")));
			sender.sendMessage(Format(Main.lang.get("stats.line4").replaceAll("%kdr%", out)));
			sender.sendMessage(Format(Main.lang.get("stats.line5")));
			sender.sendMessage(Format(" "));
			return true;
		}
		else {
			// Returning false makes Bukkit send the usage text for the command, which covers two
			// or more arguments.
			return false;
		}   

	}
	/**
	 * Same ampersand-to-section-sign replacement as Main.Format.
	 */
	public static String Format(String text) {
		return text.replaceAll("&", "§");
	}

}
