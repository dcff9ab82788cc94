package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.example.client.WobbleConfig;

import config.ShaderConfig;
import net.minecraft.Launcher;

class ConfigScreenTest {

    @Test
    void savingWritesBothConfigsAndRefusedValuesStay() throws Exception {
        Launcher game = Play.start();
        game.run("menu");
        game.run("set Min Delay (ms) = 1000");
        game.run("set Max Delay (ms) = 999999");
        game.run("set Max Yaw = 7.5");
        // Float.parseFloat throws NumberFormatException, which is an IllegalArgumentException, so
        // this text is refused the same way.
        game.run("set Max Pitch = steep");
        game.run("set Enable Cinematic Shader = false");
        game.run("set Saturation = 2");
        game.run("save");

        assertEquals(1000, WobbleConfig.minDelay);
        assertEquals(60000, WobbleConfig.maxDelay);
        assertEquals(7.5f, WobbleConfig.maxYaw);
        assertEquals(10f, WobbleConfig.maxPitch);
        assertFalse(ShaderConfig.cinematicEnabled);
        assertEquals(2f, ShaderConfig.saturation);
        assertTrue(Play.console().contains("refused"));
    }

    @Test
    void resettingCinematicEntriesGivesShaderConfigStartingValues() throws Exception {
        Launcher game = Play.start();
        game.run("menu");
        for (String name : new String[] {"Bloom Strength", "Saturation", "Contrast", "Warmth", "Vignette Strength"}) {
            game.run("set " + name + " = 9");
            // reset puts the entry back to the value given by setDefaultValue, so the 9 never
            // reaches save.
            game.run("reset " + name);
        }
        game.run("save");

        assertEquals(0.25f, ShaderConfig.bloomStrength);
        assertEquals(1.15f, ShaderConfig.saturation);
        assertEquals(1.12f, ShaderConfig.contrast);
        assertEquals(0.35f, ShaderConfig.warmth);
        assertEquals(0.6f, ShaderConfig.vignetteStrength);
    }
}
