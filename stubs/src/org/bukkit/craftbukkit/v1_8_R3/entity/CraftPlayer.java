// Stand-in for CraftBukkit v1_8_R3, not the real server.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventoryPlayer;
import org.bukkit.craftbukkit.v1_8_R3.scoreboard.CraftScoreboard;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerLevelChangeEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scoreboard.Scoreboard;

/** An online player; what reaches the player is printed with its name. */
public class CraftPlayer implements Player {
    private final CraftServer server;
    private final String name;
    private final boolean playedBefore;
    private final EntityPlayer handle = new EntityPlayer();
    public final CraftInventoryPlayer inventory = new CraftInventoryPlayer();
    public final Set<String> permissions = new HashSet<String>();
    public double health = 20;
    public Player killer;
    public CraftScoreboard scoreboard;
    public boolean online = true;
    private Location location;
    private int level;

    public CraftPlayer(CraftServer server, String name, int ping, boolean playedBefore, Location location) {
        this.server = server;
        this.name = name;
        this.playedBefore = playedBefore;
        this.location = location;
        handle.ping = ping;
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    public String getName() {
        return name;
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public boolean teleport(Location location) {
        // Sets the location and always returns true, with no teleport event, unlike the server.
        this.location = location;
        return true;
    }

    public int getLevel() {
        return level;
    }

    /** A change of level is reported with PlayerLevelChangeEvent, as the server does. */
    public void setLevel(int level) {
        int old = this.level;
        this.level = level;
        if (old != level) {
            server.getPluginManager().callEvent(new PlayerLevelChangeEvent(this, old, level));
        }
    }

    public double getHealth() {
        return health;
    }

    public Player getKiller() {
        return killer;
    }

    public CraftInventoryPlayer getInventory() {
        return inventory;
    }

    public void sendMessage(String message) {
        // Printed to the console, not sent to any client.
        CraftServer.print("[" + name + "] " + message);
    }

    public boolean hasPermission(String permission) {
        // Only names added to the set count; operators and default permissions grant nothing here,
        // unlike the server.
        return permissions.contains(permission);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        CraftServer.print("[" + name + "] sound " + sound);
    }

    public boolean addPotionEffect(PotionEffect effect) {
        // Only prints; the effect is never applied, and true is always returned.
        CraftServer.print("[" + name + "] potion effect " + effect);
        return true;
    }

    /** Takes the player off-line as a quit does. */
    public void kickPlayer(String message) {
        CraftServer.print("[" + name + "] kicked: " + message);
        server.quit(this);
    }

    public boolean isOnline() {
        return online;
    }

    public boolean hasPlayedBefore() {
        return playedBefore;
    }

    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = (CraftScoreboard) scoreboard;
    }

    public boolean performCommand(String command) {
        return server.dispatchCommand(this, command);
    }
}
