// Stand-in of the Bukkit API, not the real one: only the members the plug-ins call.
package org.bukkit.plugin;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

/** What a plug-in's plugin.yml says: name, version, main class and commands. */
public class PluginDescriptionFile {
    private final String name;
    private final String version;
    private final String main;
    private final Map<String, Command> commands = new LinkedHashMap<>();

    /** Host side: reads a plugin.yml. */
    public PluginDescriptionFile(InputStream in) {
        Map<?, ?> yml = new Yaml().load(new InputStreamReader(in, StandardCharsets.UTF_8));
        name = String.valueOf(yml.get("name"));
        version = String.valueOf(yml.get("version"));
        main = String.valueOf(yml.get("main"));
        if (yml.get("commands") instanceof Map<?, ?> declared) {
            declared.forEach((command, settings) -> {
                Object usage = settings instanceof Map<?, ?> map ? map.get("usage") : null;
                commands.put(String.valueOf(command).toLowerCase(),
                        new Command(String.valueOf(command), usage == null ? "" : String.valueOf(usage)));
            });
        }
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getMain() {
        return main;
    }

    /** The declared commands by their lower-case names. */
    public Map<String, Command> getCommands() {
        return commands;
    }
}
