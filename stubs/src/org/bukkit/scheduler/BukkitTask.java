// Stand-in for Bukkit 1.8.8, not the real API.
package org.bukkit.scheduler;

public interface BukkitTask {
    void cancel();
}
