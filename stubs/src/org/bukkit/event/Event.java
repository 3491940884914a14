// Stand-in for Bukkit 1.8.8, not the real API.
package org.bukkit.event;

import org.bukkit.entity.Player;

/** Shared base of the stand-in events: the player the event is about and the cancelled flag. */
public abstract class Event {
    private final Player player;
    private boolean cancelled;

    protected Event(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
