// Stand-in for CraftBukkit v1_8_R3, not the real server.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Arrow;
import org.bukkit.projectiles.ProjectileSource;

public class CraftArrow implements Arrow {
    private final ProjectileSource shooter;
    public Location location;
    public boolean onGround;
    private boolean dead;

    public CraftArrow(ProjectileSource shooter, Location location) {
        this.shooter = shooter;
        this.location = location;
    }

    public ProjectileSource getShooter() {
        return shooter;
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public void remove() {
        // Only sets the flag; the arrow leaves no world, unlike the server.
        dead = true;
    }

    public boolean isDead() {
        return dead;
    }

    public boolean isOnGround() {
        return onGround;
    }
}
