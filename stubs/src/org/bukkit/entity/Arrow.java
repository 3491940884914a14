// Stand-in for Bukkit 1.8.8, not the real API.
package org.bukkit.entity;

public interface Arrow extends Projectile {
}
