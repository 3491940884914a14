/*
 * Handles player deaths. A kill by a player messages both sides, resets the victim's level, raises
 * the killer's level and gives the killer brief buffs. Drops are cleared for every death, whether
 * or not there was a killer.
 */
package me.bridador.ffa.events;

import me.bridador.ffa.Main;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class deathEvent implements Listener {

    public static String Format(String text) {
        return text.replaceAll("&", "§");
    }

    @EventHandler
    public void onDeath(PlayerDeathEvent e) {

        Player p = e.getEntity();
        Player k = p.getKiller();

        // getKiller is null for deaths not caused by a player, so those deaths show no message.
        if (k == null) {
            // A null death message hides the server-wide broadcast.
            e.setDeathMessage(null);
        } else {
            double health = k.getHealth();
            // Health counts half-hearts, so 13.0 health shows as "6.5". The decimal separator
            // follows the default locale.
            String out = String.format("%.1f", health / 2);
            p.sendMessage(" ");
            // The victim receives the OnKill template, filled with the killer's remaining hearts
            // and name.
            p.sendMessage(Format(Main.lang.get("prefix") + Main.lang.get("Message.OnKill"))
                    .replaceAll("%hearts%", out).replaceAll("%killer%", k.getName()));
            k.sendMessage(" ");
            k.sendMessage(Format(Main.lang.get("prefix") + Main.lang.get("Message.OnDeath").
                    replaceAll("%player%", p.getName())));
            p.sendMessage(" ");
            p.setLevel(0);
            p.playSound(p.getLocation(), Sound.HORSE_SKELETON_DEATH, 10, 10);
            // The killer's level grows by one per kill and is reset to zero on death, so it works
            // as a kill streak.
            k.setLevel(k.getLevel() + 1);
            k.playSound(k.getLocation(), Sound.ORB_PICKUP, 10, 10);
            // Durations are in ticks, so 5 ticks is a quarter second. An amplifier of 3 gives
            // level IV.
            k.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 5, 3));
            k.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 5, 3));
            k.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 5, 2));
        }
        // Clearing drops stops kit items from piling up on the ground.
        e.getDrops().clear();
    }
}
