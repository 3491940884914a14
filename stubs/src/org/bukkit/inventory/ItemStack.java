// Stand-in for Bukkit 1.8.8, not the real API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private final int amount;
    private String displayName;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    /** A copy of the item's meta; setItemMeta applies it. */
    public ItemMeta getItemMeta() {
        // Never null here, even for air, where Bukkit's gives null.
        return new ItemMeta() {
            private String name = displayName;

            public void setDisplayName(String name) {
                this.name = name;
            }

            public String getDisplayName() {
                return name;
            }
        };
    }

    public boolean setItemMeta(ItemMeta meta) {
        displayName = meta.getDisplayName();
        return true;
    }

    @Override
    public String toString() {
        return amount + " x " + type + (displayName == null ? "" : " \"" + displayName + "\"");
    }
}
