/*
 * Starts a jolt with a 100 ms delay, then saves Enable Wobble off and on through the config
 * screen. Turning it off must restore yaw and pitch to 0, close the wobble effect and stop new
 * jolts, and turning it on must bring jolts back.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import com.example.client.WobbleConfig;

import net.minecraft.Launcher;

class EnableWobbleSettingTest {

    @Test
    void savedOffStopsAndUndoesJoltsAndSavedOnStartsThem() throws Exception {
        WobbleConfig.minDelay = WobbleConfig.maxDelay = 100;
        Launcher game = Play.start();
        game.run("join");
        Play.ticksUntil(game, () -> Play.console().contains("Jolt Started"));

        game.run("menu");
        game.run("set Enable Wobble = false");
        game.run("save");
        game.run("wait 500");
        assertEquals(0f, game.client.field_1724.method_36454());
        assertEquals(0f, game.client.field_1724.method_36455());
        assertNull(Play.effect("wobble"));
        // Splitting on the message and subtracting one counts how often it was printed.
        assertEquals(1, Play.console().split("Jolt Started").length - 1);

        game.run("menu");
        game.run("set Enable Wobble = true");
        game.run("save");
        // ticksUntil throws AssertionError if the second jolt does not come within 400 ticks.
        Play.ticksUntil(game, () -> Play.console().split("Jolt Started").length - 1 == 2);
    }
}
