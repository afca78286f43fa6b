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
        assertEquals(List.of("[Refiner] Plugin by SampleAuthor for play.server.example", "/refiner tells who made the plug-in"),
                run("refiner"));
    }

    @Test
    void refiningAToolOrAnArmourPieceGivesItsMaterials() {
        assertEquals(List.of("[Refiner] You have refined your DIAMOND_SWORD", USAGE), refine(new ItemStack(Material.DIAMOND_SWORD)));
        assertEquals(1, count(Material.STICK));
        assertEquals(2, count(Material.DIAMOND));
        assertEquals(0, count(Material.DIAMOND_SWORD));

        assertEquals(List.of("[Refiner] You have refined your GOLD_HELMET", USAGE), refine(new ItemStack(Material.GOLD_HELMET)));
        assertEquals(5, count(Material.GOLD_INGOT));
        assertEquals(0, count(Material.GOLD_HELMET));
    }

    @Test
    void withoutThePermissionNothingIsRefined() {
        steve.setOp(false);
        assertEquals(List.of("[Refiner] You need the permission refiner.use!", USAGE), refine(new ItemStack(Material.IRON_LEGGINGS)));
        assertEquals(1, count(Material.IRON_LEGGINGS));
        assertEquals(0, count(Material.IRON_INGOT));
    }
}
