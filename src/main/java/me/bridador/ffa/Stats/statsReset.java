/*
 * Handles /resetstats for holders of affa.admin.reset: it zeroes Kills and Deaths in Main.data for
 * the sender or a named online player, then kicks that player.
 */
package me.bridador.ffa.Stats;

import me.bridador.ffa.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class statsReset implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)){
			sender.sendMessage(Format("&4You must be a player to use this command!"));
			return true;
		}if(!sender.hasPermission("affa.admin.reset")) {
			sender.sendMessage(Format("&4No permission!"));
			return true;
		}
		if(args.length == 0) {
			Player p = (Player) sender;
		
			Main.data.set("Players." + p.getName() + ".Kills", 0);
			Main.data.set("Players." + p.getName() + ".Deaths", 0);
			
			// The reset player is always kicked, including the sender on a self-reset.
			p.kickPlayer(Format("&4Your stats have been reset, relogin."));
			return true;

		}
		else if(args.length == 1) {
			Player t = Bukkit.getServer().getPlayer(args[0]);
			// A name with no online match gives null, so offline players cannot be reset.
			if(t == null) {
				sender.sendMessage(Format(Main.prefix + "&4That player is not online."));
				return true;
			}
			
			Main.data.set("Players." + t.getName() + ".Kills", 0);
			Main.data.set("Players." + t.getName() + ".Deaths", 0);
			sender.sendMessage(Format(Main.prefix + "&aYou have reset &f" + t.getName() + "&a's statistics!"));
			t.kickPlayer(Format("&4Your stats have been reset, relogin."));
			return true;
			
		}
		else {
			// Two or more arguments make Bukkit send the command's usage text.
			return false;
		}   

	}
		public static String Format(String text) {
			return text.replaceAll("&", "§");
	
	}

}
