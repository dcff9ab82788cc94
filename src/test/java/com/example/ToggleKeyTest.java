/*
 * Presses the toggle key during a jolt and checks that wobble turns off with a chat message, the
 * view snaps back at once, and no new jolt starts. A second press must turn it on again.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.example.client.WobbleConfig;

import net.minecraft.Launcher;

class ToggleKeyTest {

    @Test
    void gKeyFlipsWobbleAndUndoesTheJolt() throws Exception {
        WobbleConfig.minDelay = WobbleConfig.maxDelay = 100;
        Launcher game = Play.start();
        game.run("join");
        Play.ticksUntil(game, () -> Play.console().contains("Jolt Started"));

        // The key 71 command queues one press for each binding with code 71 and runs one tick, in
        // which the mod takes the press.
        game.run("key 71");
        assertFalse(WobbleConfig.wobbleEnabled);
        assertTrue(Play.console().contains("[Chat] Wobble Mod Disabled"));
        assertEquals(0f, game.client.field_1724.method_36454());
        assertEquals(0f, game.client.field_1724.method_36455());
        game.run("wait 500");
        assertEquals(1, Play.console().split("Jolt Started").length - 1);

        game.run("key 71");
        assertTrue(WobbleConfig.wobbleEnabled);
        assertTrue(Play.console().contains("[Chat] Wobble Mod Enabled"));
    }
}
