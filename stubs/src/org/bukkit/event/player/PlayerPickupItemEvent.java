// Stand-in for Bukkit 1.8.8, not the real API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerPickupItemEvent extends Event {
    public PlayerPickupItemEvent(Player player) {
        super(player);
    }
}
