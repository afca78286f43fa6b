/*
 * Checks the refine command on a held tool. An undamaged, unenchanted tool is taken out of the
 * inventory and its crafting materials are added. The console, a player without refiner.use, a
 * too-full inventory, a damaged or enchanted tool, and an item with no entry all leave the
 * inventory as it was. The plug-in is started before each test, and each test asserts material
 * counts after its refine.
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
    private static final String USAGE = "/refine refines the tool in your hand";
    /**
     * One message for every refusal based on the item itself: damage, an enchantment or no entry
     * for its type.
     */
    private static final String ERROR = "ERROR: You need to be holding an item that isn't enchanted or damaged to refine it! :(";

    @BeforeEach
    void enable() throws Exception {
        start();
    }

    @Test
    void refiningADiamondSwordGivesAStickAndTwoDiamonds() {
        assertEquals(List.of("You have refined your DIAMOND_SWORD"), refine(new ItemStack(Material.DIAMOND_SWORD)));
        assertEquals(1, count(Material.STICK));
        assertEquals(2, count(Material.DIAMOND));
        assertEquals(0, count(Material.DIAMOND_SWORD));
    }

    @Test
    void aStonePickaxeAndADiamondSpadeGiveBackWhatCraftedThem() {
        // Both refines act on the same inventory, so the sticks add up: two from the pickaxe, then
        // 2 + 2 = 4 after the spade.
        refine(new ItemStack(Material.STONE_PICKAXE));
        assertEquals(2, count(Material.STICK));
        assertEquals(3, count(Material.STONE));
        assertEquals(0, count(Material.STONE_PICKAXE));

        refine(new ItemStack(Material.DIAMOND_SPADE));
        assertEquals(4, count(Material.STICK));
        assertEquals(1, count(Material.DIAMOND));
        assertEquals(0, count(Material.DIAMOND_SPADE));
    }

    @Test
    void aNamedToolIsTakenOutToo() {
        // The name makes this stack unlike a plain IRON_SWORD under isSimilar, so these asserts
        // show a named tool is still removed.
        refine(named(Material.IRON_SWORD, "Edge"));
        assertEquals(0, count(Material.IRON_SWORD));
        assertEquals(2, count(Material.IRON_INGOT));
    }

    @Test
    void withOnlyOneEmptySlotNothingIsRefinedOrLost() {
        steve.getInventory().setItemInHand(new ItemStack(Material.GOLD_SWORD));
        // One empty slot is one short of the two the message asks for, so the sword must stay and
        // no materials may appear.
        fillAllBut(1);
        assertEquals(List.of("ERROR: You need two empty slots in your inventory to refine! :("), run("refine"));
        assertEquals(1, count(Material.GOLD_SWORD));
        // Summing both counts catches either material being added on its own.
        assertEquals(0, count(Material.STICK) + count(Material.GOLD_INGOT));
    }

    @Test
    void theConsoleGetsOnlyTheUsage() {
        server.dispatchCommand(server.getConsoleSender(), "refine");
        // The console gets only the usage line, with no permission or item message before it.
        assertEquals(List.of(USAGE), server.getConsoleSender().getMessages());
    }

    @Test
    void withoutThePermissionNothingIsRefined() {
        steve.setOp(false);
        // The permission message comes first and the usage after it.
        assertEquals(List.of("You need the permission refiner.use!", USAGE), refine(new ItemStack(Material.IRON_SWORD)));
        assertEquals(1, count(Material.IRON_SWORD));
        assertEquals(0, count(Material.STICK));
    }

    @Test
    void aDamagedOrEnchantedToolIsLeftAlone() {
        // A durability of 5 marks this axe as damaged; it gets the same error as the enchanted axe
        // below.
        assertEquals(List.of(ERROR), refine(new ItemStack(Material.GOLD_AXE, 1, (short) 5)));
        ItemStack enchanted = new ItemStack(Material.GOLD_AXE);
        enchanted.addEnchantment("DURABILITY", 1);
        assertEquals(List.of(ERROR), refine(enchanted));
        assertEquals(1, count(Material.GOLD_AXE));
        assertEquals(0, count(Material.GOLD_INGOT));
    }

    @Test
    void anItemNotInTheTableGetsTheError() {
        // Armour has no entry here, so the helmet gets the error and stays in the inventory.
        assertEquals(List.of(ERROR), refine(new ItemStack(Material.DIAMOND_HELMET)));
        assertEquals(1, count(Material.DIAMOND_HELMET));
    }
}
