// Stand-in for Bukkit 1.8.8, not the real API.
package org.bukkit.event.entity;

import org.bukkit.entity.Projectile;
import org.bukkit.event.Event;

public class ProjectileLaunchEvent extends Event {
    private final Projectile projectile;

    public ProjectileLaunchEvent(Projectile projectile) {
        // getPlayer is always null here.
        super(null);
        this.projectile = projectile;
    }

    public Projectile getEntity() {
        return projectile;
    }
}
