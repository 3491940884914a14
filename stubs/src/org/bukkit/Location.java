// Stand-in for Bukkit 1.8.8, not the real API.
package org.bukkit;

public class Location {
    private final World world;
    private final double x, y, z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    /**
     * Returns a copy, whereas Bukkit's add changes this location and returns it.
     */
    public Location add(double x, double y, double z) {
        return new Location(world, this.x + x, this.y + y, this.z + z);
    }

    @Override
    public String toString() {
        return world + " " + x + "," + y + "," + z;
    }
}
