// Stand-in for Bukkit 1.8.8, not the real API.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
    private BukkitTask task;

    public synchronized BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
        return task = ((CraftServer) Bukkit.getServer()).schedule(this, delay, period);
    }

    /**
     * Unscheduled, this throws NullPointerException; Bukkit throws IllegalStateException.
     */
    public synchronized void cancel() {
        task.cancel();
    }
}
