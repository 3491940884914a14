// Stand-in for CraftBukkit v1_8_R3, not the real server.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** Four armour slots (helmet, chestplate, leggings, boots) and 36 slots. */
public class CraftInventoryPlayer implements PlayerInventory {
    private static final String[] ARMOR = {"helmet", "chestplate", "leggings", "boots"};
    private final ItemStack[] armor = new ItemStack[4];
    private final ItemStack[] slots = new ItemStack[36];

    public void setHelmet(ItemStack item) {
        armor[0] = item;
    }

    public void setChestplate(ItemStack item) {
        armor[1] = item;
    }

    public void setLeggings(ItemStack item) {
        armor[2] = item;
    }

    public void setBoots(ItemStack item) {
        armor[3] = item;
    }

    public void setItem(int index, ItemStack item) {
        slots[index] = item;
    }

    public void clear() {
        Arrays.fill(armor, null);
        Arrays.fill(slots, null);
    }

    /** Every item held, armour first. */
    public List<ItemStack> items() {
        List<ItemStack> items = new ArrayList<ItemStack>();
        for (ItemStack item : armor) {
            if (item != null) {
                items.add(item);
            }
        }
        for (ItemStack item : slots) {
            if (item != null) {
                items.add(item);
            }
        }
        return items;
    }

    @Override
    public String toString() {
        // Unlike the server's inventory, prints its contents: every armour slot, empty ones as
        // null, but only the filled ones of the 36 slots.
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < armor.length; i++) {
            text.append("\n  ").append(ARMOR[i]).append(": ").append(armor[i]);
        }
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null) {
                text.append("\n  slot ").append(i).append(": ").append(slots[i]);
            }
        }
        return text.toString();
    }
}
