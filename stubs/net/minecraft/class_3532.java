// Stand-in for the game's math helper (a plain stand-in, the game is not rebuilt).
package net.minecraft;

public class class_3532 {

    /** Clamps value to [min, max]. */
    public static float method_15363(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
