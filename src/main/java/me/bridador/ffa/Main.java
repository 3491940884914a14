/*
 * Main is the plugin entry point and holds the shared state that the listeners and commands read
 * through public static fields. onEnable sets pl, loads and saves the config, and creates
 * SettingsManager instances for the lang, kits, scoreboard, data and config files. It then adds
 * the lang complements and caches the prefix, and only after that registers the listeners and
 * command executors. Handlers read fields such as data, lang and prefix, so these must be set
 * before registerListeners runs. onDisable clears instance and saves the config and several
 * managers.
 */
package me.bridador.ffa;

import java.util.logging.Level;
import java.util.logging.Logger;

import me.bridador.ffa.Stats.statsCommand;
import me.bridador.ffa.Stats.statsData;
import me.bridador.ffa.Stats.statsReset;
import me.bridador.ffa.Utilities.SB;
import me.bridador.ffa.Utilities.SettingsDefaults;
import me.bridador.ffa.Utilities.SettingsManager;
import me.bridador.ffa.commands.PingCommand;
import me.bridador.ffa.commands.commands;
import me.bridador.ffa.commands.trailsCommand;
import me.bridador.ffa.controllers.SignController;
import me.bridador.ffa.events.JoinLeaveEvent;
import me.bridador.ffa.events.antiBuildListener;
import me.bridador.ffa.events.arrowEvent;
import me.bridador.ffa.events.deathEvent;
import me.bridador.ffa.events.dropEvent;
import me.bridador.ffa.events.foodEvent;
import me.bridador.ffa.events.killStreakEvent;
import me.bridador.ffa.events.mobSpawnEvent;
import me.bridador.ffa.events.pickupEvent;
import me.bridador.ffa.events.respawnEvent;
import me.bridador.ffa.events.weatherEvent;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static SettingsManager board;
	public static SettingsManager lang;
	public static SettingsManager sign;
	public static SettingsManager kits;
	public static SettingsManager data;
	public static SettingsManager Config;	
	public static Plugin pl;
	public static String prefix;
	public static Main instance;
	/**
	 * Messages go to the logger named "Minecraft", not to the plugin's own getLogger().
	 */
	static final Logger log = Logger.getLogger("Minecraft");

	/**
	 * Each listener is a fresh instance registered against this plugin. Each command name must be
	 * declared in plugin.yml, otherwise getCommand returns null and setExecutor throws.
	 */
	public void registerListeners() {
		PluginManager pm = getServer().getPluginManager();

		pm.registerEvents(new JoinLeaveEvent(), this);
		pm.registerEvents(new respawnEvent(), this);
		pm.registerEvents(new deathEvent(), this);
		pm.registerEvents(new pickupEvent(), this);
		pm.registerEvents(new foodEvent(), this);
		pm.registerEvents(new arrowEvent(), this);
		pm.registerEvents(new weatherEvent(), this);
		pm.registerEvents(new dropEvent(), this);
		pm.registerEvents(new statsData(), this);
		pm.registerEvents(new killStreakEvent(), this);
		pm.registerEvents(new antiBuildListener(), this);
		pm.registerEvents(new SB(), this);
		pm.registerEvents(new mobSpawnEvent(), this);
		pm.registerEvents(new SignController(), this);


		this.getCommand("stats").setExecutor(new statsCommand());
		this.getCommand("resetstats").setExecutor(new statsReset());
		this.getCommand("ping").setExecutor(new PingCommand());
		this.getCommand("trails").setExecutor(new trailsCommand());
		this.getCommand("affa").setExecutor(new commands());
	}
	/**
	 * Returns the instance set near the end of onEnable; it is null before enabling and after
	 * onDisable.
	 */
	public static Main getInstace() {
		return instance;
	}

	public void onEnable() {
		pl = this;
		getConfig();
		// Writes the loaded config back to disk before the SettingsManager for "config" is
		// created.
		saveConfig();
		lang = new SettingsManager(this, "lang");
		kits = new SettingsManager(this, "kits");
		board = new SettingsManager(this, "scoreboard");
		data = new SettingsManager(this, "data");
		Config = new SettingsManager(this, "config");
		// Runs after lang exists and before prefix is read, so the prefix lookup sees whatever
		// this adds.
		new SettingsDefaults().addComplementLang();
		// The prefix is read once here, so later edits to the lang file do not change Main.prefix until
		// the plugin is enabled again.
		prefix = lang.get("prefix");
		log.log(Level.INFO, "[AdvancedFFA] has been enabled!");
		instance = this;
		registerListeners();
	}
	public void onDisable() {
		log.log(Level.INFO, "[AdvancedFFA] has been disable!");
		// Cleared before saving, so code calling getInstace during the saves gets null.
		instance = null;
		saveConfig();
		lang.save();
		board.save();
		data.save();
		Config.save();
	}
	public void loadConfig() {
		FileConfiguration cfg = getConfig();
		// With copyDefaults(true), default keys from the bundled config are copied into the file
		// when saveConfig runs below.
		cfg.options().copyDefaults(true);
		cfg.options().header("§ePlayer stats have been registered successfully!");
		saveConfig();
	}
	/**
	 * "&" is not a regex metacharacter, so every ampersand becomes the section sign used for chat
	 * colour codes, e.g. "&4Hi" becomes "§4Hi".
	 */
	public static String Format(String text) {
		return text.replaceAll("&", "§");
	}
}
