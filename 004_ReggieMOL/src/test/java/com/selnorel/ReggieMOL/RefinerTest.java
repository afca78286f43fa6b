/*
 * Checks a Refiner that puts [Refiner] before its messages and handles armour as well as tools.
 * The refiner command sends an info line, and refine adds the materials of the held piece and
 * removes it, even when the piece is named. The console, a player without refiner.use, and an
 * inventory with one empty slot leave things as they were. The plug-in is started before each
 * test.
 */
package com.selnorel.ReggieMOL;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.server.PluginHarness;

class RefinerTest extends PluginHarness {
    private static final String USAGE = "/refine refines the tool or armour in your hand";

    @BeforeEach
    void enable() throws Exception {
        start();
    }

    @Test
    void refinerSendsTheInfoLine() {
        assertEquals(List.of("[Refiner] Plugin by SampleAuthor for play.server.example"), run("refiner"));
    }

    @Test
    void refiningAToolOrAnArmourPieceGivesItsMaterials() {
        assertEquals(List.of("[Refiner] You have refined your DIAMOND_SWORD"), refine(new ItemStack(Material.DIAMOND_SWORD)));
        assertEquals(1, count(Material.STICK));
        assertEquals(2, count(Material.DIAMOND));
        assertEquals(0, count(Material.DIAMOND_SWORD));

        // This refine follows on the same inventory; the sword gave diamonds, so the five gold
        // ingots counted here come from the helmet alone.
        assertEquals(List.of("[Refiner] You have refined your GOLD_HELMET"), refine(new ItemStack(Material.GOLD_HELMET)));
        assertEquals(5, count(Material.GOLD_INGOT));
        assertEquals(0, count(Material.GOLD_HELMET));
    }

    @Test
    void aSpadeGivesOneMaterialAndChainmailGivesIron() {
        // The spade gives two sticks and a single diamond.
        refine(new ItemStack(Material.DIAMOND_SPADE));
        assertEquals(2, count(Material.STICK));
        assertEquals(1, count(Material.DIAMOND));

        // Chainmail is refined into iron ingots, seven for leggings, and the leggings are removed.
        refine(new ItemStack(Material.CHAINMAIL_LEGGINGS));
        assertEquals(7, count(Material.IRON_INGOT));
        assertEquals(0, count(Material.CHAINMAIL_LEGGINGS));
    }

    @Test
    void aNamedPieceIsTakenOutToo() {
        // The display name does not stop removal; the boots still yield four leather.
        refine(named(Material.LEATHER_BOOTS, "Boots"));
        assertEquals(0, count(Material.LEATHER_BOOTS));
        assertEquals(4, count(Material.LEATHER));
    }

    @Test
    void withOnlyOneEmptySlotNothingIsRefinedOrLost() {
        steve.getInventory().setItemInHand(new ItemStack(Material.WOOD_HOE));
        // With one free slot the hoe is refused, so neither sticks nor wood appear and the hoe
        // stays.
        fillAllBut(1);
        assertEquals(List.of("[Refiner] ERROR: You need two empty slots in your inventory to refine! :("), run("refine"));
        assertEquals(1, count(Material.WOOD_HOE));
        assertEquals(0, count(Material.STICK) + count(Material.WOOD));
    }

    @Test
    void theConsoleGetsOnlyTheUsage() {
        server.dispatchCommand(server.getConsoleSender(), "refine");
        // Unlike the player messages, the usage sent to the console has no [Refiner] prefix.
        assertEquals(List.of(USAGE), server.getConsoleSender().getMessages());
    }

    @Test
    void withoutThePermissionNothingIsRefined() {
        steve.setOp(false);
        // Only the permission line carries the prefix, and the leggings stay with no ingots added.
        assertEquals(List.of("[Refiner] You need the permission refiner.use!", USAGE), refine(new ItemStack(Material.IRON_LEGGINGS)));
        assertEquals(1, count(Material.IRON_LEGGINGS));
        assertEquals(0, count(Material.IRON_INGOT));
    }
}
