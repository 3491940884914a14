/*
 * Dispatches the subcommands shown in its help text. No argument prints the help, player, vip and
 * vip+ hand out kits through the item utility classes, cc floods everyone's chat with blank lines,
 * and about prints plugin details. Matching ignores case, and only players may run it.
 */
package me.bridador.ffa.commands;

import me.bridador.ffa.Utilities.giveItems;
import me.bridador.ffa.Utilities.itemVIP;
import me.bridador.ffa.Utilities.itemVIP2;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class commands implements CommandExecutor {

	 @Override
	    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	        if (!(sender instanceof Player)) {
	            sender.sendMessage(Format("&4You must be a player to use this command!"));
	            return true;
	        }
	        // The cast is done once here because the kit helpers need a Player.
	        Player p = (Player) sender;
	        if (args.length == 0) {
	        	sender.sendMessage(Format("&8Commands of &6Advanced Free For All"));
	        	sender.sendMessage(Format("&7/affa cc - &6Clear chat &c(affa.admin)"));
	        	sender.sendMessage(Format("&b"));
                sender.sendMessage(Format("&7/affa about"));
                sender.sendMessage(Format("&7/affa player - &6Default Kit"));
	        	sender.sendMessage(Format("&7/affa vip - &6VIP Kit &c(affa.vip)"));
	        	sender.sendMessage(Format("&7/affa vip+ - &6VIP+ Kit &c(affa.vip+)"));
	        } else if (args[0].equalsIgnoreCase("player")){
	        	// The default kit has no permission check, so any player can request it again at
	        	// any time.
	        	giveItems.giveItem(p);
	        } else if (args[0].equalsIgnoreCase("vip")){
	        	// A sender without affa.vip gets no message at all; the command simply does
	        	// nothing.
	        	if (sender.hasPermission("affa.vip")){
	        		itemVIP.giveItem(p);
	        	}
	        } else if (args[0].equalsIgnoreCase("vip+")){
	        	// affa.vip+ is checked on its own, so holding affa.vip does not grant this kit.
	        	if (sender.hasPermission("affa.vip+")){
	        		itemVIP2.giveItem(p);
	        	}
	        } else if (args[0].equalsIgnoreCase("cc")){
	        	if (sender.hasPermission("affa.admin")) {
	        		// Twenty-one blank broadcasts push the visible chat history off screen for
	        		// every online player, because clients show only their most recent lines.
	        		Bukkit.broadcastMessage(" ");
	        		Bukkit.broadcastMessage(" ");
	        		Bukkit.broadcastMessage(" ");
	        		Bukkit.broadcastMessage(" ");
	        		Bukkit.broadcastMessage(" ");
	        		Bukkit.broadcastMessage(" ");
	        		Bukkit.broadcastMessage(" ");
	        		Bukkit.broadcastMessage(" ");
	        		Bukkit.broadcastMessage(" ");
	        		Bukkit.broadcastMessage(" ");
	        		Bukkit.broadcastMessage(" ");
	        		Bukkit.broadcastMessage(" ");
	        		Bukkit.broadcastMessage(" ");
	        		Bukkit.broadcastMessage(" ");
	        		Bukkit.broadcastMessage(" ");
	        		Bukkit.broadcastMessage(" ");
	        		Bukkit.broadcastMessage(" ");
	        		Bukkit.broadcastMessage(" ");
	        		Bukkit.broadcastMessage(" ");
	        		Bukkit.broadcastMessage(" ");
	        		Bukkit.broadcastMessage(" ");
		        }
	        } else if (args[0].equalsIgnoreCase("about")) {
                // The about block uses fixed text rather than language entries, so it is not
                // translated.
                sender.sendMessage(Format("&8---=== &6About &8===---"));
                sender.sendMessage(Format("&eName: &7AdvancedFFA"));
                sender.sendMessage(Format("&eVersion: &70.3 BETA"));
                sender.sendMessage(Format("&eLast Update: &709/08/2016"));
                sender.sendMessage(Format("&eDeveloper: &7ExampleDev (SampleUser)"));
                sender.sendMessage(Format("&8---===========---"));
            }
	        // Unknown subcommands fall through to here silently, and returning true keeps Bukkit
	        // from showing usage.
	        return true;
	    }
	    public static String Format(String text) {
	          return text.replaceAll("&", "§");
	    }
}
