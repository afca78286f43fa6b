package com.selnorel.ReggieMOL;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.event.entity.PlayerDeathEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.server.StandInPlayer;
import standin.server.StandInServer;

class DeathbanTest {
    @TempDir
    File plugins;

    private StandInServer server;

    private void start() throws Exception {
        server = new StandInServer(plugins, System.out);
        server.load(DeathbanTest.class.getClassLoader());
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    private String configOnDisk() throws IOException {
        return Files.readString(plugins.toPath().resolve("Deathban/config.yml"));
    }

    private static List<String> plain(List<String> messages) {
        return messages.stream().map(message -> message.replaceAll("\u00A7.", "")).toList();
    }

    @Test
    void enablingWritesBothKeysToConfig() throws Exception {
        start();
        assertEquals("DeathBan Mode: false\nDeathBan Time: 1d\n", configOnDisk());
    }

    @Test
    void deathbanTogglesTheModeAndTheFileFollows() throws Exception {
        start();
        StandInPlayer admin = server.join("Admin");
        admin.setOp(true);

        server.dispatchCommand(admin, "deathban");
        assertEquals(List.of("[DeathBan] DeathBan is ON!"), plain(admin.getMessages()));
        assertEquals("DeathBan Mode: true\nDeathBan Time: 1d\n", configOnDisk());

        server.dispatchCommand(server.getConsoleSender(), "DeathBan");
        assertEquals(List.of("[DeathBan] DeathBan is OFF!"), plain(server.getConsoleSender().getMessages()));
        assertEquals("DeathBan Mode: false\nDeathBan Time: 1d\n", configOnDisk());
    }

    @Test
    void withoutThePermissionTheModeStaysAndTheUsageIsSent() throws Exception {
        start();
        StandInPlayer steve = server.join("Steve");

        server.dispatchCommand(steve, "deathban");

        assertEquals(List.of("/deathban toggles DeathBan Mode and needs the permission deathban.toggle"),
                steve.getMessages());
        assertEquals("DeathBan Mode: false\nDeathBan Time: 1d\n", configOnDisk());
    }

    @Test
    void deathWhileOnBansThePlayerForTheConfiguredTime() throws Exception {
        Path config = plugins.toPath().resolve("Deathban/config.yml");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "DeathBan Mode: true\nDeathBan Time: 2h\n");
        start();
        StandInPlayer steve = server.join("Steve");

        server.getPluginManager().callEvent(new PlayerDeathEvent(steve));

        assertEquals("2h", server.getBan("Steve").time());
        assertNull(server.getPlayer("Steve"));
        assertNull(server.join("Steve"));
    }

    @Test
    void deathWhileOffBansNobody() throws Exception {
        start();
        StandInPlayer steve = server.join("Steve");

        server.getPluginManager().callEvent(new PlayerDeathEvent(steve));

        assertNull(server.getBan("Steve"));
        assertSame(steve, server.getPlayer("Steve"));
    }
}
