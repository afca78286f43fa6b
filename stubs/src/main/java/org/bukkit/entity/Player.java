// Stand-in of the Bukkit API, not the real one: only the members the plug-ins call.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends CommandSender {
    String getName();

    Server getServer();

    /** The held item; AIR when the hand is empty. */
    ItemStack getItemInHand();

    PlayerInventory getInventory();

    /** Plays a sound that only this player hears. */
    void playSound(Location location, Sound sound, float volume, float pitch);

    Location getLocation();
}
