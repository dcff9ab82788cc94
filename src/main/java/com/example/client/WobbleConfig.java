/*
 * Holds the wobble settings as mutable statics that the client tick reads and the settings screen
 * writes; delays and holds are in milliseconds, yaw and pitch in degrees.
 */
package com.example.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class WobbleConfig {
    public static boolean wobbleEnabled = true;
    public static boolean shaderEnabled = true;

    public static int minDelay = 5000;
    public static int maxDelay = 60000;
    public static int minHold = 10000;
    public static int maxHold = 15000;

    public static float maxYaw = 20f;
    public static float maxPitch = 10f;
}
