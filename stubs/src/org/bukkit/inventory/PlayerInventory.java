// Stand-in for Bukkit 1.8.8, not the real API.
package org.bukkit.inventory;

public interface PlayerInventory {
    void setHelmet(ItemStack item);

    void setChestplate(ItemStack item);

    void setLeggings(ItemStack item);

    void setBoots(ItemStack item);

    void setItem(int index, ItemStack item);

    void clear();
}
