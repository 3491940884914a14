// Stand-in for Bukkit 1.8.8, not the real API.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

/**
 * Declares only five of Server's many methods.
 */
public interface Server {
    Collection<? extends Player> getOnlinePlayers();

    Player getPlayer(String name);

    int broadcastMessage(String message);

    ScoreboardManager getScoreboardManager();

    PluginManager getPluginManager();
}
