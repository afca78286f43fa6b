// Stand-in of the Bukkit API, not the real one: only the members the plug-ins call.
package org.bukkit;

/** A point in the one world of the stand-in server. */
public class Location {
    private final double x;
    private final double y;
    private final double z;

    public Location(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
