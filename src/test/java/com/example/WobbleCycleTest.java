/*
 * Follows one full wobble cycle with a fixed 300 ms delay and 500 ms hold: the jolt turns the
 * view, the hold keeps it, the snap back returns yaw and pitch to 0, and the next wobble is
 * scheduled.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.example.client.WobbleConfig;

import net.minecraft.Launcher;
import net.minecraft.class_310;

class WobbleCycleTest {

    @Test
    void joltsHoldsSnapsBackAndSchedulesTheNext() throws Exception {
        WobbleConfig.minDelay = WobbleConfig.maxDelay = 300;
        WobbleConfig.minHold = WobbleConfig.maxHold = 500;
        Launcher game = Play.start();
        game.run("join");
        class_310.Player player = game.client.field_1724;

        Play.ticksUntil(game, () -> Play.console().contains("Jolt Started"));
        float yaw = player.method_36454();
        float pitch = player.method_36455();
        assertTrue(Math.abs(yaw) <= 20 && Math.abs(pitch) <= 10 && yaw != 0, yaw + " " + pitch);

        int held = Play.ticksUntil(game, () -> Play.console().contains("Snap Back"));
        // A 500 ms hold spans 10 ticks of 50 ms; the check allows one tick less.
        assertTrue(held >= 9, "held " + held + " ticks");
        assertEquals(0f, player.method_36454());
        assertEquals(0f, player.method_36455());
        // Two schedules are expected: the one before this jolt and the one after the snap back.
        assertEquals(2, Play.console().split("Next wobble in 300ms").length - 1);
    }
}
