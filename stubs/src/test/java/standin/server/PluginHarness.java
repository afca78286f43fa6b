// Test helper for the plug-in modules: a stand-in server with the plug-in on the test classpath
// loaded, and a player named Steve who has every permission.
package standin.server;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.io.TempDir;

public abstract class PluginHarness {
    @TempDir
    protected File plugins;

    protected StandInServer server;
    protected StandInPlayer steve;

    protected void start() throws Exception {
        server = new StandInServer(plugins, System.out);
        server.load(getClass().getClassLoader());
        steve = server.join("Steve");
        steve.setOp(true);
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    protected static List<String> plain(List<String> messages) {
        return messages.stream().map(message -> message.replaceAll("\u00A7.", "")).toList();
    }

    /** Steve runs the command line; returns what he is sent, without colour codes. */
    protected List<String> run(String commandLine) {
        steve.getMessages().clear();
        server.dispatchCommand(steve, commandLine);
        return plain(steve.getMessages());
    }

    protected List<String> refine(ItemStack held) {
        steve.getInventory().setItemInHand(held);
        return run("refine");
    }

    protected static ItemStack named(Material type, String name) {
        ItemStack item = new ItemStack(type);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        item.setItemMeta(meta);
        return item;
    }

    /** Fills Steve's empty slots with unstackable items, all but the given number. */
    protected void fillAllBut(int empty) {
        long free = Arrays.stream(steve.getInventory().getContents()).filter(Objects::isNull).count();
        for (long i = empty; i < free; i++) {
            steve.getInventory().addItem(new ItemStack(Material.DIAMOND_HELMET));
        }
    }

    /** How many items of the type Steve has, in all slots. */
    protected int count(Material type) {
        PlayerInventory inventory = steve.getInventory();
        int count = 0;
        for (int slot = 0; slot < PlayerInventory.SIZE; slot++) {
            ItemStack item = inventory.getItem(slot);
            count += item != null && item.getType() == type ? item.getAmount() : 0;
        }
        return count;
    }
}
