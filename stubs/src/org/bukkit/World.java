// Stand-in for Bukkit 1.8.8, not the real API.
package org.bukkit;

public interface World {
    Location getSpawnLocation();

    void playEffect(Location location, Effect effect, int data);
}
