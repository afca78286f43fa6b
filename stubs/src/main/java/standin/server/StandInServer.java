// Stand-in server, not a Minecraft server: it loads plug-ins by their plugin.yml, routes commands
// to them, fires events to their listeners, and carries a tempban command in place of the ban
// plug-in a real server would have.
package standin.server;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server {
    /** A ban: the time as it was given, and when it ends. */
    public record Ban(String time, Instant until) {
    }

    private static final Logger LOG = Logger.getLogger("Server");
    private static final Pattern TIME = Pattern.compile("(\\d+)([smhdw])");

    private final File pluginsFolder;
    private final PrintStream out;
    private final PluginManager pluginManager = new PluginManager();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final Map<String, StandInPlayer> players = new LinkedHashMap<>();
    private final Map<String, Ban> bans = new HashMap<>();
    private final ConsoleSender console = new ConsoleSender(this);

    /** Data folders go under pluginsFolder; messages and sounds are printed to out. */
    public StandInServer(File pluginsFolder, PrintStream out) {
        this.pluginsFolder = pluginsFolder;
        this.out = out;
        Bukkit.setServer(this);
    }

    /** Loads and enables the plug-in in a jar. */
    public JavaPlugin load(File jar) throws Exception {
        return load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader()));
    }

    /** Loads and enables the plug-in whose plugin.yml the loader holds, such as the classpath's. */
    public JavaPlugin load(ClassLoader loader) throws Exception {
        URL yml = JavaPlugin.resource(loader, "plugin.yml");
        if (yml == null) {
            throw new IOException("no plugin.yml");
        }
        PluginDescriptionFile description;
        try (InputStream in = yml.openStream()) {
            description = new PluginDescriptionFile(in);
        }
        JavaPlugin plugin = Class.forName(description.getMain(), true, loader)
                .asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
        plugin.init(description, new File(pluginsFolder, description.getName()), loader);
        plugins.add(plugin);
        plugin.onEnable();
        return plugin;
    }

    /** Disables every plug-in. */
    public void stop() {
        for (JavaPlugin plugin : plugins) {
            try {
                plugin.onDisable();
            } catch (RuntimeException e) {
                LOG.log(Level.SEVERE, "Error while disabling " + plugin.getDescription().getName(), e);
            }
        }
        plugins.clear();
    }

    /** A player joins with no permissions and an empty inventory; null while the name is banned. */
    public StandInPlayer join(String name) {
        Ban ban = bans.get(name.toLowerCase());
        if (ban != null && ban.until().isAfter(Instant.now())) {
            print(name + " is banned until " + ban.until());
            return null;
        }
        return players.computeIfAbsent(name.toLowerCase(), key -> new StandInPlayer(name, this));
    }

    /** The online player of that name (any case), or null. */
    public StandInPlayer getPlayer(String name) {
        return players.get(name.toLowerCase());
    }

    /** The ban recorded for that name (any case), or null. */
    public Ban getBan(String name) {
        return bans.get(name.toLowerCase());
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public ConsoleSender getConsoleSender() {
        return console;
    }

    @Override
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split("\\s+");
        String label = words[0];
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        for (JavaPlugin plugin : plugins) {
            Command command = plugin.getDescription().getCommands().get(label.toLowerCase());
            if (command == null) {
                continue;
            }
            try {
                if (!plugin.onCommand(sender, command, label, args) && !command.getUsage().isEmpty()) {
                    sender.sendMessage(command.getUsage().replace("<command>", label));
                }
            } catch (RuntimeException e) {
                sender.sendMessage("An internal error occurred while attempting to perform this command");
                LOG.log(Level.SEVERE, "Unhandled exception executing '" + commandLine + "' in "
                        + plugin.getDescription().getName(), e);
            }
            return true;
        }
        if (label.equalsIgnoreCase("tempban")) {
            tempban(sender, args);
            return true;
        }
        sender.sendMessage("Unknown command");
        return false;
    }

    /** tempban <player> <time>: time is a whole number with s, m, h, d or w, such as 1d. */
    private void tempban(CommandSender sender, String[] args) {
        Matcher time = args.length == 2 ? TIME.matcher(args[1].toLowerCase()) : null;
        if (time == null || !time.matches()) {
            sender.sendMessage("Usage: tempban <player> <time>, the time such as 30m, 12h, 1d or 2w");
            return;
        }
        long amount = Long.parseLong(time.group(1));
        Duration length = switch (time.group(2)) {
            case "s" -> Duration.of(amount, ChronoUnit.SECONDS);
            case "m" -> Duration.of(amount, ChronoUnit.MINUTES);
            case "h" -> Duration.of(amount, ChronoUnit.HOURS);
            case "d" -> Duration.of(amount, ChronoUnit.DAYS);
            default -> Duration.of(amount * 7, ChronoUnit.DAYS);
        };
        String name = args[0];
        bans.put(name.toLowerCase(), new Ban(args[1], Instant.now().plus(length)));
        boolean online = players.remove(name.toLowerCase()) != null;
        LOG.info("Banned " + name + " for " + args[1] + (online ? "; removed from the server" : ""));
        sender.sendMessage("Banned " + name + " for " + args[1]);
    }

    /** Prints a line to the console without its colour codes. */
    void print(String line) {
        out.println(line.replaceAll("\u00A7[0-9a-fk-or]", ""));
    }
}
