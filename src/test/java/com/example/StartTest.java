/*
 * Starts the game and checks the console for each entrypoint's start message and for the client's
 * printout of the cinematic settings.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import config.ShaderConfig;
import net.minecraft.Launcher;

class StartTest {

    @Test
    void everyEntrypointInitialises() throws Exception {
        Launcher game = Play.start();
        game.run("menu");

        assertTrue(Play.console().contains("Wobble Mod initialized!"));
        assertTrue(Play.console().contains("[WobbleMod] Client Initialized"));
        assertTrue(Play.console().contains("[Cinematic Shader Pack Loaded]"));
        // The screen's text is its title followed by each category as a new line in brackets, so
        // this checks the title and that Wobble is the first category.
        assertTrue(Play.console().contains("Wobble Mod Settings\n[Wobble]"));
    }

    @Test
    void clientStartPrintsCinematicSettingsAsShaderConfigHoldsThem() throws Exception {
        ShaderConfig.warmth = 0.5f;
        // Warmth is changed before start, so the printed 0.5 shows the client reads ShaderConfig
        // at start rather than fixed values.
        Play.start();

        assertTrue(Play.console().contains("[Cinematic Shader Pack Loaded]\nKeybind manager loaded\n"
                + "======== Cinematic Shader ========\nEnabled: true\nBloom: 0.25\nSaturation: 1.15\n"
                + "Contrast: 1.12\nWarmth: 0.5\nVignette: 0.6\n"));
    }
}
