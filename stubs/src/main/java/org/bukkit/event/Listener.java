// Stand-in of the Bukkit API, not the real one: only the members the plug-ins call.
package org.bukkit.event;

/** A class whose @EventHandler methods receive events once registered. */
public interface Listener {
}
