// Stand-in for Bukkit 1.8.8, not the real API.
package org.bukkit.block;

public interface Sign extends BlockState {
    String getLine(int index);
}
