// Stand-in of the Bukkit API, not the real one: only the members the plug-ins call.
package org.bukkit;

/** Holds the one server of this process. */
public final class Bukkit {
    private static Server server;

    private Bukkit() {
    }

    public static Server getServer() {
        return server;
    }

    /** Host side: the server that starts sets itself here. */
    public static void setServer(Server current) {
        server = current;
    }
}
