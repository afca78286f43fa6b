// Stand-in of the Bukkit API, not the real one: only the members the plug-ins call.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;

public interface Server {
    PluginManager getPluginManager();

    /** Runs a command line, without its slash, as the sender; false when no command has that name. */
    boolean dispatchCommand(CommandSender sender, String commandLine);

    CommandSender getConsoleSender();
}
