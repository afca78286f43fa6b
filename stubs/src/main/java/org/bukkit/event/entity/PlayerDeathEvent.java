// Stand-in of the Bukkit API, not the real one: only the members the plug-ins call.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

/** Fired when a player dies. */
public class PlayerDeathEvent {
    private final Player player;

    public PlayerDeathEvent(Player player) {
        this.player = player;
    }

    public Player getEntity() {
        return player;
    }
}
