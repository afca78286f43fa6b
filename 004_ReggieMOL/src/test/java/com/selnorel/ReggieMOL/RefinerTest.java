package com.selnorel.ReggieMOL;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.server.StandInPlayer;
import standin.server.StandInServer;

class RefinerTest {
    private static final String USAGE = "/refine refines the tool or armour in your hand";

    @TempDir
    File plugins;

    private StandInServer server;
    private StandInPlayer steve;

    @BeforeEach
    void start() throws Exception {
        server = new StandInServer(plugins, System.out);
        server.load(RefinerTest.class.getClassLoader());
        steve = server.join("Steve");
        steve.setOp(true);
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    private List<String> run(String commandLine) {
        steve.getMessages().clear();
        server.dispatchCommand(steve, commandLine);
        return steve.getMessages().stream().map(message -> message.replaceAll("\u00A7.", "")).toList();
    }

    private List<String> refine(ItemStack held) {
        steve.getInventory().setItemInHand(held);
        return run("refine");
    }

    private int count(Material type) {
        PlayerInventory inventory = steve.getInventory();
        int count = 0;
        for (int slot = 0; slot < PlayerInventory.SIZE; slot++) {
            ItemStack item = inventory.getItem(slot);
            count += item != null && item.getType() == type ? item.getAmount() : 0;
        }
        return count;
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
