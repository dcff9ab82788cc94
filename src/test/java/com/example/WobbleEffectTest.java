/*
 * Checks that a jolt loads the wobble post effect, renders it once for each tick it is waited on,
 * and closes it at the end of a 300 ms hold, then schedules the next one.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.example.client.WobbleConfig;

import net.minecraft.Launcher;
import net.minecraft.class_279;

class WobbleEffectTest {

    @Test
    void joltLoadsRendersAndClosesTheWobbleEffect() throws Exception {
        WobbleConfig.minDelay = WobbleConfig.maxDelay = 100;
        WobbleConfig.minHold = WobbleConfig.maxHold = 300;
        Launcher game = Play.start();
        game.run("join");

        Play.ticksUntil(game, () -> Play.effect("wobble") != null);
        class_279 wobble = Play.effect("wobble");
        assertTrue(Play.console().contains("POST EFFECT EXISTS = true"));

        int held = Play.ticksUntil(game, () -> Play.effect("wobble") == null);
        assertEquals(held, wobble.frames);
        // endsWith also proves nothing was printed after the next wobble was scheduled.
        assertTrue(Play.console().endsWith("[WobbleMod] Shader Disabled\n[WobbleMod] Next wobble in 100ms\n"));
    }
}
