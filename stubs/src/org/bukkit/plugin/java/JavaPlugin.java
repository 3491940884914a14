// Stand-in for Bukkit 1.8.8, not the real API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.plugin.Plugin;

/** Takes its name and commands from the plugin.yml on its class path; its files go to plugins/NAME. */
public abstract class JavaPlugin implements Plugin {
    private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
    private final File dataFolder;
    private FileConfiguration config;

    public JavaPlugin() {
        Map<?, ?> description = CraftServer.description(getClass().getClassLoader());
        dataFolder = new File("plugins", (String) description.get("name"));
        for (Map.Entry<?, ?> e : ((Map<?, ?>) description.get("commands")).entrySet()) {
            String usage = (String) ((Map<?, ?>) e.getValue()).get("usage");
            commands.put(String.valueOf(e.getKey()), new PluginCommand(usage));
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public File getDataFolder() {
        return dataFolder;
    }

    /** Null for a name that plugin.yml does not declare. */
    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    public InputStream getResource(String filename) {
        return getClass().getClassLoader().getResourceAsStream(filename);
    }

    public void saveResource(String resourcePath, boolean replace) {
        File out = new File(dataFolder, resourcePath);
        if (out.exists() && !replace) {
            // Returns silently here; Bukkit's logs a warning that the file already exists.
            return;
        }
        out.getParentFile().mkdirs();
        try (InputStream in = getResource(resourcePath)) {
            Files.copy(in, out.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            // Reads only the data folder's file; Bukkit's also sets the jar's config.yml as
            // defaults.
            config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
        }
        return config;
    }

    public void saveConfig() {
        try {
            getConfig().save(new File(dataFolder, "config.yml"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
