// Stand-in for CraftBukkit v1_8_R3, not the real server.
package org.bukkit.craftbukkit.v1_8_R3;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.World;

public class CraftWorld implements World {

    public Location getSpawnLocation() {
        // Always 0.5, 64, 0.5 here, not the world's set spawn point.
        return new Location(this, 0.5, 64, 0.5);
    }

    public void playEffect(Location location, Effect effect, int data) {
        CraftServer.print("effect " + effect + " at " + location);
    }

    @Override
    public String toString() {
        return "world";
    }
}
