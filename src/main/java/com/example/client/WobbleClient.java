/*
 * Applies a second post effect, wobblemod:colorgrade, on every client tick while
 * ShaderConfig.cinematicEnabled is set, independently of the jolt effect. The tick handler loads
 * the effect when first needed, processes it against client.method_1522() each tick, and closes it
 * as soon as the setting is off. Nothing runs while client.field_1724 is null.
 */
package com.example.client;

import config.ShaderConfig;
import keybind.KeybindManager;
import shader.ShaderManager;

import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_279;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_9922;

@Environment(EnvType.CLIENT)
public class WobbleClient implements ClientModInitializer {

    /**
     * Non-null only between a successful enableShader and the next disableShader.
     */
    private static class_279 cinematicEffect;


    @Override
    public void onInitializeClient() {

        System.out.println("[Cinematic Shader Pack Loaded]");
        KeybindManager.register();
        ShaderManager.printCurrentSettings();

        ClientTickEvents.END_CLIENT_TICK.register((class_310 client) -> {

            if (client.field_1724 == null) {
                return;
            }

            if (ShaderConfig.cinematicEnabled) {

                // A failed load leaves the field null, so loading is retried on every following
                // tick until it succeeds.
                if (cinematicEffect == null) {
                    enableShader(client);
                }

                if (cinematicEffect != null) {
                    cinematicEffect.method_1258(
                            client.method_1522(),
                            class_9922.field_52741
                    );
                }

            } else {
                // This is called on every tick while the setting is off; it returns at once when
                // nothing is open.
                disableShader();
            }
        });
    }



    public static void enableShader(class_310 client) {
        try {
            cinematicEffect = client.method_62887().method_62941(
                    class_2960.method_60655("wobblemod", "colorgrade"),
                    Set.of(class_279.field_53104)
            );
            System.out.println("[Cinematic Shader Enabled]");
        } catch (Exception e) {
            System.err.println("[Cinematic Shader] Failed to load: " + e.getMessage());
            cinematicEffect = null;
        }

    }

    public static void disableShader() {
        if (cinematicEffect != null) {
            cinematicEffect.close();
            cinematicEffect = null;
            System.out.println("[Cinematic Shader Disabled]");
        }

    }
}
