/*
 * Checks through console commands that the colorgrade post effect stays unloaded without a player,
 * renders once per tick after join, is announced once, and closes one tick after the cinematic
 * setting is saved off.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import net.minecraft.Launcher;
import net.minecraft.class_279;

class CinematicEffectTest {

    @Test
    void loadsOnceWithAPlayerRendersEachTickAndClosesWhenSavedOff() throws Exception {
        Launcher game = Play.start();
        game.run("wait 100");
        assertNull(Play.effect("colorgrade"));

        game.run("join");
        game.run("wait 500");
        class_279 cinematic = Play.effect("colorgrade");
        // The wait of 500 fires 500 / 50 = 10 ticks, so 10 frames means one render per tick and
        // none before.
        assertEquals(10, cinematic.frames);
        assertEquals(2, Play.console().split("\\[Cinematic Shader Enabled]").length);

        game.run("menu");
        game.run("set Enable Cinematic Shader = false");
        game.run("save");
        game.run("wait 50");
        assertNull(Play.effect("colorgrade"));
    }
}
