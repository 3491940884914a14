// Stand-in for Bukkit 1.8.8, not the real API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    /** A missing file gives an empty configuration. */
    public static YamlConfiguration loadConfiguration(File file) {
        // Leading comment lines are not read back as the header here, unlike Bukkit, which puts
        // them into options().header() on load.
        YamlConfiguration config = new YamlConfiguration();
        if (file.isFile()) {
            try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                Object data = new Yaml().load(in);
                // Any other top-level value is dropped silently, whereas Bukkit rejects it as an
                // invalid configuration and logs the error.
                if (data instanceof Map) {
                    config.values.putAll(sections((Map<?, ?>) data));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return config;
    }

    /** Writes the header as comment lines, then the values; with copyDefaults, the defaults too. */
    @Override
    public void save(File file) throws IOException {
        StringBuilder text = new StringBuilder();
        if (options().header() != null) {
            for (String line : options().header().split("\n")) {
                text.append("# ").append(line).append('\n');
            }
        }
        DumperOptions dumper = new DumperOptions();
        dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        text.append(new Yaml(dumper).dump(options().copyDefaults() ? merge(defaults, values) : values));
        file.getAbsoluteFile().getParentFile().mkdirs();
        Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, Object> sections(Map<?, ?> map) {
        Map<String, Object> out = new LinkedHashMap<String, Object>();
        for (Map.Entry<?, ?> e : map.entrySet()) {
            Object value = e.getValue();
            out.put(String.valueOf(e.getKey()), value instanceof Map ? sections((Map<?, ?>) value) : value);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> merge(Map<String, Object> defaults, Map<String, Object> values) {
        Map<String, Object> out = new LinkedHashMap<String, Object>(defaults);
        for (Map.Entry<String, Object> e : values.entrySet()) {
            Object fallback = out.get(e.getKey());
            boolean both = fallback instanceof Map && e.getValue() instanceof Map;
            out.put(e.getKey(), both ? merge((Map<String, Object>) fallback, (Map<String, Object>) e.getValue()) : e.getValue());
        }
        return out;
    }
}
