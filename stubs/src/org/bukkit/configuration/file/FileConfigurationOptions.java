// Stand-in for Bukkit 1.8.8, not the real API.
package org.bukkit.configuration.file;

/**
 * Lacks Bukkit's copyHeader option, which defaults to true.
 */
public class FileConfigurationOptions {
    private boolean copyDefaults;
    private String header;

    public FileConfigurationOptions copyDefaults(boolean value) {
        copyDefaults = value;
        return this;
    }

    public boolean copyDefaults() {
        return copyDefaults;
    }

    public FileConfigurationOptions header(String value) {
        header = value;
        return this;
    }

    public String header() {
        return header;
    }
}
