// Part of the stand-in server (not a Minecraft server): a player standing at spawn. An op has
// every permission, any other player none.
package standin.server;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandInPlayer extends Sender implements Player {
    private final PlayerInventory inventory = new PlayerInventory();
    private boolean op;

    StandInPlayer(String name, StandInServer server) {
        super(name, server);
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    @Override
    public boolean hasPermission(String name) {
        // The op flag alone decides here, unlike Bukkit, where a player who is not an op still
        // holds every permission whose default is true.
        return op;
    }

    @Override
    public Server getServer() {
        return server;
    }

    @Override
    public ItemStack getItemInHand() {
        return inventory.getItemInHand();
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        server.print("[sound to " + getName() + "] " + sound + " at " + location + ", volume " + volume + ", pitch " + pitch);
    }

    @Override
    public Location getLocation() {
        return new Location(0, 64, 0);
    }
}
