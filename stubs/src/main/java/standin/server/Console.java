// Start of the stand-in server (not a Minecraft server): loads and enables the plug-in jars named
// on the command line, then reads console lines from standard input until "stop" or its end.
package standin.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.logging.Handler;
import java.util.logging.Logger;
import java.util.logging.LogRecord;

import org.bukkit.Material;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public final class Console {
    private static final String LINES = "Console lines: join <name> | op <name> | "
            + "hold <name> <MATERIAL> [damage] [enchanted] | give <name> <MATERIAL> [amount] | inv <name> | "
            + "as <name> <command line> | kill <name> | stop | any server command, such as tempban <player> <time>";

    private Console() {
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File("plugins"), System.out);
        Logger root = Logger.getLogger("");
        for (Handler handler : root.getHandlers()) {
            root.removeHandler(handler);
        }
        root.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                server.print("[" + record.getLevel() + "] " + record.getMessage());
                if (record.getThrown() != null) {
                    record.getThrown().printStackTrace(System.out);
                }
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        for (String jar : args) {
            try {
                server.load(new File(jar));
            } catch (Exception e) {
                System.out.println("Could not load " + jar + ": " + e);
            }
        }
        System.out.println("Ready. " + LINES);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equalsIgnoreCase("stop"); line = in.readLine()) {
            if (!line.isBlank()) {
                run(server, line.trim());
            }
        }
        // Stopping here only disables the plug-ins and saves nothing, unlike a Minecraft server's
        // stop, which also saves the worlds and player data.
        server.stop();
    }

    private static void run(StandInServer server, String line) {
        String[] words = line.split("\\s+");
        try {
            switch (words[0].toLowerCase()) {
                case "join" -> {
                    if (server.join(words[1]) != null) {
                        System.out.println(words[1] + " joined the game");
                    }
                }
                case "op" -> {
                    online(server, words[1]).setOp(true);
                    System.out.println(words[1] + " now has every permission");
                }
                case "hold" -> hold(online(server, words[1]), words);
                case "give" -> {
                    ItemStack item = new ItemStack(material(words[2]), words.length > 3 ? Integer.parseInt(words[3]) : 1);
                    System.out.println("Gave " + item + " to " + words[1]
                            + online(server, words[1]).getInventory().addItem(item).values().stream()
                                    .map(left -> "; no room for " + left).findFirst().orElse(""));
                }
                case "inv" -> {
                    PlayerInventory inventory = online(server, words[1]).getInventory();
                    for (int slot = 0; slot < PlayerInventory.SIZE; slot++) {
                        boolean held = slot == inventory.getHeldItemSlot();
                        if (held || inventory.getItem(slot) != null) {
                            System.out.println("slot " + slot + (held ? " (held): " : ": ")
                                    + (inventory.getItem(slot) == null ? "empty" : inventory.getItem(slot)));
                        }
                    }
                }
                case "as" -> server.dispatchCommand(online(server, words[1]),
                        line.split("\\s+", 3)[2].replaceFirst("^/", ""));
                case "kill" -> {
                    StandInPlayer player = online(server, words[1]);
                    System.out.println(player.getName() + " died");
                    // Only the event is fired: nothing here takes the player offline or empties
                    // the inventory, unlike a death in Minecraft, which drops the inventory unless
                    // keepInventory is on.
                    server.getPluginManager().callEvent(new PlayerDeathEvent(player));
                }
                default -> server.dispatchCommand(server.getConsoleSender(), line);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            System.out.println(LINES);
        } catch (IllegalArgumentException e) {
            System.out.println(e.getMessage());
        }
    }

    /** hold <name> <MATERIAL> [damage] [enchanted]: one such item into the held slot. */
    private static void hold(StandInPlayer player, String[] words) {
        Material type = material(words[2]);
        short damage = 0;
        boolean enchanted = false;
        for (int i = 3; i < words.length; i++) {
            if (words[i].equalsIgnoreCase("enchanted")) {
                enchanted = true;
            } else {
                damage = Short.parseShort(words[i]);
            }
        }
        ItemStack item = new ItemStack(type, 1, damage);
        if (enchanted) {
            item.addEnchantment("DURABILITY", 1);
        }
        player.getInventory().setItemInHand(item);
        System.out.println(player.getName() + " holds " + item);
    }

    private static StandInPlayer online(StandInServer server, String name) {
        StandInPlayer player = server.getPlayer(name);
        if (player == null) {
            throw new IllegalArgumentException("No player named " + name + " is online");
        }
        return player;
    }

    private static Material material(String name) {
        try {
            return Material.valueOf(name.toUpperCase());
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Unknown material " + name);
        }
    }
}
