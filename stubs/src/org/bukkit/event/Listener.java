// Stand-in for Bukkit 1.8.8, not the real API.
package org.bukkit.event;

public interface Listener {
}
