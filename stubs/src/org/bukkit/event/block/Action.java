// Stand-in for Bukkit 1.8.8, not the real API.
package org.bukkit.event.block;

public enum Action {
    RIGHT_CLICK_BLOCK
}
