// Stand-in for Bukkit 1.8.8, not the real API.
package org.bukkit.inventory.meta;

public interface ItemMeta {
    void setDisplayName(String name);

    String getDisplayName();
}
