// Stand-in for Bukkit 1.8.8, not the real API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Cancelling is possible here, unlike Bukkit's level event.
 */
public class PlayerLevelChangeEvent extends Event {
    private final int oldLevel, newLevel;

    public PlayerLevelChangeEvent(Player player, int oldLevel, int newLevel) {
        super(player);
        this.oldLevel = oldLevel;
        this.newLevel = newLevel;
    }

    public int getOldLevel() {
        return oldLevel;
    }

    public int getNewLevel() {
        return newLevel;
    }
}
