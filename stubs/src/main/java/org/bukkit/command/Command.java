// Stand-in of the Bukkit API, not the real one: only the members the plug-ins call.
package org.bukkit.command;

/** A command a plug-in declares in its plugin.yml. */
public class Command {
    private final String name;
    private final String usage;

    public Command(String name, String usage) {
        this.name = name;
        this.usage = usage;
    }

    public String getName() {
        return name;
    }

    /** The usage text, with "<command>" standing for the label typed. */
    public String getUsage() {
        return usage;
    }
}
