// Stand-in for Bukkit 1.8.8, not the real API.
package org.bukkit.potion;

public enum PotionEffectType {
    REGENERATION, ABSORPTION, SPEED
}
