package me.bridador.ffa.Utilities;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * One YAML file in the plugin's data folder, NAME.yml. A NAME.yml bundled in the jar is copied out
 * when the file is missing. The file is read on first use, not here, so a file that is written
 * after this object is created (as lang.yml is) is the one read and later saved.
 */
public class SettingsManager {

	private final File file;
	private FileConfiguration config;

	public SettingsManager(Plugin pl, String name) {
		file = new File(pl.getDataFolder(), name + ".yml");
		try (InputStream bundled = pl.getResource(name + ".yml")) {
			if (bundled != null && !file.exists()) {
				pl.saveResource(name + ".yml", false);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private FileConfiguration config() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(file);
		}
		return config;
	}

	public String get(String path) {
		return config().getString(path);
	}

	/** Returns 0 when the path is missing. */
	public int getint(String path) {
		return config().getInt(path);
	}

	public void set(String path, Object value) {
		config().set(path, value);
	}

	/** Sets the value only when the path is missing. */
	public void add(String path, Object value) {
		if (!config().contains(path)) {
			set(path, value);
		}
	}

	public void save() {
		try {
			config().save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
