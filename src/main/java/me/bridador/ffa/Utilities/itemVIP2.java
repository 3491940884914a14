/*
 * Equips a player with a kit that pairs a diamond chestplate with a diamond sword, while the
 * helmet, leggings and boots stay iron. Every item is renamed through a copied meta that is
 * written back, then armour goes into the armour slots and the sword, bow, rod and 16 arrows into
 * hotbar slots 0, 1, 2 and 8. Contents of those slots are overwritten, and all other slots are
 * kept.
 */
package me.bridador.ffa.Utilities;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class itemVIP2 {
    public static void giveItem(Player p) {
        ItemStack helmet = new ItemStack(Material.IRON_HELMET);
        ItemMeta helmetMeta = helmet.getItemMeta();
        helmetMeta.setDisplayName("§8< §3Helmet §8>");
        helmet.setItemMeta(helmetMeta);

        // Unlike the other diamond kit, this one keeps iron boots and upgrades the sword instead.
        ItemStack chestplate = new ItemStack(Material.DIAMOND_CHESTPLATE);
        ItemMeta chestplateMeta = chestplate.getItemMeta();
        chestplateMeta.setDisplayName("§8< §3Chestplate §8>");
        chestplate.setItemMeta(chestplateMeta);

        ItemStack leggings = new ItemStack(Material.IRON_LEGGINGS);
        ItemMeta leggingsMeta = leggings.getItemMeta();
        leggingsMeta.setDisplayName("§8< §3Leggings §8>");
        leggings.setItemMeta(leggingsMeta);

        ItemStack boots = new ItemStack(Material.IRON_BOOTS);
        ItemMeta bootsMeta = boots.getItemMeta();
        bootsMeta.setDisplayName("§8< §3Boots §8>");
        boots.setItemMeta(bootsMeta);

        // The diamond sword keeps the same "Sword" display name as the iron one, so only the item
        // type tells the kits apart.
        ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
        ItemMeta swordMeta = sword.getItemMeta();
        swordMeta.setDisplayName("§8< §3Sword §8>");
        sword.setItemMeta(swordMeta);

        ItemStack bow = new ItemStack(Material.BOW);
        ItemMeta bowMeta = bow.getItemMeta();
        bowMeta.setDisplayName("§8< §3Bow §8>");
        bow.setItemMeta(bowMeta);

        ItemStack rod = new ItemStack(Material.FISHING_ROD);
        ItemMeta rodMeta = rod.getItemMeta();
        rodMeta.setDisplayName("§8< §3Rod §8>");
        rod.setItemMeta(rodMeta);

        ItemStack arrows = new ItemStack(Material.ARROW, 16);
        ItemMeta arrowsMeta = arrows.getItemMeta();
        arrowsMeta.setDisplayName("§8< §3Arrows §8>");
        arrows.setItemMeta(arrowsMeta);

        // The slot layout is identical to the other kits, and the armour replaces anything the
        // player is wearing.
        p.getInventory().setHelmet(helmet);
        p.getInventory().setChestplate(chestplate);
        p.getInventory().setLeggings(leggings);
        p.getInventory().setBoots(boots);
        p.getInventory().setItem(0,sword);
        p.getInventory().setItem(1,bow);
        p.getInventory().setItem(2,rod);
        p.getInventory().setItem(8,arrows);
    }
}
