// Stand-in for Bukkit 1.8.8, not the real API.
package org.bukkit;

public enum Sound {
    HORSE_SKELETON_DEATH, ORB_PICKUP
}
