// Stand-in for CraftBukkit v1_8_R3, not the real server.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {
    /** The player's latency in milliseconds. */
    public int ping;
}
