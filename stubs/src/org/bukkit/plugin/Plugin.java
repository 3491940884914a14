// Stand-in for Bukkit 1.8.8, not the real API.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;

import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {
    File getDataFolder();

    InputStream getResource(String filename);

    void saveResource(String resourcePath, boolean replace);

    FileConfiguration getConfig();

    void saveConfig();
}
