/*
 * Checks a Refiner whose config holds a Prefix, a Custom command name and an Information text.
 * Enabling writes all three, and the custom command sends the information. refine replaces the
 * held tool or armour piece with its main material in the hand, puts any sticks elsewhere, and
 * reports under the configured prefix. The console gets only the usage, and a player without
 * refiner.use keeps the held item.
 */
package com.selnorel.ReggieMOL;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import standin.server.PluginHarness;

class RefinerTest extends PluginHarness {
    private static final String USAGE = "/refine refines the tool or armour in your hand";

    @Test
    void enablingWritesPrefixCustomAndInformation() throws Exception {
        start();
        // The whole file is compared, so the order of the three keys and the long Information line
        // kept unbroken are part of the check.
        assertEquals("Prefix: Refiner\nCustom: refiner\nInformation: /refine turns the undamaged, unenchanted tool"
                + " or armour in your hand back into its materials.\n",
                Files.readString(plugins.toPath().resolve("Refiner/config.yml")));
    }

    @Test
    void theCustomCommandSendsTheInformation() throws Exception {
        start();
        assertEquals(List.of("/refine turns the undamaged, unenchanted tool or armour in your hand back into its materials."),
                run("refiner"));
    }

    @Test
    void refiningSwapsTheHeldPieceForItsMaterialUnderThePrefix() throws Exception {
        Path config = plugins.toPath().resolve("Refiner/config.yml");
        Files.createDirectories(config.getParent());
        // Only Prefix is written before start, so the messages below show [Forge] instead of
        // [Refiner].
        Files.writeString(config, "Prefix: Forge\n");
        start();

        assertEquals(List.of("[Forge] You have refined your DIAMOND_PICKAXE"), refine(new ItemStack(Material.DIAMOND_PICKAXE)));
        // Three diamonds take the pickaxe's place in the held slot, while its two sticks go to
        // other slots.
        assertEquals("DIAMOND x3", steve.getItemInHand().toString());
        assertEquals(2, count(Material.STICK));

        assertEquals(List.of("[Forge] You have refined your IRON_CHESTPLATE"), refine(new ItemStack(Material.IRON_CHESTPLATE)));
        // The chestplate yields eight ingots in the hand and no sticks, so the stick count stays
        // at the two from the pickaxe.
        assertEquals("IRON_INGOT x8", steve.getItemInHand().toString());
        assertEquals(2, count(Material.STICK));
    }

    @Test
    void theConsoleGetsOnlyTheUsage() throws Exception {
        start();
        server.dispatchCommand(server.getConsoleSender(), "refine");
        assertEquals(List.of(USAGE), server.getConsoleSender().getMessages());
    }

    @Test
    void withoutThePermissionNothingIsRefined() throws Exception {
        start();
        steve.setOp(false);
        // The permission message carries the prefix; the usage line after it does not.
        assertEquals(List.of("[Refiner] You need the permission refiner.use! Y u do dis!", USAGE),
                refine(new ItemStack(Material.GOLD_SWORD)));
        assertEquals("GOLD_SWORD x1", steve.getItemInHand().toString());
        assertEquals(0, count(Material.STICK));
    }

    @Test
    void refiningOnePairOfChainmailBootsGivesIronAndKeepsTheSecond() throws Exception {
        start();
        steve.getInventory().setItemInHand(new ItemStack(Material.CHAINMAIL_BOOTS));
        // The second pair lands in another slot, so only the held pair should be refined.
        steve.getInventory().addItem(new ItemStack(Material.CHAINMAIL_BOOTS));

        run("refine");

        assertEquals("IRON_INGOT x4", steve.getItemInHand().toString());
        // One pair remains, so only the held pair was turned into four ingots.
        assertEquals(1, count(Material.CHAINMAIL_BOOTS));
    }
}
