package com.example;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.Launcher;

class StartTest {

    @Test
    void everyEntrypointInitialises() throws Exception {
        Launcher game = Play.start();
        game.run("menu");

        assertTrue(Play.console().contains("Wobble Mod initialized!"));
        assertTrue(Play.console().contains("[WobbleMod] Client Initialized"));
        assertTrue(Play.console().contains("[Cinematic Shader Pack Loaded]"));
        assertTrue(Play.console().contains("Wobble Mod Settings\n[Wobble]"));
    }
}
