/*
 * Common entry point that only logs a startup line through a shared logger named "wobblemod".
 */
package com.example;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExampleMod implements ModInitializer {

    public static final Logger LOGGER =
            LoggerFactory.getLogger("wobblemod");

    @Override
    public void onInitialize() {
        LOGGER.info("Wobble Mod initialized!");
    }
}
