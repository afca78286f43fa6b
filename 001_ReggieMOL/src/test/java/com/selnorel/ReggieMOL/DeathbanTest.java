/*
 * Checks the deathban plug-in through the harness. Enabling writes both config keys, and the
 * deathban command toggles the mode and saves it to disk. A sender without the toggle permission
 * gets only the usage, and a death bans the player only while the mode is on. Each test calls
 * start itself, so a test can write a config file first and have the plug-in load it at enable.
 */
package com.selnorel.ReggieMOL;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.event.entity.PlayerDeathEvent;
import org.junit.jupiter.api.Test;

import standin.server.PluginHarness;
import standin.server.StandInPlayer;

class DeathbanTest extends PluginHarness {
    private String configOnDisk() throws IOException {
        // Reads the saved file as raw text, so these asserts also fix the key order and the YAML
        // layout, not just the values.
        return Files.readString(plugins.toPath().resolve("Deathban/config.yml"));
    }

    @Test
    void enablingWritesBothKeysToConfig() throws Exception {
        start();
        // No file existed before start, so both lines here were written by enabling, with the mode
        // off and the time at 1d.
        assertEquals("DeathBan Mode: false\nDeathBan Time: 1d\n", configOnDisk());
    }

    @Test
    void deathbanTogglesTheModeAndTheFileFollows() throws Exception {
        start();
        assertEquals(List.of("[DeathBan] DeathBan is ON!"), run("deathban"));
        assertEquals("DeathBan Mode: true\nDeathBan Time: 1d\n", configOnDisk());

        // Typed with other capital letters, the command still runs, and this second toggle returns
        // the mode to false on disk.
        server.dispatchCommand(server.getConsoleSender(), "DeathBan");
        assertEquals(List.of("[DeathBan] DeathBan is OFF!"), plain(server.getConsoleSender().getMessages()));
        assertEquals("DeathBan Mode: false\nDeathBan Time: 1d\n", configOnDisk());
    }

    @Test
    void withoutThePermissionTheModeStaysAndTheUsageIsSent() throws Exception {
        start();
        // With op removed, steve lacks deathban.toggle, so the usage comes back and the mode on
        // disk does not change.
        steve.setOp(false);
        assertEquals(List.of("/deathban toggles DeathBan Mode and needs the permission deathban.toggle"),
                run("deathban"));
        assertEquals("DeathBan Mode: false\nDeathBan Time: 1d\n", configOnDisk());
    }

    @Test
    void deathWhileOnBansThePlayerForTheConfiguredTime() throws Exception {
        Path config = plugins.toPath().resolve("Deathban/config.yml");
        Files.createDirectories(config.getParent());
        // Written before start, so the plug-in loads the mode as on and a time of 2h instead of
        // enabling's values.
        Files.writeString(config, "DeathBan Mode: true\nDeathBan Time: 2h\n");
        start();

        server.getPluginManager().callEvent(new PlayerDeathEvent(steve));

        // The ban carries the configured 2h, Steve is no longer online, and joining again yields
        // null, so the ban keeps him out.
        assertEquals("2h", server.getBan("Steve").time());
        assertNull(server.getPlayer("Steve"));
        assertNull(server.join("Steve"));
    }

    @Test
    void deathWhileOffBansNobody() throws Exception {
        start();
        // No config was written, so the mode is off when Alex dies.
        StandInPlayer alex = server.join("Alex");

        server.getPluginManager().callEvent(new PlayerDeathEvent(alex));

        assertNull(server.getBan("Alex"));
        // assertSame checks that the very same player object is still online, not just a player
        // with that name.
        assertSame(alex, server.getPlayer("Alex"));
    }
}
