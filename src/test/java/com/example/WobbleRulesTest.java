/*
 * Sets a maximum delay below the minimum and a maximum pitch of 1000. Across two jolts it checks
 * that pitch stays within -90 to 90 and that every wait uses the 300 ms minimum.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.example.client.WobbleConfig;

import net.minecraft.Launcher;

class WobbleRulesTest {

    @Test
    void maxDelayBelowMinWaitsMinAndPitchStaysInRange() throws Exception {
        WobbleConfig.minDelay = 300;
        WobbleConfig.maxDelay = 100;
        WobbleConfig.minHold = WobbleConfig.maxHold = 100;
        WobbleConfig.maxPitch = 1000;
        Launcher game = Play.start();
        game.run("join");

        for (int jolt = 1; jolt <= 2; jolt++) {
            // A copy of the loop counter, since a lambda can only capture effectively final
            // locals.
            int count = jolt;
            Play.ticksUntil(game, () -> Play.console().split("Jolt Started").length - 1 == count);
            float pitch = game.client.field_1724.method_36455();
            assertTrue(pitch >= -90 && pitch <= 90, "pitch " + pitch);
            Play.ticksUntil(game, () -> Play.console().split("Snap Back").length - 1 == count);
        }
        // Three schedules are expected: one after join and one after each of the two snap backs.
        assertEquals(3, Play.console().split("Next wobble in 300ms").length - 1);
    }
}
