// Stand-in of the Bukkit API, not the real one: only the members the plug-ins call.
package org.bukkit;

public enum Sound {
    ANVIL_USE
}
