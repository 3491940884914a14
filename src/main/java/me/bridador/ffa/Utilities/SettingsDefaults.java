/*
 * Adds missing default keys to the plugin's main config and to a lang.yml file of message
 * templates, then saves both. addDefault combined with copyDefaults(true) only fills in keys that
 * are absent, so values already edited by hand survive each run. The '&' codes in these strings
 * are left for callers to convert. text() simply wraps its arguments in a List.
 */
package me.bridador.ffa.Utilities;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import me.bridador.ffa.Main;

import org.bukkit.configuration.file.YamlConfiguration;

public class SettingsDefaults {

    public void addComplementLang() {
        Main.pl.getConfig().addDefault("bungeeMode", "ComingSoon");
        Main.pl.getConfig().addDefault("mysql.enable", "ComingSoon");
        Main.pl.getConfig().addDefault("mysql.host", "ComingSoon"); // DB
        Main.pl.getConfig().addDefault("mysql.port", "ComingSoon"); // DB
        Main.pl.getConfig().addDefault("mysql.username", "ComingSoon"); // DB
        Main.pl.getConfig().addDefault("mysql.password", "ComingSoon"); // DB
        Main.pl.getConfig().addDefault("mysql.database", "ComingSoon"); // DB
        // Without copyDefaults the defaults would stay in memory only, and saveConfig would not
        // write them to disk.
        Main.pl.getConfig().options().copyDefaults(true);
        Main.pl.saveConfig();

        //Lang file
        File file = new File("plugins/AdvancedFFA/lang.yml");
        YamlConfiguration config = YamlConfiguration.loadConfiguration(file);

        config.addDefault("prefix", "&8[&3AdvFFA&8] &7");

        //onJoin
        config.addDefault("Player_Join", "&8[&a&l+&8]&6 %player%");
        config.addDefault("Player_Quit", "&8[&c&l-&8]&6 %player%");
        //Player messages
        config.addDefault("Message.OnKill", "&cYou have killed by&f %killer% &cwith &8(&6%hearts% hearts&8)&c!");
        config.addDefault("Message.OnDeath", "&aYou have killed &f %player%");
        config.addDefault("Message.Killstreak", "&f%player% &3is a on killstreak of&6 %streak% &3!");
        // These two templates already contain '§' codes, which a '&'-to-'§' replacement would
        // leave unchanged.
        config.addDefault("Message.Ping", "§aYou ping is:§6 %ping%ms");
        config.addDefault("Message.Ping_Other", "&f%player% &aping is:§6 %ping%ms");
        config.addDefault("Message.Ping_NoPlayer", "&4That player is not online");

        //Sign
        config.addDefault("sign.sign_stats_header", "&8[&6&lAFFA&8]");
        config.addDefault("sign.sign_stats_message", "&eCheck you stats");
        //Stats
        config.addDefault("stats.title", "&8---== &6&lAdvFFA &8==---");
        config.addDefault("stats.line", "&eName: &f%player%");
        config.addDefault("stats.line1", "&eKills: &f%kills%");
        config.addDefault("stats.line2", "&eDeaths: &f%deaths%");
        config.addDefault("stats.line3", "&eStreak: &f%streak%");
        config.addDefault("stats.line4", "&eKDR: &f%kdr%");
        config.addDefault("stats.line5", "&8-----== ====== ==-----");

        config.options().copyDefaults(true);
        try {
            config.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the argument array, so adding or removing
     * elements throws.
     */
    public List<String> text(String... text) {
        return Arrays.asList(text);
    }
}
