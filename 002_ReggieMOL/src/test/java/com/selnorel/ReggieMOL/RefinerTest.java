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

    @BeforeEach
    void enable() throws Exception {
        start();
    }

    @Test
    void refiningADiamondSwordGivesAStickAndTwoDiamonds() {
        assertEquals(List.of("You have refined your DIAMOND_SWORD", USAGE), refine(new ItemStack(Material.DIAMOND_SWORD)));
        assertEquals(1, count(Material.STICK));
        assertEquals(2, count(Material.DIAMOND));
        assertEquals(0, count(Material.DIAMOND_SWORD));
    }

    @Test
    void refiningAStonePickaxeGivesTwoSticksAndThreeStone() {
        refine(new ItemStack(Material.STONE_PICKAXE));
        assertEquals(2, count(Material.STICK));
        assertEquals(3, count(Material.STONE));
        assertEquals(0, count(Material.STONE_PICKAXE));
    }

    @Test
    void withoutThePermissionNothingIsRefined() {
        steve.setOp(false);
        assertEquals(List.of("You need the permission refiner.use!", USAGE), refine(new ItemStack(Material.IRON_SWORD)));
        assertEquals(1, count(Material.IRON_SWORD));
        assertEquals(0, count(Material.STICK));
    }

    @Test
    void aDamagedOrEnchantedToolIsLeftAlone() {
        assertEquals(List.of(USAGE), refine(new ItemStack(Material.GOLD_AXE, 1, (short) 5)));
        ItemStack enchanted = new ItemStack(Material.GOLD_AXE);
        enchanted.addEnchantment("DURABILITY", 1);
        assertEquals(List.of(USAGE), refine(enchanted));
        assertEquals(1, count(Material.GOLD_AXE));
        assertEquals(0, count(Material.GOLD_INGOT));
    }

    @Test
    void anItemNotInTheTableGetsTheError() {
        assertEquals(List.of("ERROR: You need to be holding an item that isn't enchanted or damaged to refine it! :(", USAGE),
                refine(new ItemStack(Material.DIAMOND_HELMET)));
        assertEquals(1, count(Material.DIAMOND_HELMET));
    }
}
