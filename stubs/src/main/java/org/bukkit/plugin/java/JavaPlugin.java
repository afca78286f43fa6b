// Stand-in of the Bukkit API, not the real one: only the members the plug-ins call.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

/** The main class of a plug-in. The host creates it, then calls init and onEnable. */
public abstract class JavaPlugin {
    private PluginDescriptionFile description;
    private File dataFolder;
    private ClassLoader loader;
    private Logger logger;
    private FileConfiguration config;

    /** Host side: gives the plug-in its description, data folder and the loader of its files. */
    public final void init(PluginDescriptionFile description, File dataFolder, ClassLoader loader) {
        this.description = description;
        this.dataFolder = dataFolder;
        this.loader = loader;
        String tag = "[" + description.getName() + "] ";
        this.logger = new Logger(description.getName(), null) {
            @Override
            public void log(LogRecord record) {
                record.setMessage(tag + record.getMessage());
                super.log(record);
            }
        };
        logger.setParent(Logger.getLogger(""));
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    /** Called for each command this plug-in declares; false makes the host send the usage. */
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    /** A logger whose lines begin with the plug-in's name in brackets. */
    public Logger getLogger() {
        return logger;
    }

    /** The data folder's config.yml, with the plug-in's bundled config.yml as its defaults. */
    public FileConfiguration getConfig() {
        if (config == null) {
            config = new FileConfiguration();
            File file = configFile();
            try {
                if (file.exists()) {
                    config.load(file);
                }
                URL defaults = resource(loader, "config.yml");
                if (defaults != null) {
                    try (InputStream in = defaults.openStream()) {
                        config.loadDefaults(in);
                    }
                }
            } catch (IOException | RuntimeException e) {
                logger.log(Level.SEVERE, "Could not load " + file, e);
            }
        }
        return config;
    }

    public void saveConfig() {
        try {
            getConfig().save(configFile());
        } catch (IOException e) {
            logger.log(Level.SEVERE, "Could not save config to " + configFile(), e);
        }
    }

    private File configFile() {
        return new File(dataFolder, "config.yml");
    }

    /** Host side: a file of the plug-in's own, looked up in its jar first where it has one. */
    public static URL resource(ClassLoader loader, String name) {
        return loader instanceof URLClassLoader jar ? jar.findResource(name) : loader.getResource(name);
    }
}
