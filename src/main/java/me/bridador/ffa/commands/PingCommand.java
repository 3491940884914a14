/*
 * Reports a player's network latency, read from the server-side handle's ping field. With no
 * argument it reports the sender's own ping, and with one argument it reports a named online
 * player's ping, using language templates.
 */
package me.bridador.ffa.commands;

import me.bridador.ffa.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class PingCommand implements CommandExecutor {

	@Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Ping is only read from a Player, so console senders are rejected here.
		if (!(sender instanceof Player)) {
			sender.sendMessage("§4You must be a player to use this command!");
			return true;
		}
		if (args.length == 0) {
			Player p = (Player) sender;
			// Casting to CraftPlayer ties this command to the v1_8_R3 server build. The ping is in
			// milliseconds.
			sender.sendMessage(Format(Main.lang.get("prefix") + " " + Main.lang.get("Message.Ping").
					replaceAll("%ping%", "" + ((CraftPlayer) p).getHandle().ping)));
		}
		if (args.length == 1) {
			Player t = Bukkit.getPlayer(args[0]);
			if (t != null && t.isOnline()) {
				sender.sendMessage(Format(Main.lang.get("prefix") + " " + Main.lang.get("Message.Ping_Other")
						.replaceAll("%ping%", "" + ((CraftPlayer) t).getHandle().ping).replaceAll("%player%", t.getName())));
			} else {
				sender.sendMessage(Format(Main.lang.get("prefix") + Main.lang.get("Message.Ping_NoPlayer")));
				return true;
			}
		}
		// Two or more arguments match neither branch, so nothing is sent. Returning true stops
		// Bukkit from printing the usage text.
		return true;
    }
    public static String Format(String text) {
        // Every & becomes §, the client's colour-code marker, so "&4Hi" becomes "§4Hi".
        return text.replaceAll("&", "§");
    }
}
