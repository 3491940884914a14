// Stand-in for Bukkit 1.8.8, not the real API.
package org.bukkit;

public enum Material {
    IRON_HELMET, IRON_CHESTPLATE, IRON_LEGGINGS, IRON_BOOTS, IRON_SWORD, DIAMOND_CHESTPLATE, DIAMOND_BOOTS,
    DIAMOND_SWORD, BOW, FISHING_ROD, ARROW
}
