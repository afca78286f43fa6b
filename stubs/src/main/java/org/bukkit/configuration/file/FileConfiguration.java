// Stand-in of the Bukkit API, not the real one: only the members the plug-ins call.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** Top-level keys of a YAML file, with defaults that a missing key falls back to. */
public class FileConfiguration {
    private final Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private final Options options = new Options();

    public class Options {
        private boolean copyDefaults;

        /** When true, saving also writes each default whose key has no value of its own. */
        public Options copyDefaults(boolean value) {
            copyDefaults = value;
            return this;
        }
    }

    public Options options() {
        return options;
    }

    /** False when the key is missing or holds no boolean. */
    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    /** Null when the key is missing. */
    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : String.valueOf(value);
    }

    /** A null value removes the key. */
    public void set(String path, Object value) {
        if (value == null) {
            values.remove(path);
        } else {
            values.put(path, value);
        }
    }

    private Object get(String path) {
        return values.containsKey(path) ? values.get(path) : defaults.get(path);
    }

    /** Host side: reads the values from a file. */
    public void load(File file) throws IOException {
        try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            values.putAll(read(in));
        }
    }

    /** Host side: reads the defaults, such as a plug-in's bundled config.yml. */
    public void loadDefaults(InputStream in) throws IOException {
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            defaults.putAll(read(reader));
        }
    }

    /** Host side: writes the values to a file, creating its folder. */
    public void save(File file) throws IOException {
        if (options.copyDefaults) {
            defaults.forEach(values::putIfAbsent);
        }
        file.getAbsoluteFile().getParentFile().mkdirs();
        DumperOptions dump = new DumperOptions();
        dump.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        dump.setSplitLines(false);
        try (Writer out = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
            new Yaml(dump).dump(values, out);
        }
    }

    private static Map<String, Object> read(Reader in) {
        Map<String, Object> read = new LinkedHashMap<>();
        Object root = new Yaml().load(in);
        if (root instanceof Map<?, ?> map) {
            map.forEach((key, value) -> read.put(String.valueOf(key), value));
        }
        return read;
    }
}
