package com.selnorel.ReggieMOL;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.junit.jupiter.api.AfterEach;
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

    private void start() throws Exception {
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
    void enablingWritesPrefixCustomAndInformation() throws Exception {
        start();
        assertEquals("Prefix: Refiner\nCustom: refiner\nInformation: /refine turns the undamaged, unenchanted tool"
                + " or armour in your hand back into its materials.\n",
                Files.readString(plugins.toPath().resolve("Refiner/config.yml")));
    }

    @Test
    void theCustomCommandSendsTheInformation() throws Exception {
        start();
        assertEquals(List.of("/refine turns the undamaged, unenchanted tool or armour in your hand back into its materials.",
                "/refiner tells what /refine does"), run("refiner"));
    }

    @Test
    void refiningSwapsTheHeldPieceForItsMaterialUnderThePrefix() throws Exception {
        Path config = plugins.toPath().resolve("Refiner/config.yml");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "Prefix: Forge\n");
        start();

        assertEquals(List.of("[Forge] You have refined your DIAMOND_PICKAXE", USAGE), refine(new ItemStack(Material.DIAMOND_PICKAXE)));
        assertEquals("DIAMOND x3", steve.getItemInHand().toString());
        assertEquals(2, count(Material.STICK));

        assertEquals(List.of("[Forge] You have refined your IRON_CHESTPLATE", USAGE), refine(new ItemStack(Material.IRON_CHESTPLATE)));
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
        assertEquals(List.of("[Refiner] You need the permission refiner.use! Y u do dis!", USAGE),
                refine(new ItemStack(Material.GOLD_SWORD)));
        assertEquals("GOLD_SWORD x1", steve.getItemInHand().toString());
        assertEquals(0, count(Material.STICK));
    }

    @Test
    void refiningOnePairOfChainmailBootsKeepsTheSecond() throws Exception {
        start();
        steve.getInventory().setItemInHand(new ItemStack(Material.CHAINMAIL_BOOTS));
        steve.getInventory().addItem(new ItemStack(Material.CHAINMAIL_BOOTS));

        run("refine");

        assertEquals("FIRE x4", steve.getItemInHand().toString());
        assertEquals(1, count(Material.CHAINMAIL_BOOTS));
    }
}
