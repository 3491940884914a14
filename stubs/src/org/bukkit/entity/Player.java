// Stand-in for Bukkit 1.8.8, not the real API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.scoreboard.Scoreboard;

/**
 * Extends only CommandSender and ProjectileSource here, not HumanEntity or the other entity
 * interfaces as in Bukkit.
 */
public interface Player extends CommandSender, ProjectileSource {
    String getName();

    Location getLocation();

    World getWorld();

    boolean teleport(Location location);

    int getLevel();

    void setLevel(int level);

    double getHealth();

    Player getKiller();

    PlayerInventory getInventory();

    void playSound(Location location, Sound sound, float volume, float pitch);

    boolean addPotionEffect(PotionEffect effect);

    void kickPlayer(String message);

    boolean isOnline();

    boolean hasPlayedBefore();

    void setScoreboard(Scoreboard scoreboard);

    boolean performCommand(String command);
}
