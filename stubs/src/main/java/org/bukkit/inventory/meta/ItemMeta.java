// Stand-in of the Bukkit API, not the real one: only the members the plug-ins and their tests call.
package org.bukkit.inventory.meta;

/** What sets an item apart from a plain one of its type; here only a display name. */
public class ItemMeta {
    private String displayName;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        this.displayName = name;
    }
}
