/*
 * Randomly jolts the camera on the client. After a random delay it adds random offsets to the yaw
 * and pitch of client.field_1724, holds them for a random time, then subtracts them again.
 * onInitializeClient registers the toggle key, sets the first deadline and hooks onEndTick, which
 * drives everything after that. The static fields carry state between ticks: two wall-clock
 * deadlines, the jolting flag, the offsets that must be undone, and a post effect that exists only
 * during a jolt. WobbleConfig is re-read each tick, so edits saved from the settings screen take
 * effect without a restart.
 */
package com.example.client;

import java.util.Random;
import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_279;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_3675;
import net.minecraft.class_9922;

@Environment(EnvType.CLIENT)
public class ExampleModClient implements ClientModInitializer {

    private static class_304 toggleKey;
    /**
     * Copy of WobbleConfig.wobbleEnabled as of the previous tick; onEndTick compares the two to
     * notice a change made elsewhere.
     */
    private static boolean enabled = true;
    private static final Random random = new Random();

    private static long nextWobble = 0;
    private static long snapBackTime = 0;

    private static boolean isJolting = false;
    /**
     * These are the offsets startJolt actually added, kept so resetJoltImmediately subtracts the
     * same amounts; both are zero whenever isJolting is false.
     */
    private static float currentActiveYawOffset = 0f;
    private static float currentActivePitchOffset = 0f;

    /**
     * Created by startJolt and closed by resetJoltImmediately, so it is non-null only during a
     * jolt whose shader loaded.
     */
    private static class_279 wobbleEffect = null;

    @Override
    public void onInitializeClient() {

        System.out.println("[WobbleMod] Client Initialized");

        // 71 is the G key
        toggleKey = KeyBindingHelper.registerKeyBinding(
                new class_304(
                        "key.wobble.toggle",
                        class_3675.class_307.field_1668,
                        71,
                        class_304.class_11900.field_62556
                )
        );

        enabled = WobbleConfig.wobbleEnabled;
        // Without this, nextWobble would stay 0 and a jolt would start on the first tick that has
        // client.field_1724.
        scheduleNextWobble();

        ClientTickEvents.END_CLIENT_TICK.register(this::onEndTick);
    }

    private void onEndTick(class_310 client) {

        if (toggleKey == null) return;

        // Each true result of method_1436 flips the setting once, so two in one tick cancel out
        // but still reset and then reschedule.
        while (toggleKey.method_1436()) {
            WobbleConfig.wobbleEnabled = !WobbleConfig.wobbleEnabled;
            enabled = WobbleConfig.wobbleEnabled;
            System.out.println("[WobbleMod] Wobble " + (enabled ? "Enabled" : "Disabled"));

            // Undoes the camera offset and closes the effect at once, instead of waiting for
            // snapBackTime. Turning it back on counts the next delay from now.
            if (!enabled) resetJoltImmediately(client);
            else scheduleNextWobble();

            if (client.field_1724 != null) {
                client.field_1724.method_7353(
                        class_2561.method_43470(enabled
                                ? "Wobble Mod Enabled"
                                : "Wobble Mod Disabled"),
                        false
                );
            }
        }

        // A saved "Enable Wobble" governs this tick as the key does; turning it off undoes a jolt,
        // turning it on counts the next delay from now.
        if (enabled && !WobbleConfig.wobbleEnabled) resetJoltImmediately(client);
        if (!enabled && WobbleConfig.wobbleEnabled) scheduleNextWobble();
        // Without this assignment, a change saved in the settings screen would be detected again
        // on every tick.
        enabled = WobbleConfig.wobbleEnabled;

        // A jolt ends when the player leaves, so its offsets never reach the next player, and the
        // next delay is counted from then.
        if (isJolting && client.field_1724 == null) {
            resetJoltImmediately(client);
            scheduleNextWobble();
        }

        // Nothing is applied without a player, so the timers simply run on until one exists.
        if (!enabled || client.field_1724 == null) return;

        long now = System.currentTimeMillis();

        if (isJolting) {

            // A shader that failed to load leaves wobbleEffect null. Turning shaderEnabled off
            // mid-jolt only stops processing; the effect stays open until the snap back closes it.
            if (wobbleEffect != null && WobbleConfig.shaderEnabled) {

                try {
                    wobbleEffect.method_1258(
                            client.method_1522(),
                            class_9922.field_52741
                    );
                } catch (Throwable t) {
                    System.err.println("[WobbleMod] Shader process failed");
                    t.printStackTrace();
                    // A failure closes the effect for the rest of this jolt only; the next
                    // startJolt tries to load it again.
                    disableShader();
                }

            }


            // The snap back and the next delay start in the same tick, so a jolt ending at time t
            // leads to the next one between t+minDelay and t+maxDelay.
            if (now >= snapBackTime) {
                System.out.println("[WobbleMod] Snap Back");
                resetJoltImmediately(client);
                scheduleNextWobble();
            }

            // Returning here means a new jolt never begins while one is active, nor in the tick
            // that ends one.
            return;
        }

        if (now >= nextWobble) {
            startJolt(client);
        }
    }

    /**
     * The delay is drawn uniformly from minDelay to maxDelay inclusive. With 5000 and 60000, range
     * is 55001, nextInt yields 0..55000, and the delay is 5000..60000. If maxDelay is below
     * minDelay, say 8000 and 3000, range clamps to 1 and the delay is always 8000.
     */
    private static void scheduleNextWobble() {
        int range = Math.max(1, WobbleConfig.maxDelay - WobbleConfig.minDelay + 1);
        int delay = WobbleConfig.minDelay + random.nextInt(range);
        nextWobble = System.currentTimeMillis() + delay;
        System.out.println("[WobbleMod] Next wobble in " + delay + "ms");
    }

    private static void startJolt(class_310 client) {

        if (client.field_1724 == null) return;

        // The offset is uniform in [-maxYaw, maxYaw): with maxYaw 20 and nextFloat 0.75 it is -20
        // + 0.75*40 = 10.
        currentActiveYawOffset =
                -WobbleConfig.maxYaw +
                        random.nextFloat() * (WobbleConfig.maxYaw * 2f);

        currentActivePitchOffset =
                -WobbleConfig.maxPitch +
                        random.nextFloat() * (WobbleConfig.maxPitch * 2f);

        client.field_1724.method_36456(client.field_1724.method_36454() + currentActiveYawOffset);

        client.field_1724.method_36457(
                class_3532.method_15363(
                        client.field_1724.method_36455() + currentActivePitchOffset,
                        -90f,
                        90f
                )
        );

        System.out.println("[WobbleMod] Jolt Started");

        isJolting = true;

        // This uses the same inclusive draw as the delay: the defaults 10000 and 15000 give a hold
        // of 10000..15000 ms.
        int range = Math.max(1, WobbleConfig.maxHold - WobbleConfig.minHold + 1);
        int holdTime =
                WobbleConfig.minHold + random.nextInt(range);

        snapBackTime =
                System.currentTimeMillis() + holdTime;

        // startJolt runs only while isJolting is false, and only resetJoltImmediately sets it
        // false after closing the effect, so no open effect is overwritten here.
        if (WobbleConfig.shaderEnabled) {
            enableShader(client);
        }

    }

    private static void resetJoltImmediately(class_310 client) {
        if (client.field_1724 != null) {
            client.field_1724.method_36456(client.field_1724.method_36454() - currentActiveYawOffset);
            client.field_1724.method_36457(
                    class_3532.method_15363(
                            client.field_1724.method_36455() - currentActivePitchOffset,
                            -90f,
                            90f
                    )
            );
        }

        currentActiveYawOffset = 0f;
        currentActivePitchOffset = 0f;
        isJolting = false;
        disableShader();
    }

    private static void enableShader(class_310 client) {
        try {
            System.out.println("[WobbleMod] Loading Shader");
            // The namespace list and the existence check are only logged; loading goes ahead
            // whether or not the file is found.
            System.out.println("[WobbleMod] Namespaces: " +
                    client.method_1478().method_14487());
            class_2960 postEffectFile = class_2960.method_60655("wobblemod", "post_effect/wobble.json");
            boolean exists = client.method_1478()
                    .method_14486(postEffectFile)
                    .isPresent();
            System.out.println("[WobbleMod] POST EFFECT EXISTS = " + exists);

            wobbleEffect = client.method_62887().method_62941(
                    class_2960.method_60655("wobblemod", "wobble"),
                    Set.of(class_279.field_53104));

            System.out.println("[WobbleMod] Shader loaded!");

        } catch (Throwable t) {
            System.err.println("[WobbleMod] POST CHAIN FAILED");
            t.printStackTrace();
        }


    }

    /**
     * Nothing happens when no effect is open; errors from close are ignored and the field is
     * cleared either way.
     */
    private static void disableShader() {
        if (wobbleEffect != null) {
            try { wobbleEffect.close(); } catch (Throwable ignored) {}
            wobbleEffect = null;
            System.out.println("[WobbleMod] Shader Disabled");
        }
    }
}
