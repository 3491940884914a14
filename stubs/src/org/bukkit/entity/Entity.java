// Stand-in for Bukkit 1.8.8, not the real API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {
    Location getLocation();

    World getWorld();

    void remove();

    boolean isDead();

    boolean isOnGround();
}
