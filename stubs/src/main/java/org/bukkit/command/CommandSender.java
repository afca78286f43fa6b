// Stand-in of the Bukkit API, not the real one: only the members the plug-ins call.
package org.bukkit.command;

public interface CommandSender {
    /** Permission names compare without letter case. */
    boolean hasPermission(String name);

    void sendMessage(String message);
}
