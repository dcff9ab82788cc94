package com.example;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

import net.minecraft.Launcher;
import net.minecraft.class_279;

/** Starts the mod in the stand-in game with its console captured, and ticks it. */
final class Play {

    private static final ByteArrayOutputStream console = new ByteArrayOutputStream();

    static Launcher start() throws Exception {
        System.setOut(new PrintStream(console, true));
        System.setErr(System.out);
        return new Launcher();
    }

    static String console() {
        return console.toString();
    }

    /** Runs client ticks until the condition holds, and gives how many it took. */
    static int ticksUntil(Launcher game, BooleanSupplier condition) throws Exception {
        for (int ticks = 1; ticks <= 400; ticks++) {
            game.run("wait 50");
            if (condition.getAsBoolean()) return ticks;
        }
        throw new AssertionError("not reached in 400 ticks");
    }

    static class_279 effect(String path) {
        return class_279.OPEN.stream().filter(effect -> effect.id.path().equals(path)).findFirst().orElse(null);
    }
}
